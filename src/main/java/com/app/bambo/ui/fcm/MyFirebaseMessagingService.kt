/*
 * Receives Firebase Cloud Messaging pushes, acts on them and keeps the device's push token
 * registered with the backend. Incoming data payloads are copied into the shared string fields and
 * handed to MainActivity, and a block or active type opens the matching dialog there. Notification
 * payloads are posted as a high-priority system notification that opens MainActivity. handleIntent
 * fills the same fields from the raw intent extras after the superclass has handled the intent.
 * Token refreshes are saved in PreferencesManager and sent to the server only while a session
 * token exists.
 */
package com.app.bambo.ui.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.app.bambo.R
import com.app.bambo.api.repository.AuthRepository
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.api.requests.FcmRefreshRequest
import com.app.bambo.enum_.NotificationsType
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService(), CoroutineScope {
    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var restRepository: RestRepository

    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * These fields hold the last parsed message and are shared by onMessageReceived and
     * handleIntent. Each call overwrites them, so they reflect only the most recent push.
     */
    var title: String = ""
    var body: String = ""
    var modelId: String = ""
    var type: String = ""
    var photo: String = ""
    var notificationId: String = ""

    /**
     * Coroutines started by launch run on the main thread, with no job that the service cancels.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        Timber.d("From: ${remoteMessage.from}")
        Timber.d("messageId: ${remoteMessage.messageId}")
        Timber.d("messageType: ${remoteMessage.messageType}")
        Timber.d("originalPriority: ${remoteMessage.originalPriority}")
        Timber.d("priority: ${remoteMessage.priority}")

        // An empty data map leaves the fields and MainActivity untouched.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("notification_date: ${remoteMessage.data}")
            MainActivity.activity.fcmData = remoteMessage.data

            // A key missing from the payload becomes an empty string here. handleIntent uses "0"
            // or string resources instead.
            remoteMessage.data.let {
                title = it[TITLE] ?: ""
                body = it[BODY] ?: ""
                modelId = it[MODEL_ID] ?: ""
                type = it[TYPE] ?: ""
                photo = it[PHOTO] ?: ""
                notificationId = it[NOTIFICATION_ID] ?: ""
            }
            // Only these two type values trigger dialogs. Any other type only updates the fields.
            if(type == NotificationsType.BLOCK.value){
                MainActivity.showUserBlockedDialog()
            }else if(type == NotificationsType.ACTIVE.value){
                MainActivity.showUserActiveDialog()
            }
        }

        // Also if you intend on generating your own notifications as a result of a received FCM
        // message, here is where that should be initiated. See sendNotification method below.
        remoteMessage.notification?.let {
            title = it.title?.removePrefix("SAID: ") ?: ""
            body = it.body ?: ""

            // The posted title falls back to the app name and the body to "Body" when the
            // notification omits them.
            sendNotification(
                it.title ?: this.getString(R.string.app_name),
                it.body ?: "Body",
                modelId,
                type,
                photo,
                notificationId
            )
        }
    }

    /**
     * The token is always stored locally. While the session token is blank, nothing is sent to the
     * server.
     */
    override fun onNewToken(fcmtoken: String) {
        Timber.d("RefreshToken: $fcmtoken")
        preferencesManager.fcmToken = fcmtoken
        if (preferencesManager.token.isNotBlank())
            sendRegistrationToServer(fcmtoken)
    }

    /**
     * Sends the new FCM token to the server.
     *
     * @param fcmToken The new token.
     */
    private fun sendRegistrationToServer(fcmToken: String) {
        launch {
            authRepository.fcmRefresh(FcmRefreshRequest(fcmToken))
        }
    }

    private fun handleNow() {}

    /**
     * This runs after super.handleIntent, so these extras replace any values set while the
     * superclass processed the intent. Missing keys fall back to the app name, the new-message
     * text or "0".
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)

        val extras = intent.extras
        if (extras != null) {
            title = extras.getString(TITLE) ?: this.getString(R.string.app_name)
            body = extras.getString(BODY) ?: this.getString(R.string.new_message_received)
            modelId = extras.getString(MODEL_ID) ?: "0"
            type = extras.getString(TYPE) ?: "0"
            photo = extras.getString(PHOTO) ?: "0"
            notificationId = extras.getString(NOTIFICATION_ID) ?: "0"
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageTitle Notification title.
     */
    private fun sendNotification(
        messageTitle: String,
        messageBody: String,
        modelId: String,
        type: String,
        photo: String,
        notificationId: String,
    ) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Without a login token, no notification is shown, even though the intent is already
        // built.
        if (preferencesManager.token.isEmpty())
            return

        // The request code is fixed and the intent carries no extras, so every notification opens
        // MainActivity the same way.
        val requestCode = 1
        val pendingIntent = PendingIntent.getActivity(
            this, requestCode, intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri =
            Uri.parse("android.resource://" + packageName + "/" + R.raw.tada_sound)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_white_logo_notification) // Notification icon
                .setContentTitle(messageTitle) // Notification title
                .setContentText(messageBody)  // body notification text
                .setAutoCancel(true)  // default is false
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            val channel = NotificationChannel(
                channelId,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "desc"
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.setSound(defaultSoundUri, audioAttributes)
            notificationManager.createNotificationChannel(channel)
        }

        // Notification ID 0 is reused, so each new push replaces the previous notification instead
        // of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Cancels active notifications whose tag contains "FCM-Notification". activeNotifications
     * needs Android M, so older versions return without doing anything.
     */
    private fun removeFirebaseOriginalNotifications() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val notificationsArr = manager.activeNotifications ?: return
        for (notification in notificationsArr) {
            val tag = notification.tag
            val id = notification.id
            if (tag != null && tag.contains("FCM-Notification")) {
                manager.cancel(tag, id)
            }
        }
    }
}
