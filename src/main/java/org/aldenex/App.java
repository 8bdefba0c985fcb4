package org.aldenex;

import android.app.Application;
import android.util.DisplayMetrics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.onesignal.OneSignal;

import org.aldenex.di.components.BaseApplicationComponent;
import org.aldenex.di.components.DaggerApplicationComponent;
import org.aldenex.di.modules.HelperModule;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Utils;
import org.aldenex.util.RxEventBus;

/**
 * Application subclass whose onCreate runs once per process before any activity, so the static
 * displayMetrics and displayImageOptions, the Dagger graph and the event bus are set before
 * screens read them.
 */
public class App extends Application {

    public static DisplayMetrics displayMetrics;

    public static DisplayImageOptions displayImageOptions;

    /**
     * The application graph; every screen injects itself through one of its module(...) calls.
     */
    private BaseApplicationComponent app;

    private RxEventBus bus;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();

        // Dagger graph
        app = DaggerApplicationComponent.builder()
                .helperModule(new HelperModule(this))
                .build();

        bus = new RxEventBus();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Update of languages
        CountryLanguage.chanceLanguageDevice(this);

        // Init and Configure the UIL
        displayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                .showImageOnFail(R.drawable.ic_iurd_placeholder)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .build();
        // The memory cache is capped at 2 * 1024 * 1024 = 2,097,152 bytes (2 MiB), and the same
        // figure is given as the cache size so both settings agree.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .build();
        // This must run before any ImageLoader display call, because the loader refuses to work
        // until it has a configuration.
        ImageLoader.getInstance().init(config);

        // Getting the size of the screen
        displayMetrics = getApplicationContext().getResources().getDisplayMetrics();

        // Creating a new directory
        Utils.createDir(Constants.UNIVERSAL_DIR[0]);
        // Created after the base directory so its parent already exists.
        Utils.createDir(Constants.UNIVERSAL_DIR[0] + "/Podcast");

        // OneSignal Initialization; notifications are built and routed by
        // MyNotificationExtenderService.
        OneSignal.startInit(this).init();
    }

    public BaseApplicationComponent getApp() {
        return app;
    }

    /**
     * The one event bus of the process.
     */
    public RxEventBus bus() {
        return bus;
    }

    public FirebaseAnalytics getDefaultTracker() {
        return mFirebaseAnalytics;
    }
}
