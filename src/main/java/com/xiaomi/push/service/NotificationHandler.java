/*
 * Declares the package-private operations every notification handler must supply: deciding whether
 * to handle an incoming message, building a notification, showing or cancelling one, and checking
 * whether a notification should be shown for given extras and type.
 */
package com.xiaomi.push.service;

import android.app.Notification;
import android.content.Context;

import com.xiaomi.push.NotificationBuilder;
import com.xiaomi.push.PushMessage;

import java.util.Map;

public abstract class NotificationHandler {
    abstract boolean handleMessage(Context context, int notificationId, String extMessage, Map<String, String> extra);

    abstract NotificationBuilder buildNotification(Context context, int id, String extMessage, Map<String, String> extra);

    abstract void cancelNotification(String payload);

    abstract void showNotification(PushMessage pushMessage, Map<String, String> extra, int type, Notification notification);

    abstract boolean shouldShowNotification(Map<String, String> extra, int type, Notification notification);
}
