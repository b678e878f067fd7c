/*
 * A widget provider that shares updateEntryWidgets with NovelWidgetProvider. Both push the same
 * layout and the same tap action, opening SplashActivity, to every id they are given.
 */
package com.gartazo.view

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.gartazo.android.R
import com.gartazo.android.activity.SplashActivity

/**
 * 桌面小部件：点击打开启动页
 */
class VideoWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) =
        updateEntryWidgets(context, appWidgetManager, appWidgetIds)
}

/** The pinned widgets of both pages: a tap opens the splash. */
internal fun updateEntryWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    val intent = Intent(context, SplashActivity::class.java)
    // With request code 0 and an equal intent, both providers share one PendingIntent.
    // FLAG_IMMUTABLE keeps the widget host from changing the intent.
    val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    val views = RemoteViews(context.packageName, R.layout.widget_entry)
    views.setOnClickPendingIntent(R.id.widget_text, pendingIntent)
    // One call applies the views to all the given ids.
    appWidgetManager.updateAppWidget(appWidgetIds, views)
}
