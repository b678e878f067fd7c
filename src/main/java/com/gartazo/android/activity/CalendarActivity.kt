/*
 * Lets the user turn calendar reminders on or off. The switch state is saved through SPHelper
 * under "calendar_open" and restored when the screen opens. Turning the switch on triggers a
 * calendar permission request.
 */
package com.gartazo.android.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gartazo.android.R
import com.gartazo.android.databinding.ActivityCalendarBinding
import com.gartazo.android.ext.requestCalendarPermission
import com.gartazo.android.utils.SPHelper
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel

class CalendarActivity : BaseActivity<ActivityCalendarBinding,BaseViewModel>(R.layout.activity_calendar) {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CalendarActivity::class.java))
        }
    }

    /**
     * Mirrors the switch's checked state as set by the change listener, so the click listener can
     * tell whether the click turned the switch on.
     */
    private var reminderEnabled = false
    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.titleBar,"日历提醒")
        dataBinding.permissionDesc.text = getString(R.string.permission_desc_calender1)+getString(R.string.permission_desc_calender2)
        dataBinding.reminderSwitch.setOnCheckedChangeListener{ _, isChecked ->
            reminderEnabled = isChecked
            SPHelper.putBoolean("calendar_open",isChecked)
        }
        // Turning the reminder on asks for the calendar permission; the switch goes back off if it is refused
        dataBinding.reminderSwitch.setOnClickListener {
            if (reminderEnabled){
                requestCalendarPermission {
                    if (!it){
                        dataBinding.reminderSwitch.isChecked = false
                    }
                }
            }
        }
        // Runs after the listeners are attached, so a saved true value fires the change listener
        // and sets reminderEnabled. Setting isChecked in code is not a click, so opening the
        // screen makes no permission request.
        dataBinding.reminderSwitch.isChecked = SPHelper.getBoolean("calendar_open")
    }


}
