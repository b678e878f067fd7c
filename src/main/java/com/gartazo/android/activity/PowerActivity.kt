/*
 * Shows the power count passed in by the launcher and, when it is zero, lets the user restore
 * power and keep playing. With in-app ads allowed, the reset runs after a rewarded video;
 * otherwise it runs at once. After the view model's reset callback, showContinueState switches the
 * screen to its continue state and sets shouldSetResult. onBackPressed then returns RESULT_OK to
 * the caller that started this screen with request code 18.
 */
package com.gartazo.android.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gartazo.android.IdiomApp
import com.gartazo.android.R
import com.gartazo.android.databinding.ActivityPowerBinding
import com.gartazo.android.utils.AdConfig
import com.gartazo.android.utils.AdHelper
import com.gartazo.android.utils.SoundManager
import com.gartazo.android.vm.GuessViewModel

class PowerActivity : AppBaseActivity<ActivityPowerBinding, GuessViewModel>(R.layout.activity_power) {

    /**
     * Set only by showContinueState, so RESULT_OK is returned only after a reset has completed.
     */
    private var shouldSetResult = false

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.titleBar, "体力值")

        val powerSum = intent.getIntExtra("power", 0)
        // A missing "power" extra defaults to 0, so the screen then opens in the reset state.
        val resetPower = powerSum == 0

        dataBinding.powerText.text = if (resetPower) "体力用完了\n+18"
            else "当前体力值：$powerSum"
        dataBinding.actionButton.apply {
            text = if (resetPower) "获取体力" else "继续答题"
            // The left drawable is shown only in the reset state; 0 means no drawable.
            setCompoundDrawablesWithIntrinsicBounds(
                if (resetPower) R.drawable.flash_white else 0,0, 0, 0)
        }

        // The listener keeps the resetPower value from creation; showContinueState replaces it so
        // a later tap does not reset again.
        dataBinding.powerButton.setOnClickListener {
            SoundManager.playBtnNormal()
            if (resetPower) {
                if (AdConfig.isInsideAdAllowed()) {
                    // Both callback arguments are ignored, so the reset request is sent whatever
                    // the video reports.
                    AdHelper.launchInspireVideo(this) { _, _ ->
                        viewModel.resetPower(IdiomApp.instance.getOAID()) {
                            hideLoading()
                            showContinueState()
                        }
                    }
                } else {
                    viewModel.resetPower(IdiomApp.instance.getOAID()) {
                        hideLoading()
                        showContinueState()
                    }
                }
            } else finish()
        }

        dataBinding.rewardTips.visibility = if (AdConfig.isRewardTipsAllowed()) View.VISIBLE else View.GONE

        if (AdConfig.isInsideAdAllowed()) {
            AdHelper.loadTemplateAdvert(dataBinding.adContainer)
            AdHelper.preloadInterstitialAd(this)   // 提前预加载插页广告
        }
    }

    private fun showContinueState() {
        // Shows a fixed 18, matching the "+18" of the reset state, not a value read back from the
        // view model.
        dataBinding.powerText.text = "当前体力值：18"
        dataBinding.actionButton.apply {
            text = "继续答题"
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        shouldSetResult = true
        // Goes through onBackPressed so that the result is set before finishing.
        dataBinding.powerButton.setOnClickListener { onBackPressed() }
    }

    /**
     * If no reset happened, no result is set and the caller gets the default RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (shouldSetResult)
            setResult(RESULT_OK)
        finish()
    }

    companion object Launcher {
        fun launch(activity: Activity, power: Int) {
            val intent = Intent(activity, PowerActivity::class.java).apply {
                putExtra("power", power)
            }
            activity.startActivityForResult(intent, 18)
        }
    }
}
