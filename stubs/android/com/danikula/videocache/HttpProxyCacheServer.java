// Stand-in for AndroidVideoCache's HttpProxyCacheServer (media cache library). The app only
// constructs it (ProxyFactory); the constructor sets up the cache folder the proxy would fill.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

public class HttpProxyCacheServer {

    private final File cacheRoot;

    public HttpProxyCacheServer(Context context) {
        cacheRoot = new File(context.getCacheDir(), "video-cache");
        cacheRoot.mkdirs();
    }
}
