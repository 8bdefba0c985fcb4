/*
 * Turns incoming OneSignal push payloads into the app's own notifications, each with an optional
 * big picture. For each push, the service first tries to load an image with Glide, and both the
 * success and failure callbacks go on to build the notification. Building the notification also
 * logs an analytics event and, when the app is in focus, broadcasts a "new_message" event. The
 * notification channel is created in onCreate, so it exists before any push is handled on API 26
 * and later.
 */
package org.aldenex.legacy.service.pushnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.onesignal.NotificationExtenderService
import com.onesignal.OSNotificationReceivedResult
import com.onesignal.OneSignal

import kotlin.random.Random

import org.simple.eventbus.EventBus
import org.aldenex.App
import org.aldenex.R
import org.aldenex.legacy.ui.activity.MessageDetailActivity

class MyNotificationExtenderService : NotificationExtenderService() {

    companion object {

        private const val MESSAGE_ID_KEY = "messageId"
        private const val IMAGE_URL_KEY = "thumbnail"

        /**
         * The same id is used both to register the channel and to build every notification, so the
         * two must stay equal or notifications on API 26+ will not show.
         */
        private const val MY_CHANNEL_ID = "org.aldenex.legacy.service.pushnotification.DEFAULT_CHANNEL_ID"

        private const val NOTIFICATION_SHOWED_ANALYTICS_EVENT = "notification_showed"
        private const val VERSION_NAME_EVENT_KEY = "version_name"
        private const val VERSION_CODE_EVENT_KEY = "version_code"
        private const val PLAYER_ID_EVENT_KEY = "one_signal_user_id"
        private const val NOTIFICATION_ID_EVENT_KEY = "notification_id"
        private const val MESSAGE_ID_EVENT_KEY = "backend_message_id"
    }

    override fun onCreate() {
        super.onCreate()

        createNotificationChannel()
    }

    /**
     * Returning true tells OneSignal not to display its own notification for this push, leaving
     * the notification posted by createNotification as the only one shown.
     */
    override fun onNotificationProcessing(receivedResult: OSNotificationReceivedResult): Boolean {

        val overrideSettings = OverrideSettings()
        overrideSettings.extender = { builder ->
            when (receivedResult.restoring) {
                // Restored notifications keep the channel they already carry; only fresh ones are
                // moved to this service's channel.
                true -> {

                }
                false -> builder.setChannelId(MY_CHANNEL_ID)
            }

            builder
        }

        val data = receivedResult.payload.additionalData

        // The payload's big picture URL wins; the "thumbnail" field of the additional data is used
        // only when it is absent. If neither is present the result is null.
        val imageUrlKey = receivedResult.payload.bigPicture
                ?: if (data != null && data.has(IMAGE_URL_KEY)) data.optString(IMAGE_URL_KEY) else null

        // The image loads asynchronously through submit(), so this method returns before the
        // notification is posted. A null or unreachable URL ends in onLoadFailed, which still
        // posts a text-only notification.
        Glide.with(this)
                .asBitmap()
                .load(imageUrlKey)
                .listener(object : RequestListener<Bitmap?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap?>?, isFirstResource: Boolean): Boolean {
                        e?.printStackTrace()
                        createNotification(receivedResult, imageUrlKey)
                        // Returning false lets Glide continue its normal failure handling after
                        // the notification has been posted.
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        createNotification(receivedResult, imageUrlKey,  resource)
                        return true
                    }

                }).submit()

        return true
    }

    /**
     * Called once per push from one of the two Glide callbacks, with bitmap null on the failure
     * path.
     */
    private fun createNotification(receivedResult: OSNotificationReceivedResult, imageUrlKey: String?, bitmap: Bitmap? = null) {
        val intent: Intent?
        val pendingIntent: PendingIntent?
        var messageId: Int? = null
        val data = receivedResult.payload.additionalData
        if (data != null) {
            // Without a "messageId" field, messageId stays null, so the request code and the
            // notification id below each fall back to independent random numbers.
            if (data.has(MESSAGE_ID_KEY)) {
                messageId = data.getInt(MESSAGE_ID_KEY)
                if (receivedResult.isAppInFocus) {
                    // Broadcast message to Activity
                    EventBus.getDefault().post("", "new_message")
                }
            }
        }

        intent = Intent(this, MessageDetailActivity::class.java)
        intent.putExtra(MessageDetailActivity.IMAGE_EXTRA_KEY, imageUrlKey)
        intent.putExtra("message_id", messageId)

        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntentWithParentStack(intent)

        // Each message id gets its own request code with FLAG_UPDATE_CURRENT, so a notification
        // keeps the extras of its own message.
        pendingIntent = stackBuilder.getPendingIntent(
                messageId ?: Random.nextInt(),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val title = receivedResult.payload.title
        val body = receivedResult.payload.body

        val builder = NotificationCompat.Builder(this, MY_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)

        // When expanded, the bitmap shows as the big picture; bigLargeIcon(null) hides the large
        // icon in that view, so the same image appears only as the collapsed thumbnail.
        if (bitmap != null) {
            builder
                    .setLargeIcon(bitmap)
                    .setStyle(
                            NotificationCompat
                                    .BigPictureStyle()
                                    .bigPicture(bitmap)
                                    .bigLargeIcon(null)
                    )
        }

        // Reusing the message id means a second push for the same message replaces the earlier
        // notification instead of stacking, while pushes without an id never collide by design.
        val id = messageId ?: Random.nextInt()
        val notificationManager = NotificationManagerCompat.from(this)

        // The event is logged before notify, so it is recorded even if posting the notification
        // then fails.
        logEvent(receivedResult, messageId)

        notificationManager.notify(id, builder.build())
    }

    private fun logEvent(receivedResult: OSNotificationReceivedResult, messageId: Int?) {
        val firebaseAnalytics = (applicationContext as App).defaultTracker
        val bundle = Bundle()

        // The version name and version code are written as fixed values, an empty string and -1,
        // rather than read from the package.
        bundle.putString(VERSION_NAME_EVENT_KEY, "")
        bundle.putInt(VERSION_CODE_EVENT_KEY, -1)

        val permissionSubscriptionState = OneSignal.getPermissionSubscriptionState()
        // The player id is added only while notification permission is enabled; otherwise the
        // event carries no player id key.
        if (permissionSubscriptionState.permissionStatus.enabled) {
            bundle.putString(PLAYER_ID_EVENT_KEY, permissionSubscriptionState.subscriptionStatus.userId)
        }

        bundle.putString(NOTIFICATION_ID_EVENT_KEY, receivedResult.payload.notificationID)

        messageId?.let {
            bundle.putInt(MESSAGE_ID_EVENT_KEY, it)
        }

        firebaseAnalytics.logEvent(NOTIFICATION_SHOWED_ANALYTICS_EVENT, bundle)
    }

    private fun createNotificationChannel() {

        // Notification channels exist only from API 26, so older devices skip this step and rely
        // on the builder alone. Creating a channel whose id is already registered does not create
        // a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val name = getString(R.string.default_channel_name)
            val description = getString(R.string.default_channel_description)

            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(
                    MY_CHANNEL_ID,
                    name,
                    importance)

            channel.description = description

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannel(channel)
        }
    }
}
