/*
 * Builds a low-priority notification that opens SplashActivity with the extra "from_notification"
 * set to true. On Android O and above it registers a channel whose id is the package name. That id
 * matches the one given to the builder, so the notification lands in that channel. The channel is
 * registered again on each call. The notification is only built and returned; the caller must post
 * it.
 */
package com.gartazo.android.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.gartazo.android.R
import com.gartazo.android.activity.SplashActivity

/**
 * 通知辅助类
 */
object NotificationHelper {
    
    /**
     * 创建通知
     */
    fun createNotification(context: Context): Notification {
        val packageName = context.packageName
        // The channel id is the package name and must equal the id used for the
        // NotificationChannel below.
        val builder = NotificationCompat.Builder(context, packageName)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(createContentIntent(context, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .setOngoing(false)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.conglation_reward))
            .setTicker(context.getString(R.string.app_name))
            .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.conglation_reward)))
        
        // Channels exist only from API 26; on older versions the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                packageName,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = context.getString(R.string.app_name)
            }
            NotificationManagerCompat.from(context).createNotificationChannel(channel)
        }
        
        return builder.build()
    }
    
    private fun createContentIntent(context: Context, flags: Int): PendingIntent {
        val intent = Intent(context, SplashActivity::class.java)
        intent.putExtra("from_notification", true)
        // The request code is fixed at 1, so repeated calls match and update the same
        // PendingIntent rather than adding new ones.
        return PendingIntent.getActivity(context, 1, intent, flags)
    }
}
