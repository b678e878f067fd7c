/*
 * Holds configuration strings read from the app's string resources and decides whether each
 * ad-related feature may be shown. Every allowance check first reads the "base_fun_open"
 * preference. If that flag is true, the check returns false. Otherwise the check asks
 * Libs.obtain(...).isLimitsAllow with its own resource-loaded key. Most checks then OR that answer
 * with fallbackEnabled; isRewardTipsAllowed instead returns false when the fallback is on. The
 * checks chain: getAdStyle depends on isShortVideoAllowed, which also requires isInsideAdAllowed.
 */
package com.gartazo.android.utils

import android.content.Context
import com.gartazo.android.IdiomApp
import com.gartazo.android.R
import com.sant.libs.Libs

object AdConfig {
    
    // 全局兜底开关（默认关闭）
    // 关闭后，完全按下载掩码作为唯一依据
    // 开启后，当掩码返回false时，仍允许广告展示（应急兜底）
    private val fallbackEnabled = false
    
    /**
     * All of these values are read from IdiomApp.instance while the object initialises, so that
     * instance must exist before AdConfig is first touched.
     */
    val ttKey: String = IdiomApp.instance.getString(R.string.TT_KEY)
    val productId: String = IdiomApp.instance.getString(R.string.PRODUCT_ID)
    val ttName: String = IdiomApp.instance.getString(R.string.TT_NAME)
    val wxAppId: String = IdiomApp.instance.getString(R.string.WX_APP_ID)
    val wxAppSecret: String = IdiomApp.instance.getString(R.string.WX_APP_SECRET)

    val posFullScreen: String = IdiomApp.instance.getString(R.string.POS_MB_FULL_SCREEN)
    val posBigImg: String = IdiomApp.instance.getString(R.string.POS_MB_BIG_IMG)
    val posLImgRText: String = IdiomApp.instance.getString(R.string.POS_MB_L_IMG_R_TEXT)
    val posRewardVideo: String = IdiomApp.instance.getString(R.string.POS_MB_REWARD_VIDEO)
    val posHalfInsertScreen: String = IdiomApp.instance.getString(R.string.POS_MB_HALF_INSERT_SCREEN)
    val posScreenLImgRText: String = IdiomApp.instance.getString(R.string.POS_MB_SCREEN_L_IMG_R_TEXT)

    /**
     * Each private key below is passed to isLimitsAllow by exactly one allowance method.
     */
    private val ydInsideAd: String = IdiomApp.instance.getString(R.string.YD_INSIDE_AD)
    private val ydRewardVideoTips: String = IdiomApp.instance.getString(R.string.YD_REWARD_VIDEO_TIPS)
    private val ydCalendar: String = IdiomApp.instance.getString(R.string.YD_CALENDAR)

    private val ydShortVideoAndBook: String = IdiomApp.instance.getString(R.string.YD_SHORT_VIDEO_AND_BOOK)
    
    /**
     * 基础功能开关是否已打开（从独立的SharedPreferences读取）
     */
    fun isBaseFunOpen(): Boolean {
        val context = IdiomApp.instance
        // The preference is read again on every call with no caching, so a change to the flag
        // affects the very next check.
        val sharedPref = context.getSharedPreferences("permission_lib", Context.MODE_PRIVATE)
        return sharedPref.getBoolean("base_fun_open", false)
    }
    
    /**
     * 行内广告是否允许展示（根据掩码和开关状态）
     * 如果基础功能开关已打开，则永远返回false（不允许展示广告）
     * 兜底开关关闭时，完全按下载掩码作为唯一依据
     * 兜底开关开启时，掩码返回false也返回true（应急兜底）
     */
    fun isInsideAdAllowed(): Boolean {
        // 基础功能开关已打开，永远不允许展示广告
        if (isBaseFunOpen()) {
            return false
        }
        
        val context = IdiomApp.instance
        // The first argument is passed as null; only the key string picks which limit is queried.
        val maskAllowed = Libs.obtain(context).isLimitsAllow(null, ydInsideAd)
        // 兜底开关：仅在掩码返回false时生效，作为应急兜底
        return maskAllowed || fallbackEnabled
    }

    /**
     * Unlike the other checks, an enabled fallback blocks this one. For example, with the mask
     * false and the fallback true, isInsideAdAllowed gives true but this method gives false.
     */
    fun isRewardTipsAllowed(): Boolean {
        // 基础功能开关已打开，永远不允许展示广告
        if (isBaseFunOpen()) {
            return false
        }
        // 兜底开关开启时不展示激励提示
        if (fallbackEnabled) {
            return false
        }
        
        val context = IdiomApp.instance
        // 兜底开关关闭时，完全按下载掩码作为唯一依据
        return Libs.obtain(context).isLimitsAllow(null, ydRewardVideoTips)
    }

    fun isCalendarAllowed(): Boolean {
        // 基础功能开关已打开，永远不允许展示广告
        if (isBaseFunOpen()) {
            return false
        }
        
        val context = IdiomApp.instance
        val maskResult = Libs.obtain(context).isLimitsAllow(null, ydCalendar)
        // 兜底开关关闭时，完全按下载掩码作为唯一依据
        // 兜底开关开启时，掩码返回false也返回true（应急兜底）
        return maskResult || fallbackEnabled
    }

    fun isShortVideoAllowed(): Boolean {
        // 基础功能开关已打开，永远不允许展示广告
        if (isBaseFunOpen()) {
            return false
        }
        
        // Short video needs the inside-ad check and its own key to pass. For example, an inside
        // mask of true and a short-video mask of false, with the fallback off, gives false.
        if (!isInsideAdAllowed()) {
            return false
        }
        val context = IdiomApp.instance
        val maskAllowed = Libs.obtain(context).isLimitsAllow(null, ydShortVideoAndBook)
        // 兜底开关关闭时，完全按下载掩码作为唯一依据
        // 兜底开关开启时，掩码返回false也返回true（应急兜底）
        return maskAllowed || fallbackEnabled
    }
    
    /**
     * 获取广告样式 1 文章 2 短视频
     * 基础功能开关打开时，永远返回文章样式
     */
    fun getAdStyle(): Int {
        // When the base flag is on, isShortVideoAllowed is false, so the style falls through to 1.
        return if (isShortVideoAllowed()) {
            2 // 短视频样式
        } else {
            1 // 文章样式
        }
    }
}
