// Stand-in for Google Play services' Api (names a Play services API for GoogleApiClient.Builder.addApi).
// There is no Play services here; the value only marks which API the caller asked for.
package com.google.android.gms.common.api;

public final class Api {
}
