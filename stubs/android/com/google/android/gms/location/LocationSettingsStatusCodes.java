// Stand-in for Google Play services' LocationSettingsStatusCodes (status codes of the location
// settings check; the common ones come from CommonStatusCodes in the served play-services-basement).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {

    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
