/*
 * Exposes novel-channel settings as lazily loaded values that are read from SettingsManager on
 * first access and then kept for the object's lifetime. If that read throws, a default-constructed
 * config is used instead. guideConfig reads allConfigs, so its first access also loads the channel
 * settings. Kotlin's default lazy is synchronized, so concurrent first reads initialize each value
 * once.
 */
package com.bytedance.novel.settings

import com.bytedance.news.common.settings.SettingsManager

object NovelSettingsManager {

    private val _allConfigs = lazy {
        try {
            SettingsManager.obtain(NovelChannelSettings::class.java).allConfigs
        } catch (e: Throwable) {
            NovelChannelConfigs()
        }

    }
    private val allConfigs by _allConfigs

    private val _guideConfig = lazy {
        try {
            // A null guideConfig is replaced by a new NovelGuideConfig, so callers never get null
            // here.
            if (allConfigs.guideConfig == null) {
                NovelGuideConfig()
            } else {
                allConfigs.guideConfig
            }
        } catch (e: Exception) {
            NovelGuideConfig()
        }
    }
    val guideConfig by _guideConfig

    private val _rewardCallback by lazy { allConfigs.rewardCallback }

    private val _channelGuideConfig = lazy {
        try {
            SettingsManager.obtain(NovelChannelGuideSettings::class.java).config()
        } catch (e: Throwable) {
            NovelChannelGuideConfig()
        }
    }
    val channelGuideConfig by _channelGuideConfig

    private val _channelGuideOldConfig = lazy {
        try {
            SettingsManager.obtain(NovelChannelGuideOldSettings::class.java).config()
        } catch (e: Throwable) {
            NovelChannelGuideOldConfig()
        }
    }

    val channelGuideOldConfig by _channelGuideOldConfig


    private val _audioConfig = lazy {
        try {
            SettingsManager.obtain(NovelAudioSettings::class.java).config()
        } catch (e: Throwable) {
            NovelAudioConfig()
        }
    }

    val audioConfig by _audioConfig

}
