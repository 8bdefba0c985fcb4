// Stand-in for OneSignal's NotificationExtenderService (push service). A push is handed to it as
// an Intent with the extras named below (what the push service would deliver); it builds the
// received result and calls onNotificationProcessing.
package com.onesignal;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class NotificationExtenderService extends Service {

    public static final String EXTRA_NOTIFICATION_ID = "notificationID";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_BODY = "body";
    public static final String EXTRA_BIG_PICTURE = "bigPicture";
    /** JSON text of the additional data. */
    public static final String EXTRA_ADDITIONAL_DATA = "additionalData";
    public static final String EXTRA_RESTORING = "restoring";

    /** Changes made to the notification OneSignal would show. */
    public static class OverrideSettings {
        public Function1<NotificationCompat.Builder, NotificationCompat.Builder> extender;
    }

    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            OSNotificationPayload payload = new OSNotificationPayload();
            payload.notificationID = intent.getStringExtra(EXTRA_NOTIFICATION_ID);
            payload.title = intent.getStringExtra(EXTRA_TITLE);
            payload.body = intent.getStringExtra(EXTRA_BODY);
            payload.bigPicture = intent.getStringExtra(EXTRA_BIG_PICTURE);
            String data = intent.getStringExtra(EXTRA_ADDITIONAL_DATA);
            if (data != null) {
                try {
                    payload.additionalData = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            OSNotificationReceivedResult result = new OSNotificationReceivedResult();
            result.payload = payload;
            result.restoring = intent.getBooleanExtra(EXTRA_RESTORING, false);
            result.isAppInFocus = isAppInFocus();
            // The returned boolean is ignored and no notification is ever shown here, whereas
            // OneSignal displays its own notification when this method returns false.
            onNotificationProcessing(result);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private boolean isAppInFocus() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (am == null) return false;
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (getPackageName().equals(info.processName)) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
