/*
 * Shows a screen whose single switch mirrors the base_fun_open flag in the permission_lib
 * preferences. onCreate reads the flag into the switch, and each toggle writes it back with apply;
 * PermissionHelper sets the same key when the user enters base-function mode. The back image only
 * finishes the screen.
 */
package com.zenronix.permissionlib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity

/** Switches the base-function mode (base_fun_open in prefs permission_lib) on or off. */
class BaseFunctionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.permission_reset_private)
        val prefs = getSharedPreferences("permission_lib", Context.MODE_PRIVATE)
        findViewById<ImageView>(R.id.title_left_image).setOnClickListener { finish() }
        findViewById<Switch>(R.id.open_switch).apply {
            // The value is set before the listener exists, so loading it does not write it back.
            isChecked = prefs.getBoolean("base_fun_open", false)
            setOnCheckedChangeListener { _, isChecked ->
                prefs.edit().putBoolean("base_fun_open", isChecked).apply()
            }
        }
    }

    companion object {
        /** With [forResult] the caller gets request code 21 (ResetPrivateActivity's), else a plain start. */
        fun start(activity: Activity, forResult: Boolean) {
            val intent = Intent(activity, BaseFunctionActivity::class.java)
            if (forResult) activity.startActivityForResult(intent, 21) else activity.startActivity(intent)
        }
    }
}
