// Stand-in for Google Play services' PendingResult (the answer of a GoogleApiClient call). The
// stand-in APIs answer at once; the callback is called on the main thread, as Play services does.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {

    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
