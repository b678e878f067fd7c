package com.gartazo.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gartazo.android.R
import com.gartazo.android.databinding.ActivityLevelBinding
import com.gartazo.android.utils.AdConfig
import com.gartazo.android.utils.AdHelper
import com.gartazo.android.utils.LevelHelper
import com.gartazo.android.utils.SoundManager
import com.gartazo.android.vm.GuessViewModel

/**
 * 等级页面
 */
class LevelActivity :
    AppBaseActivity<ActivityLevelBinding, GuessViewModel>(R.layout.activity_level) {

    companion object {
        /**
         * 启动等级页面
         * @param context 上下文
         */
        fun start(
            context: Context,
            sid: Int
        ) {
            val intent = Intent(context, LevelActivity::class.java)
            // The "sid" key must match the one read in initView.
            intent.putExtra("sid", sid)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.titleBar, "等级")
        // If "sid" is missing, 0 is used. getLevelInfo takes sid - 1, as the answer page does, and
        // returns the level label as first and an image resource id as second.
        val sid = this.intent.getIntExtra("sid", 0)
        val levelInfo = LevelHelper.getLevelInfo(sid - 1)
        dataBinding.levelText.text = "当前等级：${levelInfo.first}"
        dataBinding.levelImage.setImageResource(levelInfo.second)

        dataBinding.backButton.setOnClickListener {
            SoundManager.playBtnNormal()
            this@LevelActivity.finish()
        }

        // Both the banner and the interstitial preload are skipped unless AdConfig allows in-app
        // ads.
        if(AdConfig.isInsideAdAllowed()){
            AdHelper.loadTemplateAdvert(dataBinding.adContainer)
            AdHelper.preloadInterstitialAd(this)
        }

    }
}
