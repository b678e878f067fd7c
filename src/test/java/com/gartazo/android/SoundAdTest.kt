/*
 * Robolectric tests for sound effects, background music, ad and clipboard reports and the
 * notification builder. KeptSoundPool records each SoundPool that loads a sound in a static list,
 * so played() can ask every pool whether it played a raw resource. noPools empties that list
 * before each test. throughSplash drives the splash until it has started its next screen, and that
 * intent is used to build MainActivity. The tests check the server's reports, which are maps of
 * request fields, against what the screens did.
 */
package com.gartazo.android

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.SoundPool
import android.view.ViewGroup
import android.widget.TextView
import com.gartazo.android.activity.LevelActivity
import com.gartazo.android.activity.MainActivity
import com.gartazo.android.activity.SettingActivity
import com.gartazo.android.activity.SplashActivity
import com.gartazo.android.utils.NotificationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSoundPool

/** Robolectric's SoundPool shadow, also keeping each pool the app loads sounds into. */
@Implements(SoundPool::class)
class KeptSoundPool : ShadowSoundPool() {
    /**
     * Static, so it is shared by every pool and outlives a test; noPools has to empty it before
     * each one.
     */
    companion object { val pools = mutableListOf<KeptSoundPool>() }

    @Implementation
    override fun load(context: Context, resId: Int, priority: Int): Int {
        // A pool loads many sounds but is kept once, so played() asks it only once.
        if (this !in pools) pools += this
        // Delegates, so the shadow still records the load and returns its sound id.
        return super.load(context, resId, priority)
    }
}

/** Sounds and music, ad and clipboard reports, the notification builder. */
@Config(shadows = [KeptSoundPool::class])
class SoundAdTest : AppTest() {

    /**
     * Only pools that have loaded a sound are kept, so a pool that never loaded anything can't
     * make this true.
     */
    private fun played(raw: Int) = KeptSoundPool.pools.any { it.wasResourcePlayed(raw) }

    private fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip

    /**
     * Without this, plays recorded in an earlier test would make played() true here.
     */
    @Before
    fun noPools() = KeptSoundPool.pools.clear()

    /** The splash until it jumps; then the host ends it, as the system ends a finished activity. */
    private fun throughSplash(): Intent? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(2000)
        // The splash has to finish itself within the 2000 ms that idle is given.
        assertTrue(splash.get().isFinishing)
        splash.pause().stop().destroy()
        // The intent the splash started, or null; the caller builds MainActivity from it.
        return nextStarted()
    }

    @Test
    fun answerEffectsAndTabMusicFromTheSplashUntilDestroy() {
        agreed()
        var music: MediaPlayer? = null
        // The listener keeps the last player created, so music is the newest MediaPlayer.
        ShadowMediaPlayer.setCreateListener { player, _ -> music = player }
        val ctl = Robolectric.buildActivity(MainActivity::class.java, throughSplash()).setup()
        idle()
        val main = ctl.get()
        // The !! fails at once if the app never created a player.
        assertTrue(music!!.isPlaying)
        // a wrong answer ("手"): the answer button, then the wrong-answer dialog
        click(main.findViewById<TextView>(R.id.answer_two))
        assertTrue(played(R.raw.btn_answer) && played(R.raw.dialog_answer_wrong))
        // The finish-page sound must wait for the relive step.
        assertFalse(played(R.raw.pager_answer_finish))
        // relive: a button, the reward video (reported), then the finish page
        click(dialog()!!.findViewById(R.id.relive_button))
        idle(500)
        assertTrue(played(R.raw.btn_normal) && played(R.raw.pager_answer_finish))
        assertTrue(server.reports.any { it["act"] == "urge_video" })
        // Tab 2 stops the music and tab 0 starts it again; the lifecycle steps below do the same.
        main.selectTab(2)
        idle()
        assertFalse(music!!.isPlaying)
        main.selectTab(0)
        idle()
        assertTrue(music!!.isPlaying)
        ctl.pause()
        assertFalse(music!!.isPlaying)
        ctl.resume()
        assertTrue(music!!.isPlaying)
        ctl.pause().stop().destroy()
        // END is the state after release(), so destroying the activity releases the player rather
        // than only pausing it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).state)
    }

    /**
     * A fresh LevelActivity each call; its back button is the btn_normal click that the next test
     * counts.
     */
    private fun levelBack() {
        val level = start(LevelActivity::class.java)
        click(level.dataBinding.backButton)
    }

    @Test
    fun effectsNeedMusicOnAndInsideAds() {
        agreed()
        // the user turned music off in the settings before this start
        val setting = start(SettingActivity::class.java)
        click(setting.dataBinding.musicSwitch)
        throughSplash()
        levelBack()
        // Pools are not cleared between steps, so these false checks also prove that no click
        // sound played earlier in the test.
        assertFalse(played(R.raw.btn_normal))
        // music back on (the switch inits the sounds again), but inside ads masked off
        click(setting.dataBinding.musicSwitch)
        limits("ad_inside=false")
        levelBack()
        assertFalse(played(R.raw.btn_normal))
        limits("")
        levelBack()
        // Only with music on and limits("") does the same back click play btn_normal.
        assertTrue(played(R.raw.btn_normal))
    }

    @Test
    fun adShowsClicksAndTheClipboardTextReachTheServer() {
        agreed()
        server.config.clipboard = "copy-me"
        val main = startMain()
        idle()
        assertEquals("copy-me", clip()!!.getItemAt(0).text.toString())
        // single() fails on zero or several reports, so the start sends exactly one clipboard
        // report.
        val copied = server.reports.single { it["path"] == "/ad_platform/client_report.php" }
        // No OAID is known (the stub OAID SDK reports "not supported"), so the oaid field goes out
        // empty.
        assertEquals(listOf("copy-me", "click", ""), listOf(copied["type"], copied["act"], copied["oaid"]))
        // the mine tab's template ad shows, then the user taps it
        main.selectTab(2)
        idle()
        val shows = server.reports.filter { it["path"] == "/ad_platform/ad_client_report.php" }
        // isNotEmpty keeps all() from passing on an empty list.
        assertTrue(shows.isNotEmpty() && shows.all { it["act"] == "image_text_flow" && it["ecpm"]!!.isNotEmpty() })
        val ad = main.findViewById<ViewGroup>(R.id.ad_layout)
        click(ad.getChildAt(0))
        // The click report has to be the newest one by the time click() returns.
        val click = server.reports.last()
        assertEquals(listOf("/ad_platform/client_report.php", "image_text_flow", "click"),
            listOf(click["path"], click["type"], click["act"]))
    }

    @Test
    fun aKnownOaidGoesStraightOutAndAnEmptyClipboardIsLeftAlone() {
        agreed()
        app.setOAID("dev-1")
        val main = startMain()
        main.selectTab(2)
        idle()
        assertNull(clip())
        assertFalse(server.reports.any { it["path"] == "/ad_platform/client_report.php" })
        assertTrue(server.reports.isNotEmpty() && server.reports.all { it["oaid"] == "dev-1" })
    }

    @Test
    fun notificationOpensTheSplashFromItsChannel() {
        val notification = NotificationHelper.createNotification(app)
        assertEquals(app.packageName, notification.channelId)
        // getNotificationChannel gives null for an unknown id, so createNotification must already
        // have registered the channel.
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel(app.packageName)
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).contentTitle)
        // savedIntent is the intent the shadow PendingIntent wraps.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("from_notification", false))
    }
}
