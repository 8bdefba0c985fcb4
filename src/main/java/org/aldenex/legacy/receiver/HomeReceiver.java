/*
 * Handles a broadcast whose extras carry isBible set to true by opening HomeActivity with the same
 * flag, then cancels the notification posted under the launcher icon resource id.
 */
package org.aldenex.legacy.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.aldenex.R;
import org.aldenex.legacy.ui.activity.HomeActivity;

/**
 * Abre tela principal quando solicitado pela Bíblia e cancela a notificação
 */

public class HomeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            boolean isBible = extras.getBoolean("isBible", false);
            if (isBible){
                Intent i = new Intent(context, HomeActivity.class);
                i.putExtra("isBible", isBible);
                // SINGLE_TOP reuses HomeActivity if it is already on top of its task; NEW_TASK is
                // required because a receiver's Context is not an Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        }

        // Cancela notificação
        NotificationManager notificationManager = (NotificationManager) context.getSystemService
                (Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Only a notification this app posted with that same id is removed; any other id
            // stays.
            notificationManager.cancel(R.mipmap.ic_launcher);
        }

    }

}
