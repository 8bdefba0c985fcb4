/*
 * Binder that HallelujahService returns to bound clients; getServico exposes the service as a
 * HallelujahCall.
 */
package org.aldenex.legacy.service.hallelujah;

import android.os.Binder;

@SuppressWarnings("WeakerAccess")
public class HallelujahBinder extends Binder {

    private HallelujahCall mServico;

    HallelujahBinder(HallelujahCall radioServiceCallback) {
        mServico = radioServiceCallback;
    }

    public HallelujahCall getServico() {
        return mServico;
    }
}
