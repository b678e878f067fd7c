/*
 * On each widget update, delegates to updateEntryWidgets, so a tap on any of this provider's
 * widgets opens the splash screen.
 */
package com.gartazo.view

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

/**
 * 桌面小部件：点击打开启动页
 */
class NovelWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) =
        updateEntryWidgets(context, appWidgetManager, appWidgetIds)
}
