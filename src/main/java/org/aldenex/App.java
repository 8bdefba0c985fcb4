package org.aldenex;

import android.app.Application;
import android.content.Intent;
import android.util.DisplayMetrics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.aldenex.di.components.BaseApplicationComponent;
import org.aldenex.di.components.DaggerApplicationComponent;
import org.aldenex.di.modules.HelperModule;
import org.aldenex.legacy.ui.activity.HomeActivity;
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

        // OneSignal Initialization
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new ExampleNotificationOpenedHandler())
                .init();
    }

    /**
     * Manage a notification when you click
     */
    private class ExampleNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

        /**
         * Callback to implement when the user opens notifications from the Android notification
         * Additional data can be included in the notification to indicate what action should be taken
         * when the user opens the notification, such as opening a new Activity or a web URL.
         *
         * @param message        - Message annotated manually when sending the message
         * @param additionalData - Additional data of the notification such as openURL and data
         * @param isActive       - Was the app in the foreground when the notification was received
         */
        @Override
        public void notificationOpened(String message, JSONObject additionalData, boolean isActive) {
            // Catches Throwable so that a payload of an unexpected shape cannot crash the app from
            // inside the notification callback.
            try {
                // Checks whether it came with additional data or not
                if (additionalData != null) {
                    // Checking whether it's a notice that we want to check
                    if (additionalData.has("messageId")) {
                        // In the foreground only an event tagged "new_message" is posted so an
                        // open screen can refresh; no activity is started.
                        if (isActive) {
                            // Recall the screen
                            EventBus.getDefault().post("", "new_message");
                        } else {
                            // Recover messageId
                            String messageId = null;
                            // If reading fails, messageId stays null and HomeActivity still
                            // starts, with a null extra.
                            try {
                                messageId = additionalData.getString("messageId");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Start HomeActivity
                            Intent it = new Intent(getApplicationContext(), HomeActivity.class);
                            it.putExtra("message_id", messageId);
                            // NEW_TASK is required because this starts from the Application
                            // context rather than an Activity; SINGLE_TOP reuses HomeActivity when
                            // it is already on top.
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(it);
                        }
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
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
