/*
 * Lets the user flip the "base_fun_open" flag in the "permission_lib" preferences with a switch,
 * saving it on each change. Leaving through back or the title image saves the flag again and
 * returns RESULT_OK only when it is on. SettingActivity starts this screen with request code 21
 * and compares the stored flag afterwards.
 */
package com.gartazo.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import com.gartazo.android.R

class ResetPrivateActivity : AppCompatActivity() {

    /**
     * Changed only by the switch listener; if assigning isChecked does not change the switch
     * state, the listener does not run and this stays false.
     */
    private var baseFunOpen = false

    override fun onBackPressed() {
        // Saved with apply, so the write is asynchronous.
        getSharedPreferences("permission_lib", Context.MODE_PRIVATE).edit()
            .putBoolean("base_fun_open", baseFunOpen).apply()
        if (baseFunOpen)
            setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every Android version except O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.permission_reset_private)

        findViewById<ImageView>(R.id.title_left_image).setOnClickListener { onBackPressed() }

        findViewById<Switch>(R.id.open_switch).apply {
            setOnCheckedChangeListener { _, isChecked ->
                baseFunOpen = isChecked
                getSharedPreferences("permission_lib", Context.MODE_PRIVATE).edit {
                    putBoolean(
                        "base_fun_open",
                        isChecked
                    )
                }
            }
            setOnClickListener { }
            // Assigned after the listener is attached, so restoring a stored true runs the
            // listener and sets baseFunOpen.
            isChecked =
                getSharedPreferences("permission_lib", Context.MODE_PRIVATE)
                    .getBoolean("base_fun_open", false)
        }
    }

    companion object Launcher {
        fun launch(activity: Activity) {
            // Request code 21 is the one SettingActivity.onActivityResult checks.
            activity.startActivityForResult(Intent(activity, ResetPrivateActivity::class.java), 21)
        }
    }
}
