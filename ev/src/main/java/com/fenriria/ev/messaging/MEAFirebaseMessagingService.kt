/*
 * Turns incoming Firebase Cloud Messaging callbacks into app behaviour. Each message with a
 * notification part becomes a system notification that opens MainActivity. Each new registration
 * token is saved, and then a push subscription is started. Dependencies come from Koin through `by
 * inject()` delegates, which resolve lazily on first use. Every notification goes to the single
 * channel MEA_NOTI under one fixed id.
 */
package com.fenriria.ev.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.fenriria.ev.R
import com.fenriria.ev.view.MainActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.charger.repository.AppPreferences
import push.PushSubscriber
import app.viewstate.ViewStateStore

class MEAFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {
    private val tokenRepository: AppPreferences by inject()
    private val codeStore: ViewStateStore by inject()
    private val pushSubscriber: PushSubscriber by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        // The data payload is read but not used.
        message.data
        // A data-only message has no notification part, so nothing is posted for it.
        val notification = message.notification ?: return
        val title = notification.title
        val content = notification.body

        val channelId = "MEA_NOTI"
        val intent = Intent(this, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // Every message uses request code 0 with FLAG_UPDATE_CURRENT, so they all share one
        // PendingIntent whose extras are replaced by the newest intent. FLAG_IMMUTABLE keeps other
        // apps from altering it.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, flags)
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_icon_chat)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val channel = NotificationChannel(channelId, "notification", NotificationManager.IMPORTANCE_DEFAULT).apply {
            description = "mea notification"
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is registered on every message. Registering an existing id again only
        // updates its name and description.
        notificationManager.createNotificationChannel(channel)
        with(NotificationManagerCompat.from(this)) {
            // Because the id is fixed at 101, a new message replaces the notification still shown
            // instead of stacking beside it.
            notify(101, builder.build())
        }
    }

    override fun onNewToken(token: String) {
        // Called on first registration and whenever Firebase rotates the token.
        tokenRepository.setFcmToken(token)
        pushSubscriber.subscribe()
    }
}
