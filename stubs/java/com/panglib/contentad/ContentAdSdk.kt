// Stand-in for the content (short video / novel) SDK wrapper: nothing to set up here.
package com.panglib.contentad

import android.app.Application

object ContentAdSdk {
    fun init(application: Application) {
    }
}
