/*
 * Plays short effects through a SoundPool and looping background music through a MediaPlayer. init
 * must run first; until then soundIds is empty and every play call does nothing. Every play, pause
 * and resume call is gated on both AdConfig.isInsideAdAllowed() and soundEnabled. soundEnabled is
 * read from the "music_open" preference only inside init. release and stopBackgroundMusic free the
 * player and set it to null, and later music calls then skip.
 */
package com.gartazo.android.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import com.gartazo.android.R

object SoundManager {
    private var soundPool: SoundPool? = null
    private var bgmPlayer: MediaPlayer? = null
    /**
     * Maps a fixed name to the sound ID returned by load. A missing name yields null, and the play
     * is skipped.
     */
    private val soundIds = HashMap<String, Int>()
    /**
     * Nothing here changes this after init, so a new "music_open" value takes effect only on the
     * next init.
     */
    private var soundEnabled = true
    fun init(context: Context) {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
            .setLegacyStreamType(AudioManager.STREAM_ALARM)
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .build()
        // At most two effects sound at once; SoundPool stops an existing stream to make room for a
        // third.
        soundPool = SoundPool.Builder()
            .setMaxStreams(2)
            .setAudioAttributes(audioAttributes)
            .build()
        soundPool?.let { pool ->
            soundIds["btn_answer"] = pool.load(context, R.raw.btn_answer, 1)
            // Loading is asynchronous, so a play issued before a sample finishes loading may
            // produce no sound.
            soundIds["btn_normal"] = pool.load(context, R.raw.btn_normal, 1)
            soundIds["dialog_answer_right"] = pool.load(context, R.raw.dialog_answer_right, 1)
            soundIds["dialog_answer_wrong"] = pool.load(context, R.raw.dialog_answer_wrong, 1)
            soundIds["dialog_first_question"] = pool.load(context, R.raw.dialog_first_question, 1)
            soundIds["dialog_freshman"] = pool.load(context, R.raw.dialog_freshman, 1)
            soundIds["dialog_money_reach"] = pool.load(context, R.raw.dialog_money_reach, 1)
            soundIds["dialog_withdraw_chance"] = pool.load(context, R.raw.dialog_withdraw_chance, 1)
            soundIds["dialog_withdraw_fail"] = pool.load(context, R.raw.dialog_withdraw_fail, 1)
            soundIds["pager_answer_finish"] = pool.load(context, R.raw.pager_answer_finish, 1)
            // 加载完成无需处理
            pool.setOnLoadCompleteListener { _, _, _ ->
            }
        }
        // The player is created but not started; resumeBackgroundMusic starts it.
        createBgmPlayer(context)
        soundEnabled = SPHelper.getBoolean("music_open", true)
    }

    private fun createBgmPlayer(context: Context, onPrepared: (() -> Unit)? = null) {
        val player = MediaPlayer.create(context, R.raw.background)
        // Looping makes the background track repeat until it is paused or stopped.
        player.isLooping = true
        player.setOnPreparedListener {
            onPrepared?.invoke()
        }
        bgmPlayer = player
    }
    
    fun playPagerAnswerFinish() {
        if (AdConfig.isInsideAdAllowed() && soundEnabled) {
            // The arguments are full left and right volume, priority 0, loop 0 (play once) and
            // normal rate 1.
            soundIds["pager_answer_finish"]?.let { soundPool?.play(it, 1f, 1f, 0, 0, 1f) }
        }
    }
    
    fun playBtnAnswer() {
        if (AdConfig.isInsideAdAllowed() && soundEnabled) {
            soundIds["btn_answer"]?.let { soundPool?.play(it, 1f, 1f, 0, 0, 1f) }
        }
    }
    
    fun playBtnNormal() {
        if (AdConfig.isInsideAdAllowed() && soundEnabled) {
            soundIds["btn_normal"]?.let { soundPool?.play(it, 1f, 1f, 0, 0, 1f) }
        }
    }
    
    fun playWithdrawFail() {
        if (AdConfig.isInsideAdAllowed() && soundEnabled) {
            soundIds["dialog_withdraw_fail"]?.let { soundPool?.play(it, 1f, 1f, 0, 0, 1f) }
        }
    }

    fun playWithdrawChance() {
        if (AdConfig.isInsideAdAllowed() && soundEnabled) {
            soundIds["dialog_withdraw_chance"]?.let { soundPool?.play(it, 1f, 1f, 0, 0, 1f) }
        }
    }
    
    fun playAnswerRight() {
        if (AdConfig.isInsideAdAllowed() && soundEnabled) {
            soundIds["dialog_answer_right"]?.let { soundPool?.play(it, 1f, 1f, 0, 0, 1f) }
        }
    }

    fun playAnswerWrong() {
        if (AdConfig.isInsideAdAllowed() && soundEnabled) {
            soundIds["dialog_answer_wrong"]?.let { soundPool?.play(it, 1f, 1f, 0, 0, 1f) }
        }
    }
    
    fun playMoneyReach() {
        if (AdConfig.isInsideAdAllowed() && soundEnabled) {
            soundIds["dialog_money_reach"]?.let { soundPool?.play(it, 1f, 1f, 0, 0, 1f) }
        }
    }

    fun playFirstQuestion() {
        if (AdConfig.isInsideAdAllowed() && soundEnabled) {
            soundIds["dialog_first_question"]?.let { soundPool?.play(it, 1f, 1f, 0, 0, 1f) }
        }
    }
    
    fun playFreshman() {
        if (AdConfig.isInsideAdAllowed() && soundEnabled) {
            soundIds["dialog_freshman"]?.let { soundPool?.play(it, 1f, 1f, 0, 0, 1f) }
        }
    }
    
    fun pauseBackgroundMusic() {
        if (AdConfig.isInsideAdAllowed() && soundEnabled) {
            if (bgmPlayer?.isPlaying == true) {
                bgmPlayer?.pause()
            }
        }
    }
    
    fun resumeBackgroundMusic() {
        if (AdConfig.isInsideAdAllowed() && soundEnabled) {
            // A null player gives null == false, which is false, so nothing starts after
            // stopBackgroundMusic.
            if (bgmPlayer?.isPlaying == false) {
                bgmPlayer?.start()
            }
        }
    }

    fun release() {
        soundPool?.release()
        stopBackgroundMusic()
    }

    fun stopBackgroundMusic() {
        // The player is stopped and released before the reference is cleared, so it cannot be
        // restarted afterwards.
        bgmPlayer?.apply {
            stop()
            release()
        }
        bgmPlayer = null
    }

}
