/*
 * Each test sets its ad-limit mask with limits, stores the agreement with agreed, and sometimes
 * changes the test server's config before the main screen starts. The masks decide which tabs and
 * pages appear and what the back key does. The two extensions read tab titles and fragment classes
 * from the started MainActivity.
 */
package com.gartazo.android

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.media.MediaPlayer
import android.widget.ImageView
import android.widget.TextView
import com.gartazo.android.activity.MainActivity
import com.gartazo.android.fragment.GuessFragment
import com.gartazo.android.fragment.MineFragment
import com.gartazo.android.fragment.TaskFragment
import com.gartazo.android.simple.MainFragment
import com.gartazo.view.VideoWidgetProvider
import com.panglib.contentad.media.DrawFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The main screen's tabs, pages, music and back key. */
class MainScreenTest : AppTest() {

    /**
     * Reads the title TextView in each tab's view, in tab order; !! fails the test if an index has
     * no tab.
     */
    private fun MainActivity.titles() = (0 until dataBinding.tabLayout.tabCount).map {
        dataBinding.tabLayout.getTabAt(it)!!.view.findViewById<TextView>(R.id.title)
    }

    private fun MainActivity.pages() = supportFragmentManager.fragments.map { it.javaClass }

    @Test
    fun tabsSwitchPagesLooksAndMusic() {
        // With the short-video-and-book feature off, three plain pages are expected; the
        // all-allowed test gets five tabs.
        limits("ad_short_video_and_book=false")
        agreed()
        var music: MediaPlayer? = null
        // Keeps the MediaPlayer the app creates, to check that music plays on the first tab and
        // stops on the third.
        ShadowMediaPlayer.setCreateListener { player, _ -> music = player }
        // The splash runs with 2000 ms of fake time, and the intent it starts is replayed to
        // create MainActivity.
        start(com.gartazo.android.activity.SplashActivity::class.java)
        idle(2000)
        val main = start(MainActivity::class.java, nextStarted())
        val titles = main.titles()
        assertEquals(app.resources.getStringArray(R.array.tabs).toList(), titles.map { it.text.toString() })
        assertEquals(listOf(GuessFragment::class.java, TaskFragment::class.java, MineFragment::class.java), main.pages())
        val selected = app.getColor(R.color.colorPrimary)
        assertEquals(selected, titles[0].currentTextColor)
        assertTrue(music!!.isPlaying)

        main.selectTab(2)
        idle()
        assertEquals(2, main.dataBinding.viewPager.currentItem)
        assertEquals(selected, titles[2].currentTextColor)
        assertEquals(app.getColor(R.color.normal_text_color), titles[0].currentTextColor)
        val icon = main.dataBinding.tabLayout.getTabAt(2)!!.view.findViewById<ImageView>(R.id.icon)
        // createdFromResId tells which resource the icon was loaded from: tab_wode_on once the
        // third tab is selected.
        assertEquals(R.drawable.tab_wode_on, shadowOf(icon.drawable).createdFromResId)
        assertFalse(music!!.isPlaying)
    }

    @Test
    fun pageExtraOpensThatTab() {
        agreed()
        // the page key is a hidden string, which is not decoded here: ""
        val main = start(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("", "2"))
        assertEquals(2, main.dataBinding.viewPager.currentItem)
    }

    /**
     * Back shows a dialog, and its confirm button is pressed; callers then check whether the
     * activity finishes.
     */
    private fun backThenConfirm(main: MainActivity) {
        main.onBackPressed()
        idle()
        assertTrue(dialog()!!.isShowing)
        dialog()!!.findViewById<TextView>(R.id.confirm_button).performClick()
    }

    @Test
    fun backWithAdsShowsTheExitDialog() {
        agreed()
        val main = startMain()
        backThenConfirm(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun backWithANewerServerVersionShowsTheForcedUpdate() {
        agreed()
        // With the server's vercode set to 200, confirming the back dialog leads to the download
        // url instead of closing.
        server.config.vercode = 200
        val main = startMain()
        backThenConfirm(main)
        assertFalse(main.isFinishing)
        // Reads started intents in order and takes the first one that carries data, skipping those
        // without it.
        assertEquals(server.config.durl, generateSequence { nextStarted() }.firstOrNull { it.data != null }?.dataString)
    }

    @Test
    fun backWithoutAdsLeavesAtOnce() {
        limits("ad_inside=false")
        agreed()
        val main = startMain()
        // No idle after back: with inside ads off, no dialog is expected and the activity is
        // already finishing.
        main.onBackPressed()
        assertNull(dialog())
        assertTrue(main.isFinishing)
    }

    @Test
    fun withoutInsideAdsTheSimplePageLeadsAndTheTaskTabGoes() {
        limits("ad_inside=false")
        agreed()
        val main = startMain()
        // Only the first two fragments are compared: the simple page comes first, and the task
        // page is gone.
        assertEquals(listOf(MainFragment::class.java, MineFragment::class.java), main.pages().take(2))
        assertEquals(2, main.dataBinding.tabLayout.tabCount)
        assertEquals(app.getString(R.string.main_tab_name), main.titles()[0].text.toString())
        // the simple page hosts the answer flow, which shows the server's first subject
        val chars = listOf(R.id.subject_first, R.id.subject_second, R.id.subject_third, R.id.subject_fourth)
            .joinToString("") { main.findViewById<TextView>(it).text }
        // The four subject fields together hold these three characters from the test server's
        // first subject.
        assertEquals("画蛇添", chars)
    }

    @Test
    fun shortVideoAddsVideoAndNovelPagesAndAsksTheWidgetPinOnce() {
        agreed()
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        val main = startMain()
        assertEquals(5, main.dataBinding.tabLayout.tabCount)
        assertTrue(main.pages()[1] == DrawFragment::class.java)
        // Counts placed VideoWidgetProvider widgets: 1 after the first visit to tab 1 and still 1
        // after leaving and returning, so the pin is requested only once.
        val pinned = { AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, VideoWidgetProvider::class.java)).size }
        main.selectTab(1)
        idle()
        assertEquals(1, pinned())
        main.selectTab(0)
        main.selectTab(1)
        idle()
        assertEquals(1, pinned())
        backThenConfirm(main) // back on the video tab: the exit dialog
        assertTrue(main.isFinishing)
    }
}
