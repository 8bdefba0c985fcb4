// Stand-in for OneSignal (push service, com.onesignal 3.x). Only the members the app calls.
// No push server is reached: tags and the player id are kept in the app's preferences, and the
// permission state is read from the system.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.UUID;

public class OneSignal {

    private static final String PREFS = "onesignal_stand_in";
    private static final String PLAYER_ID = "player_id";

    private static Context appContext;
    private static NotificationOpenedHandler openedHandler;

    public interface NotificationOpenedHandler {
        void notificationOpened(String message, JSONObject additionalData, boolean isActive);
    }

    public static class Builder {
        private final Context context;
        private NotificationOpenedHandler handler;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public void init() {
            appContext = context;
            openedHandler = handler;
            SharedPreferences prefs = prefs();
            if (!prefs.contains(PLAYER_ID)) {
                prefs.edit().putString(PLAYER_ID, UUID.randomUUID().toString()).apply();
            }
        }
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /** Stores each key/value; an empty value removes the tag, as the service does. */
    public static void sendTags(JSONObject tags) {
        if (appContext == null || tags == null) return;
        SharedPreferences.Editor editor = prefs().edit();
        Iterator<String> keys = tags.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = tags.optString(key, "");
            if (value.isEmpty()) editor.remove("tag_" + key);
            else editor.putString("tag_" + key, value);
        }
        editor.apply();
    }

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        boolean enabled = appContext != null
                && NotificationManagerCompat.from(appContext).areNotificationsEnabled();
        String userId = appContext != null ? prefs().getString(PLAYER_ID, null) : null;
        return new OSPermissionSubscriptionState(new OSPermissionState(enabled), new OSSubscriptionState(userId));
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
