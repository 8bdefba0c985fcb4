// Stand-in for OneSignal's OSNotificationReceivedResult (push service): one received push.
package com.onesignal;

public class OSNotificationReceivedResult {
    public OSNotificationPayload payload;
    public boolean isAppInFocus;
    public boolean restoring;
}
