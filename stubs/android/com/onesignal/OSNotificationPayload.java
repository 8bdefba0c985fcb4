// Stand-in for OneSignal's OSNotificationPayload (push service): the fields of one push.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String notificationID;
    public String title;
    public String body;
    public String bigPicture;
    public JSONObject additionalData;
}
