/*
 * Creates one caching HTTP proxy server the first time it is asked for, then gives that same
 * instance to every caller.
 */
package org.aldenex.util;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class ProxyFactory {
    private static HttpProxyCacheServer sharedProxy;

    private ProxyFactory() {
    }

    /**
     * synchronized stops two concurrent first calls from creating two servers. Only the first
     * caller's context is used.
     */
    public static synchronized HttpProxyCacheServer getInstance(Context context) {
        HttpProxyCacheServer proxy;
        if (sharedProxy == null) {
            proxy = newProxy(context);
            sharedProxy = proxy;
        } else {
            proxy = sharedProxy;
        }
        return proxy;
    }

    private static HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer(context);
    }
}
