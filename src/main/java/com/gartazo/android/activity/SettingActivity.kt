/*
 * Settings screen with a feedback entry, a privacy or base-function entry, a calendar entry and a
 * music switch. The calendar entry and the ad view are shown or hidden by AdConfig. The
 * base-function flag is read once in initView. When ResetPrivateActivity returns and the stored
 * flag differs from that value, all "permission_lib" preferences are cleared, RESULT_OK is set and
 * the screen closes. Callers start it with request code 23.
 */
package com.gartazo.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gartazo.android.R
import com.gartazo.android.databinding.ActivitySettingBinding
import com.gartazo.android.utils.AdConfig
import com.gartazo.android.utils.SoundManager
import com.gartazo.android.utils.SPHelper
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import com.zenronix.permissionlib.BaseFunctionActivity

class SettingActivity : BaseActivity<ActivitySettingBinding, BaseViewModel>(R.layout.activity_setting) {

    /**
     * Snapshot taken in initView; onActivityResult compares the stored flag against it.
     */
    private var baseFunOpen = false
    private var musicOpen = false

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.activityAboutTitleBar, getString(R.string.setting))

        dataBinding.feedBack.setupItem(R.drawable.ic_yijianfankui28r9, getString(R.string.feedback)) {
            startActivity(Intent(this, FeedBackActivity::class.java))
        }
        baseFunOpen = getSharedPreferences("permission_lib", Context.MODE_PRIVATE)
            .getBoolean("base_fun_open", false)
        // When the flag is true the entry opens BaseFunctionActivity; when false it opens
        // ResetPrivateActivity for a result.
        dataBinding.baseFunMode.setupItem(0, if (baseFunOpen) "基本功能模式" else "撤销隐私政策") {
            if (baseFunOpen) {
                BaseFunctionActivity.start(this, true)
            } else {
                ResetPrivateActivity.launch(this)
            }
        }

        dataBinding.calendar.setupItem(0, "成语学习—日历提醒") { CalendarActivity.start(this) }
        dataBinding.calendar.root.visibility =
            if (AdConfig.isCalendarAllowed()) View.VISIBLE else View.GONE
        dataBinding.adView.visibility =
            if (AdConfig.isInsideAdAllowed()) View.VISIBLE else View.GONE

        // The check listener only records the state; starting or stopping sound is left to the
        // click listener.
        dataBinding.musicSwitch.setOnCheckedChangeListener { _, isChecked ->
            musicOpen = isChecked
            SPHelper.putBoolean("music_open", isChecked)
        }
        // On a user tap the switch toggles, running the check listener, before onClick, so
        // musicOpen already holds the new value here.
        dataBinding.musicSwitch.setOnClickListener {
            if (musicOpen)
                SoundManager.init(this)
            else
                SoundManager.release()
        }
        // Set after the listeners so musicOpen follows the stored value (default true). Setting it
        // this way does not fire the click listener, so SoundManager is not started or released
        // here.
        dataBinding.musicSwitch.isChecked = SPHelper.getBoolean("music_open", true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For example, if the flag was false when this screen opened and the user turned it on,
        // newFunOpen is true, the values differ, and this screen clears and closes.
        if (requestCode == 21) {
            val newFunOpen = getSharedPreferences("permission_lib", Context.MODE_PRIVATE)
                .getBoolean("base_fun_open", false)
            if (newFunOpen != baseFunOpen) {
                // Clears every key in that file, including base_fun_open; commit writes
                // synchronously before finishing.
                getSharedPreferences("permission_lib", Context.MODE_PRIVATE).edit().clear().commit()
                setResult(RESULT_OK)
                finish()
            }
        }
        // Super is called for every request code, after the check above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object Launcher {
        fun launch(activity: Activity) {
            // Request code 23 identifies this screen's result to the caller.
            activity.startActivityForResult(Intent(activity, SettingActivity::class.java), 23)
        }
    }
}
