package developer.android.source.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build

/**
 * Each Pair is (channel id, user-visible channel name).
 */
object GlobalNotificationHelper {

    /**
     * Initializes notification channels for the notifications. Channels that already exist are left unchanged.
     */
    fun createNotificationChannels(context: Context, vararg channelIds: Pair<String, String>) {
        // Notification channels are only available in OREO and higher.
        // So, add a check on SDK version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            channelIds.forEach { channelId ->
                //Get notification channel by id
                val notificationChannel = notificationManager.notificationChannels.find { it.id == channelId.first }
                // Channels that already exist are skipped. The importance, sound, vibration and
                // light settings below only apply when a channel is first created, and any later
                // user changes are kept.
                if (notificationChannel == null) {
                    //Define a notification channel
                    val channel = NotificationChannel(channelId.first, channelId.second, NotificationManager.IMPORTANCE_HIGH)
                    channel.setSound(
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                    )
                    channel.enableVibration(true)
                    // The pattern alternates off and on times in milliseconds, starting with a
                    // delay: wait 1s, vibrate 1s, wait 1s, vibrate 1s, wait 1s.
                    channel.vibrationPattern = longArrayOf(1000, 1000, 1000, 1000, 1000)
                    channel.enableLights(true)
                    //Register the channel with notification manager
                    notificationManager.createNotificationChannel(channel)
                }
            }
        }
    }
}
