package org.aldenex.ui;

import android.app.Application;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.util.DisplayMetrics;

import com.crashlytics.android.Crashlytics;
import com.facebook.stetho.Stetho;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.aldenex.R;
import org.aldenex.ui.activities.HomeActivity;
import org.aldenex.util.Constants;
import org.aldenex.util.CountryLanguage;
import org.aldenex.util.Utils;

/**
 * Application subclass whose onCreate runs once per process before any activity, so the static
 * displayMetrics and displayImageOptions are set before screens read them.
 */
public class AppUniversal extends Application {

    public enum TrackerName {
        APP_TRACKER, // Tracker used only in this app.
        GLOBAL_TRACKER, // Tracker used by all the apps from a company. eg: roll-up tracking.
    }

    /**
     * One tracker per TrackerName, filled lazily; it is only read and written inside the
     * synchronized getTracker.
     */
    HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    private static final String PROPERTY_ID = "UA-00000000-0";

    public static DisplayMetrics displayMetrics;

    public static DisplayImageOptions displayImageOptions;

    @Override
    public void onCreate() {
        super.onCreate();

        // Crash reporting
        Fabric.with(this, new Crashlytics());

        // Compatibility Multidex
        MultiDex.install(this);

        // Update of languages
        CountryLanguage.chanceLanguage(this);

        // Init Stetho
        Stetho.initializeWithDefaults(this);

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

    // Returns the tracker of the given type, created on first use
    public synchronized Tracker getTracker(TrackerName trackerId) {
        // If the tracker was not created yet
        if (!mTrackers.containsKey(trackerId)) {
            // Create a new tracker
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.getLogger().setLogLevel(Logger.LogLevel.VERBOSE);
            Tracker tracker;
            // Each tracker is created at most once. With the enum's two values, the last branch is
            // reached only for a null trackerId, which the HashMap accepts as a key.
            if (trackerId == TrackerName.APP_TRACKER) {
                tracker = analytics.newTracker(PROPERTY_ID);
            } else if (trackerId == TrackerName.GLOBAL_TRACKER) {
                tracker = analytics.newTracker(R.xml.global_tracker);
            } else {
                tracker = analytics.newTracker(R.xml.ecommerce_tracker);
            }
            // Enable the recovery of Advertising ID
            tracker.enableAdvertisingIdCollection(true);
            // Issue a record
            mTrackers.put(trackerId, tracker);

        }

        // Returns a tracker
        return mTrackers.get(trackerId);
    }

}
