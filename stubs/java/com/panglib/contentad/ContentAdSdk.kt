// Stand-in for the content (short video / novel) SDK wrapper; init only keeps the application.
package com.panglib.contentad

import android.app.Application

object ContentAdSdk {
    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
    }
}
