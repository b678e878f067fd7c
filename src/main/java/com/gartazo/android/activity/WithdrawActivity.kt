package com.gartazo.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gartazo.android.IdiomApp
import com.gartazo.android.R
import com.gartazo.android.databinding.ActivityTaskBinding
import com.gartazo.android.fragment.WithdrawFragment
import com.gartazo.android.utils.AdConfig
import com.gartazo.android.utils.AdHelper
import com.gartazo.android.vm.GuessViewModel
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import iIu4e28LLL1.IL1Iii.IL1Iii.oOooOu119oOooOu1051u119

class WithdrawActivity : BaseActivity<ActivityTaskBinding, BaseViewModel>(R.layout.activity_task) {

    private lateinit var activityVm: GuessViewModel

    companion object {
        /**
         * The extra key here must match the one initView reads back. When the flag is omitted, or
         * the extra is missing, the screen opens in normal mode.
         */
        fun start(context: Context, isOneYuan: Boolean = false) {
            context.startActivity(Intent(context, WithdrawActivity::class.java).apply {
                putExtra("isOneYuan", isOneYuan)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Kept apart from the base viewModel, which is typed only as BaseViewModel. User info is
        // loaded for this device's OAID.
        activityVm = ViewModelProvider(this).get(GuessViewModel::class.java)
        activityVm.loadUserInfo(IdiomApp.instance.getOAID())
        setupTitleBar(dataBinding.titleBar, "提现")
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            // The activity extra "isOneYuan" reaches the fragment under a different key, the one
            // WithdrawFragment reads. Renaming either key means changing both the writer and the
            // reader.
            val isOneYuan = intent.getBooleanExtra("isOneYuan", false)
            add(R.id.fragment_container,
                WithdrawFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(oOooOu119oOooOu1051u119.肌緭(2911273436927346605L), isOneYuan)
                    }
                })
        }.commit()
        // The reward video starts only when AdConfig allows in-app ads.
        if (AdConfig.isInsideAdAllowed()) {
            AdHelper.launchInspireVideo(this) { _, _ -> }
        }
    }
}
