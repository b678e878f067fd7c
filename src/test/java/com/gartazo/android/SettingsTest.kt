/*
 * Robolectric tests for the about, settings, feedback, calendar-reminder and reset-privacy
 * screens. `Calendars` is an in-memory provider registered under the calendar authority. Tests
 * read its rows directly to see which events and reminders the app wrote, and `answerPermission`
 * replays the permission dialog's answer. The base-mode tests pass results along by hand: reset
 * screen to settings, settings to main, main to splash. Along the way they check the
 * "permission_lib" preferences through `prefs`.
 */
package com.gartazo.android

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.media.MediaPlayer
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.widget.Switch
import com.gartazo.android.activity.AboutActivity
import com.gartazo.android.activity.CalendarActivity
import com.gartazo.android.activity.FeedBackActivity
import com.gartazo.android.activity.ResetPrivateActivity
import com.gartazo.android.activity.SettingActivity
import com.gartazo.android.activity.SplashActivity
import com.gartazo.android.fragment.MineFragment
import com.gartazo.android.utils.SPHelper
import com.zenronix.permissionlib.BaseFunctionActivity
import com.zenronix.permissionlib.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** About, settings, feedback, calendar reminder and reset-privacy screens. */
class SettingsTest : AppTest() {

    /**
     * A getter, so every read opens the preferences again and sees what the app has written since.
     */
    private val prefs get() = app.getSharedPreferences("permission_lib", Context.MODE_PRIVATE)

    private fun Activity.nextForResult() = shadowOf(this).nextStartedActivityForResult

    /**
     * Throws when no activity was started, so a missing launch fails the test.
     */
    private fun <T : Activity> opened(cls: Class<T>): Boolean = nextStarted()!!.component!!.className == cls.name

    @Test
    fun aboutShowsVersionAndOpensBothAgreements() {
        val about = start(AboutActivity::class.java)
        assertEquals("关于我们", about.dataBinding.activityAboutTitleBar.titleBarTitle.text)
        assertEquals("版本号：1.2.8", about.dataBinding.appVersion.text.toString())
        for ((item, page) in listOf(about.dataBinding.serviceAgreement to "service.html",
                about.dataBinding.privacyPolicy to "privacy.html")) {
            click(item.root)
            val web = nextStarted()!!
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertEquals("file:///android_asset/$page", web.getStringExtra("url"))
            // The asset must exist and read through to its closing tag.
            assertTrue(app.assets.open(page).reader().readText().contains("</html>"))
        }
    }

    @Test
    fun settingsItemsAndMusicSwitch() {
        agreed()
        val players = mutableListOf<MediaPlayer>()
        // Every `MediaPlayer` the app creates is collected, so the test can count them and check
        // their state.
        ShadowMediaPlayer.setCreateListener { p, _ -> players += p }
        val s = start(SettingActivity::class.java)
        val b = s.dataBinding
        click(b.feedBack.root)
        assertTrue(opened(FeedBackActivity::class.java))
        click(b.baseFunMode.root)
        val reset = s.nextForResult()
        assertEquals(ResetPrivateActivity::class.java.name, reset.intent.component!!.className)
        // The settings screen starts the reset screen with request code 21.
        assertEquals(21, reset.requestCode)
        assertEquals(View.VISIBLE, b.calendar.root.visibility) // reminders allowed
        click(b.calendar.root)
        assertTrue(opened(CalendarActivity::class.java))

        assertTrue(b.musicSwitch.isChecked) // default on
        click(b.musicSwitch)
        assertFalse(SPHelper.getBoolean("music_open", true))
        click(b.musicSwitch) // on again: the sounds are set up
        assertTrue(SPHelper.getBoolean("music_open", false))
        // Turning music back on creates exactly one player.
        assertEquals(1, players.size)
        click(b.musicSwitch) // off: released
        // Turning music off releases that player, which leaves it in `END`.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players[0]).state)
        // The limit only affects screens started after it, so a fresh settings screen is built to
        // see the calendar item hidden.
        limits("ad_calendar=false")
        assertEquals(View.GONE, start(SettingActivity::class.java).dataBinding.calendar.root.visibility)
    }

    @Test
    fun feedbackGoesToTheServerThenCloses() {
        val f = start(FeedBackActivity::class.java)
        f.dataBinding.contentInput.setText("希望多一些题目")
        f.dataBinding.contactInput.setText("qq 12345")
        click(f.dataBinding.submitButton)
        // The feedback reaches the server from another thread, so the test waits, for at most 3000
        // ms, until the server has recorded it.
        TestUtil.awaitOnMain({ server.feedbacks.isNotEmpty() }, 3000)
        assertEquals("希望多一些题目", server.feedbacks.single()["content"])
        assertEquals("qq 12345", server.feedbacks.single()["contact"])
        // Gives the toast and the finish time to happen after the server answers.
        idle(1000)
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        assertTrue(f.isFinishing)
    }

    @Test
    fun anEmptyFeedbackFieldOnlyToasts() {
        val f = start(FeedBackActivity::class.java)
        f.dataBinding.contentInput.setText("希望多一些题目") // no contact
        click(f.dataBinding.submitButton)
        assertEquals("反馈内容不能为空！", ShadowToast.getTextOfLatestToast())
        f.dataBinding.contentInput.setText("")
        f.dataBinding.contactInput.setText("qq 12345") // no content
        click(f.dataBinding.submitButton)
        // Idles long enough for any send to have happened, so that the empty-feedbacks check means
        // something.
        idle(1500)
        assertTrue(server.feedbacks.isEmpty())
        assertFalse(f.isFinishing)
    }

    /** CalendarContract's provider for the test: rows per table, selections "column = ?" only. */
    class Calendars : ContentProvider() {
        /**
         * Rows are keyed by the URI's first path segment, such as "events" or "reminders", so each
         * calendar table gets its own list.
         */
        val rows = HashMap<String, MutableList<ContentValues>>()
        /**
         * One counter for all tables, starting at 1, so ids are unique across the whole provider.
         */
        private var nextId = 1L
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Copies the values so the caller's `ContentValues` are not changed, then adds the
            // `_id`.
            val row = ContentValues(values).apply { put("_id", nextId++) }
            rows.getOrPut(uri.pathSegments[0]) { mutableListOf() } += row
            // Drops the query part before appending the id, so the returned URI can be passed
            // straight to `delete`, which reads the id from the path.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), row.getAsLong("_id"))
        }
        /**
         * Handles only a selection shaped "column = ?" with a single argument. For example,
         * "calendar_id = ?" with args ["1"] keeps the rows whose `calendar_id` reads as "1". A
         * null projection fails at `cols!!`.
         */
        override fun query(uri: Uri, cols: Array<out String>?, sel: String?, args: Array<out String>?, sortOrder: String?) =
            MatrixCursor(cols).apply {
                rows[uri.pathSegments[0]].orEmpty()
                    .filter { sel == null || it.getAsString(sel.substringBefore(" =")) == args!![0] }
                    .forEach { r -> addRow(cols!!.map { r.get(it) }) }
            }
        /**
         * Deletes by the id at the end of the URI and returns 1 or 0. A table that never had an
         * insert fails at `!!`.
         */
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) =
            if (rows[uri.pathSegments[0]]!!.removeIf { it.getAsLong("_id") == ContentUris.parseId(uri) }) 1 else 0
    }

    private fun CalendarActivity.answerPermission(granted: Boolean) {
        val request = shadowOf(this).lastRequestedPermission
        assertEquals(setOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
            request.requestedPermissions.toSet())
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The permissions are granted on the shadow application before the callback runs, so any
        // permission check made inside it sees them as granted.
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        // Both requested permissions get the same result, which is why the array has size 2.
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { result })
        idle()
    }

    @Test
    fun calendarSwitchAsksPermissionThenAddsTheReminders() {
        // Returns the provider instance, so the test reads the app's writes straight from `rows`.
        val calendar = Robolectric.setupContentProvider(Calendars::class.java, CalendarContract.AUTHORITY)
        val c = start(CalendarActivity::class.java)
        val sw = c.dataBinding.reminderSwitch
        assertFalse(sw.isChecked)
        click(sw)
        c.answerPermission(granted = true)
        assertTrue(sw.isChecked)
        val events = { calendar.rows["events"].orEmpty().map { it.getAsString("title") } }
        assertEquals(List(2) { "【成语答题】您有红包待领取！" }, events())
        assertEquals(2, calendar.rows["reminders"]!!.size)
        // off and on again: granted already, the old reminders make way for new ones
        click(sw)
        click(sw)
        // Turning the switch off and on again still leaves two events, so the old reminders are
        // deleted before new ones are written.
        assertEquals(2, events().size)
        // A new calendar screen restores the switch from the stored state.
        assertTrue(start(CalendarActivity::class.java).dataBinding.reminderSwitch.isChecked)
    }

    @Test
    fun refusedCalendarPermissionTurnsTheSwitchBackOff() {
        val calendar = Robolectric.setupContentProvider(Calendars::class.java, CalendarContract.AUTHORITY)
        val c = start(CalendarActivity::class.java)
        click(c.dataBinding.reminderSwitch)
        c.answerPermission(granted = false)
        assertFalse(c.dataBinding.reminderSwitch.isChecked)
        // A refused permission writes nothing, so no table even gets created.
        assertTrue(calendar.rows.isEmpty())
        assertFalse(start(CalendarActivity::class.java).dataBinding.reminderSwitch.isChecked)
    }

    @Test
    fun resetPrivateSwitchWritesTheFlagAndBackReturnsOkOnlyWhenOn() {
        // The first pass starts unchecked and turns the flag on. The second starts checked from
        // that flag and turns it off. Reading with `!on` as the default proves the value was
        // really written.
        for (on in listOf(true, false)) {
            val r = start(ResetPrivateActivity::class.java)
            val sw = r.findViewById<Switch>(R.id.open_switch)
            assertEquals(!on, sw.isChecked) // restored from the flag
            click(sw)
            assertEquals(on, prefs.getBoolean("base_fun_open", !on))
            click(r.findViewById(R.id.title_left_image))
            assertTrue(r.isFinishing)
            assertEquals(if (on) Activity.RESULT_OK else Activity.RESULT_CANCELED, shadowOf(r).resultCode)
        }
    }

    @Test
    fun changingBaseModeClearsThePrefsAndRestartsFromTheSplash() {
        limits("ad_short_video_and_book=false,ad_calendar=false")
        agreed()
        val main = startMain()
        // Tab 2 holds the `MineFragment` whose setting item opens settings.
        click(main.dataBinding.tabLayout.getTabAt(2)!!.view)
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
        click(mine.dataBinding.settingItem.root)
        val settingStart = main.nextForResult()
        val s = start(SettingActivity::class.java, settingStart.intent)

        // back from the reset screen with nothing changed: settings stay
        click(s.dataBinding.baseFunMode.root)
        val resetStart = s.nextForResult()
        start(ResetPrivateActivity::class.java, resetStart.intent).onBackPressed()
        // A cancelled result from the reset screen leaves settings open.
        shadowOf(s).receiveResult(resetStart.intent, Activity.RESULT_CANCELED, null)
        assertFalse(s.isFinishing)

        val r = start(ResetPrivateActivity::class.java, resetStart.intent)
        click(r.findViewById<Switch>(R.id.open_switch))
        r.onBackPressed()
        // Passes the reset screen's own result code on to settings.
        shadowOf(s).receiveResult(resetStart.intent, shadowOf(r).resultCode, null)
        assertTrue(s.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(s).resultCode)
        // Switching modes clears every "permission_lib" preference.
        assertTrue(prefs.all.isEmpty())
        shadowOf(main).receiveResult(settingStart.intent, Activity.RESULT_OK, null)
        // The OK from settings makes the main screen finish and start the splash screen.
        assertTrue(opened(SplashActivity::class.java))
        assertTrue(main.isFinishing)
    }

    @Test
    fun inBaseModeTheItemOpensTheBaseFunctionScreenAndLeavingItRestarts() {
        // In base mode the settings item opens `BaseFunctionActivity` instead of the reset screen.
        agreed(baseMode = true)
        val s = start(SettingActivity::class.java)
        click(s.dataBinding.baseFunMode.root)
        val request = s.nextForResult()
        assertEquals(BaseFunctionActivity::class.java.name, request.intent.component!!.className)
        val f = start(BaseFunctionActivity::class.java, request.intent)
        click(f.findViewById<Switch>(R.id.open_switch)) // base mode off
        f.onBackPressed()
        shadowOf(s).receiveResult(request.intent, shadowOf(f).resultCode, null)
        assertEquals(Activity.RESULT_OK, shadowOf(s).resultCode)
        // Leaving base mode also clears the "permission_lib" preferences and reports `RESULT_OK`.
        assertTrue(prefs.all.isEmpty())
    }
}
