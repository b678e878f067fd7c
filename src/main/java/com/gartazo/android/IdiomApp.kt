/*
 * Application entry point that publishes itself through a static holder, sets up
 * storage-permission text, initializes preferences and consent-gated setup, and registers the
 * shared lifecycle tracker.
 */
package com.gartazo.android

import android.Manifest
import android.app.Application

import com.gartazo.android.utils.AdConfig
import com.gartazo.android.utils.SPHelper
import com.gartazo.android.utils.initIfAgreed
import com.zenronix.permissionlib.PermissionHelper

class IdiomApp : Application() {

    companion object{
        lateinit var instance:IdiomApp
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other step, so instance is set while they run; reading it before
        // onCreate throws, since it is lateinit.
        instance = this@IdiomApp
        initPermission()
        SPHelper.init(this)
        initIfAgreed(this)
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance())
    }

    private var OAID : String = ""

    /**
     * Gives an empty string instead of the stored value whenever AdConfig.isBaseFunOpen() returns
     * true.
     */
    fun getOAID() = if(AdConfig.isBaseFunOpen()) "" else OAID

    fun setOAID(oaid:String){
        OAID = oaid
    }

    private fun initPermission(){
        PermissionHelper.setupPermissions(
            mutableListOf(getString(R.string.permission_desc_1)),
            mutableListOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
    }
}
