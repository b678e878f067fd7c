/*
 * Runs a lottery page where tapping the wheel spins it, and when the spin ends the view model is
 * asked for a prize whose coupon value is shown in a dialog. The spin animation is kept in a field
 * so onDestroy can cancel it. The dialog either puts the page back to its idle layout or closes
 * the page, first opening the withdraw page when the value is 100.
 */
package com.gartazo.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import androidx.lifecycle.lifecycleScope
import com.gartazo.android.IdiomApp
import com.gartazo.android.R
import com.gartazo.android.databinding.ActivityLotteryBinding
import com.gartazo.android.databinding.DialogCouponBinding
import com.gartazo.android.utils.AdConfig
import com.gartazo.android.utils.AdHelper
import com.gartazo.android.vm.LotteryViewModel
import com.zenronix.commonlib.BaseDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 抽奖页
 */
class LotteryActivity : AppBaseActivity<ActivityLotteryBinding, LotteryViewModel>(R.layout.activity_lottery) {

    companion object {
        /**
         * 启动抽奖界面
         * @param context 上下文
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LotteryActivity::class.java))
        }
    }

    /**
     * 初始化页面
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.titleBar, "抽奖", titleBgRes = R.color.lottery_title_bg)
        dataBinding.wheelButton.setOnClickListener {
            // The wheel is disabled before the spin starts, so repeated taps cannot start
            // overlapping animations and lottery requests.
            dataBinding.wheelButton.isClickable = false
            startAnimation()
        }
    }


    /**
     * Holds the current spin so onDestroy can cancel it; it stays null until the first tap.
     */
    private var animation: RotateAnimation? = null
    /**
     * 模拟抽奖
     */
    private fun startAnimation() {
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        // The wheel rests tilted by -30 degrees, and the animation's 0 to 360 degree turn about
        // its centre is applied on top of that tilt.
        dataBinding.wheelButton.rotation = -30F
        dataBinding.wheelButton.animation = rotateAnimation
        rotateAnimation.repeatMode = Animation.REVERSE
        rotateAnimation.interpolator = OvershootInterpolator()
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // Waits 500 ms after the last turn, then skips the lottery request if the page is
                // already finishing.
                lifecycleScope.launch {
                    delay(500)
                    if (!isFinishing) {
                        // 响应抽奖动画结束后的其他事务
                        viewModel.lottery(IdiomApp.instance.getOAID()){ couponValue ->
                            // 显示抽奖获得的优惠券面值 couponValue
                            showCouponDialog(couponValue)
                        }
                    }
                }
            }

        })
        //循环次数
        rotateAnimation.repeatCount = 5
        //动画时长
        rotateAnimation.duration = 2000
        // With repeatCount 5 and REVERSE mode, the turn plays 6 times in alternating directions at
        // 2000 ms each, so onAnimationEnd fires after about 12 s.
        dataBinding.wheelButton.startAnimation(rotateAnimation).run {
            animation = rotateAnimation
        }
    }


    /**
     * 显示抽奖得到的优惠券金额
     * @param couponValue 优惠券金额
     */
    private fun showCouponDialog(couponValue: Int) {
        val couponDialog = BaseDialog<DialogCouponBinding>(this, R.layout.dialog_coupon)
        couponDialog.dialogBinding.couponValue = couponValue
        couponDialog.dialogBinding.closeButton.setOnClickListener {
            couponDialog.dismiss()
            dataBinding.resultLayout.visibility = View.GONE
            dataBinding.idleLayout.visibility = View.VISIBLE
        }
        couponDialog.dialogBinding.confirmButton.setOnClickListener {
            couponDialog.dismiss()
            // Only a value of exactly 100 opens the withdraw page, while the page finishes for any
            // value.
            if(couponValue == 100){
                WithdrawActivity.start(this, true)
            }
            finish()
        }
        // Back and outside taps cannot dismiss the dialog, so one of its two buttons must be used
        // to close it.
        couponDialog.setCancelable(false)

        // 广告逻辑判断
        if(AdConfig.isInsideAdAllowed()) {
            AdHelper.loadTemplateAdvert(couponDialog.dialogBinding.dialogAdContainer)
        }
        couponDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        animation?.cancel()
    }



}
