/*
 * Robolectric tests that drive the main screen's answer tab against the test server's user record.
 * They click views and then check texts, drawable resource ids, the layout name of the dialog on
 * top, and the user fields the server holds afterwards. Changes to the server's user reach the
 * screen only through a new load: `reload` re-runs the view model's user load, and
 * `comeBack`-style restarts do the same. `failingServer` points the `dictionary.base_url` system
 * property at a local server that fails every request. Each test that uses it stops it and sets
 * the property back to `server.url`, because later requests read that property.
 */
package com.gartazo.android

import android.app.Activity
import android.app.Dialog
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.gartazo.android.activity.ExplainActivity
import com.gartazo.android.activity.LevelActivity
import com.gartazo.android.activity.MainActivity
import com.gartazo.android.activity.PowerActivity
import com.gartazo.android.activity.WithdrawActivity
import com.gartazo.android.utils.SPHelper
import com.gartazo.android.vm.GuessViewModel
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The answer tab, answering, the finish page, the explanation, level and power screens. */
class QuizTest : AppTest() {

    /**
     * Calls `.text` directly on the `findViewById` result, so an id missing from the current
     * layout ends the test with a null-pointer exception instead of returning empty text.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Only `VISIBLE` counts: `INVISIBLE` and `GONE` both give false, and the parents' visibility
     * is not checked.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Robolectric records which resource a drawable was inflated from, so screens can be compared
     * with `R.drawable` ids rather than by pixels.
     */
    private fun resId(d: android.graphics.drawable.Drawable?) = shadowOf(d).createdFromResId

    /** The idioms alternate: odd sids have the answer as the first option. */
    private fun MainActivity.option(right: Boolean) =
        findViewById<View>(if ((server.user().sid % 2 == 1) == right) R.id.answer_one else R.id.answer_two)

    /**
     * Gives null once the finish page has been replaced by the next answer page, which is how the
     * tests tell the two pages apart.
     */
    private fun MainActivity.finishPage() = findViewById<View>(R.id.btn_continue)
    private fun MainActivity.reload() {
        // `ViewModelProvider(this)` returns the activity-scoped instance already held, so the load
        // updates the same view model the screen observes. `idle()` lets the result reach the
        // views.
        ViewModelProvider(this)[GuessViewModel::class.java].loadUserInfo("")
        idle()
    }

    /**
     * A data-binding root carries the tag "layout/<name>_0". Stripping both ends turns
     * "layout/dialog_right_0" into "dialog_right". A root with no tag fails the cast.
     */
    private fun Dialog.layout() =
        (findViewById<ViewGroup>(android.R.id.content).getChildAt(0).tag as String).removeSurrounding("layout/", "_0")

    /**
     * Null when no dialog is showing, which lets the tests use `assertNull(shown())`-style checks.
     */
    private fun shown() = dialog()?.layout()
    /**
     * Throws when no dialog is showing, so a press that was expected to hit a dialog fails loudly.
     */
    private fun press(id: Int) = click(dialog()!!.findViewById(id))

    /**
     * Port 0 lets the system pick a free port, and a backlog of 0 takes the default. Response
     * length -1 sends headers with no body, so every path answers with `status` alone.
     */
    private fun failingServer(status: Int) = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { it.sendResponseHeaders(status, -1); it.close() }
        start()
        // Set after `start()` so that `address.port` is the port actually bound.
        System.setProperty("dictionary.base_url", "http://127.0.0.1:${address.port}")
    }

    @Test
    fun answerTabShowsTheUserOpensPowerAndWithdrawAndTheDailySign() {
        limits("ad_calendar=false") // the calendar prompt would set the popup's flag (hidden keys are all "")
        agreed()
        SPHelper.putBoolean("", false)
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()) // the host's day otherwise starts at 0 ms
        server.user().money = 1.5f
        val main = startMain()
        // The power is never set here, so 18 is the power the server's user starts with. Other
        // tests assert the same value after a reset.
        assertEquals("18", main.text(R.id.power_text))
        assertEquals("1.5元", main.text(R.id.money_text))
        assertEquals("dialog_daily_sign", shown())
        press(R.id.close_button)
        click(main.findViewById(R.id.power_text))
        val power = nextStarted()!!
        assertEquals(PowerActivity::class.java.name, power.component!!.className)
        // The power screen receives the count as the "power" extra. The -1 default would show up
        // if the extra were missing.
        assertEquals(18, power.getIntExtra("power", -1))
        click(main.findViewById(R.id.withdraw_button))
        assertEquals(WithdrawActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun answerPageShowsTheSubjectAndRightAnswersTakeTheThreeDialogsInTurn() {
        agreed()
        // With `new = 0` the first right answer skips the new-user dialogs that
        // `newUserAndFullTaskGetTheirOwnDialogs` expects.
        server.user().new = 0
        val main = startMain()
        val chars = listOf(R.id.subject_first, R.id.subject_second, R.id.subject_third, R.id.subject_fourth)
        assertEquals(listOf("画", "蛇", "添", ""), chars.map { main.text(it) })
        assertEquals("huà shé tiān zú", main.text(R.id.pinyin))
        assertEquals("画蛇时给蛇添上脚。比喻做了多余的事，非但无益，反而不合适。", main.text(R.id.explanation).replace("\n", ""))
        assertEquals(listOf("足", "手"), listOf(main.text(R.id.answer_one), main.text(R.id.answer_two)))
        assertEquals("童生", main.text(R.id.level_name))
        assertEquals(R.drawable.level_tongsheng, resId(main.findViewById<ImageView>(R.id.level_icon).drawable))

        click(main.option(true))
        // Coins traced through the test: the first right answer gives 10, doubling makes 20, and
        // each of the loop's two right answers adds 10, giving the 40 checked below.
        assertEquals(10, server.user().coin)
        assertEquals(R.drawable.answer_right_bg, resId(main.findViewById<View>(R.id.answer_one).background))
        assertEquals("dialog_right_02", shown())
        press(R.id.double_button) // the reward video, then the server doubles
        assertEquals("dialog_double_succeed_coin", shown())
        assertEquals(20, server.user().coin)
        press(R.id.confirm_button)
        // The answer dialogs come in a fixed order: the first right answer shows
        // `dialog_right_02`, the second `dialog_right_03`, and the third `dialog_right`.
        for (next in listOf("dialog_right_03", "dialog_right")) {
            click(main.finishPage())
            click(main.option(true))
            assertEquals(next, shown())
            press(R.id.next_button)
        }
        assertEquals(40, server.user().coin)
        click(main.finishPage())
        assertEquals("对", main.text(R.id.subject_first))
        click(main.findViewById(R.id.explanation))
        // Three right answers starting from sid 1 leave the subject on screen at sid 4, which the
        // explanation screen receives as its extra.
        assertEquals(4, nextStarted()!!.getIntExtra("sid", 0))
    }

    @Test
    fun finishPageShowsResultProgressLevelUpAndTaskDialogs() {
        agreed()
        // Sid 10 is the last subject of the first level, and a right answer moves the task
        // progress from 40 to the 50% checked below.
        server.user().apply { new = 0; sid = 10; taskProgress = 40 }
        val main = startMain()
        click(main.option(true))
        press(R.id.next_button)
        // the tenth subject done: the next level
        assertEquals("dialog_upgrade", shown())
        val levels = listOf(R.id.tv_previous_level, R.id.tv_current_level).map { dialog()!!.findViewById<TextView>(it) }
        assertEquals("童生 秀才", levels.joinToString(" ") { it.text })
        assertEquals(listOf(R.drawable.level_tongsheng, R.drawable.level_xiucai), levels.map { resId(it.compoundDrawables[1]) })
        press(R.id.btn_close)
        assertEquals(R.drawable.gongxiwanchen_right_bg, resId(main.findViewById<View>(R.id.tv_answer_result).background))
        assertEquals("50%", main.text(R.id.tv_progress))
        // Below 100% task progress the money strip offers `dialog_speed_withdraw`. At 100% it
        // offers `dialog_with_change` instead.
        click(main.findViewById(R.id.tv_money))
        assertEquals("dialog_speed_withdraw", shown())
        press(R.id.close_button)
        server.user().taskProgress = 100
        main.reload()
        click(main.findViewById(R.id.tv_money))
        assertEquals("dialog_with_change", shown())
        press(R.id.cancel_button)
        // With power 0, leaving the finish page asks for energy instead of starting a subject.
        server.user().power = 0
        main.reload()
        click(main.finishPage())
        assertEquals("dialog_get_energy", shown())
        press(R.id.cancel_button)
        server.user().power = 18
        main.reload()
        click(main.finishPage())
        // With power restored, continuing leaves the finish page, so the continue button is gone
        // and the eleventh subject shows under the new level.
        assertNull(main.finishPage())
        assertEquals("11 画 秀才", listOf(R.id.level_title, R.id.subject_first, R.id.level_name).joinToString(" ") { main.text(it) })
    }

    @Test
    fun explanationScreenLoadsTheWordAndRetriesAfterAFailure() {
        agreed()
        server.user().sid = 3
        val main = startMain()
        click(main.findViewById(R.id.explanation))
        val down = failingServer(503)
        // The screen loads as it starts, so the failing server only has to live through `start`.
        val explain = start(ExplainActivity::class.java, nextStarted())
        down.stop(0)
        assertEquals(true, explain.shown(R.id.error_layout))
        assertEquals(false, explain.shown(R.id.content_layout))
        System.setProperty("dictionary.base_url", server.url)
        click(explain.findViewById(R.id.retry_button))
        assertEquals(true, explain.shown(R.id.content_layout))
        assertEquals("亡羊补牢", listOf(R.id.word1, R.id.word2, R.id.word3, R.id.word4).joinToString("") { explain.text(it) })
        assertEquals("出处：《战国策·楚策四》", explain.text(R.id.derivation))
    }

    @Test
    fun levelScreenShowsTheLevelOfTheSubjectOnScreen() {
        agreed()
        // The level only changes once the tenth subject is done (see
        // `finishPageShowsResultProgressLevelUpAndTaskDialogs`), so sid 10 still shows the first
        // level.
        server.user().sid = 10
        val main = startMain()
        assertEquals("童生", main.text(R.id.level_name))
        click(main.findViewById(R.id.level_icon))
        val level = start(LevelActivity::class.java, nextStarted())
        assertEquals("当前等级：童生", level.text(R.id.level_text))
        assertEquals(R.drawable.level_tongsheng, resId(level.findViewById<ImageView>(R.id.level_image).drawable))
    }

    @Test
    fun powerScreenResetsAfterTheVideoAndMainRefills() {
        agreed()
        server.user().apply { power = 0; countdown = 600 }
        val main = startMain()
        click(main.findViewById(R.id.power_text))
        val intent = nextStarted()!!
        val left = start(PowerActivity::class.java, intent)
        assertEquals("体力用完了\n+18 获取体力", left.text(R.id.power_text) + " " + left.text(R.id.action_button))
        // Leaving without taking the video reports `RESULT_CANCELED` to the caller.
        left.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).resultCode)
        // A fresh screen from the same intent: the first tap resets the power on the server, and
        // the second tap finishes with `RESULT_OK`.
        val power = start(PowerActivity::class.java, intent)
        click(power.findViewById(R.id.power_button))
        assertEquals(18, server.user().power)
        assertEquals("当前体力值：18 继续答题", power.text(R.id.power_text) + " " + power.text(R.id.action_button))
        click(power.findViewById(R.id.power_button))
        assertEquals(Activity.RESULT_OK, shadowOf(power).resultCode)
        // Hands the result to the main screen as if the power screen had returned, and the main
        // screen then reloads the power.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null)
        idle()
        assertEquals("18", main.text(R.id.power_text))
    }

    @Test
    fun netErrorShowsWhileLoadingThenIconAndHintByCodeAndRetryLoads() {
        agreed()
        // A backlog of 1 lets the connection be accepted without any reply, so the request hangs
        // and the loading state can be checked.
        val silent = ServerSocket(0, 1, InetAddress.getLoopbackAddress()) // takes the call, never answers
        System.setProperty("dictionary.base_url", "http://127.0.0.1:${silent.localPort}")
        val main = startMain()
        assertEquals(listOf(true, true, false), listOf(R.id.net_error, R.id.net_error_group, R.id.net_error_retry_view).map { main.shown(it) })
        silent.close() // the call fails with no HTTP status: a code below 500
        // The failure comes from a real socket on another thread, so the test waits for the retry
        // view instead of idling the looper once.
        TestUtil.awaitOnMain({ main.shown(R.id.net_error_retry_view) }, 5000)
        val text = main.findViewById<TextView>(R.id.net_error_text)
        assertEquals(listOf(true, false, true), listOf(R.id.net_error_retry_view, R.id.net_error_group, R.id.net_error_hint).map { main.shown(it) })
        // A failure without an HTTP status shows this icon together with the hint. The 502 below
        // shows another icon and no hint.
        assertEquals(R.drawable.wangluobugeili, resId(text.compoundDrawables[1]))
        val down = failingServer(502)
        click(main.findViewById(R.id.net_error_retry))
        down.stop(0)
        assertEquals(false, main.shown(R.id.net_error_hint))
        assertEquals(R.drawable.wuwangluo, resId(text.compoundDrawables[1]))
        System.setProperty("dictionary.base_url", server.url)
        click(main.findViewById(R.id.net_error_retry))
        assertEquals(listOf(false, true), listOf(R.id.net_error, R.id.loading).map { main.shown(it) })
        assertEquals("画", main.text(R.id.subject_first))
    }

    @Test
    fun powerZeroCountsDownThenReloads() {
        agreed()
        server.user().apply { power = 0; countdown = 3 }
        val main = startMain() // main and the answer tab both load the user: the countdown must survive both
        // The power text becomes a minutes:seconds countdown. Starting from 3 seconds, it can read
        // "0:3" down to "0:0".
        assertEquals(true, main.text(R.id.power_text).matches(Regex("0:[0-3]")))
        idle(6000) // it ends while the server still answers 0: the next one starts
        assertEquals(true, main.text(R.id.power_text).matches(Regex("0:[0-3]")))
        server.user().power = 18 // the server's countdown ended
        idle(6000)
        assertEquals("18", main.text(R.id.power_text))
    }

    @Test
    fun newUserAndFullTaskGetTheirOwnDialogs() {
        agreed()
        val main = startMain()
        click(main.option(true))
        assertEquals("dialog_fresh_man", shown())
        press(R.id.open_button)
        assertEquals("dialog_happy_redpack", shown())
        press(R.id.receive_button)
        // The red pack received on the new user's first right answer raises the money to 39.81.
        assertEquals(39.81f, server.user().money)
        click(main.finishPage())
        server.user().taskProgress = 100
        main.reload()
        click(main.option(true))
        assertEquals("dialog_with_change", shown())
        press(R.id.confirm_button) // on to the task tab
        // Confirming the full-task dialog moves the pager to item 2. The finish page stays in
        // place behind it.
        assertEquals(2, main.dataBinding.viewPager.currentItem)
        assertNotNull(main.finishPage())
    }

    @Test
    fun wrongAnswerOffersReliveOrGivingUpAfterFiveSeconds() {
        agreed()
        val main = startMain()
        click(main.option(false))
        // A wrong answer costs one power: 18 becomes 17.
        assertEquals(17, server.user().power)
        assertEquals("dialog_relive", shown())
        press(R.id.relive_button) // the video, then the relive endpoint gives the subject back
        // After the relive, the result page shows the right-answer background even though the
        // answer was wrong.
        assertEquals(R.drawable.gongxiwanchen_right_bg, resId(main.findViewById<View>(R.id.tv_answer_result).background))
        click(main.finishPage())
        assertEquals("画", main.text(R.id.subject_first))
        click(main.option(false))
        val giveUp = dialog()!!.findViewById<View>(R.id.give_up_button)
        assertEquals(View.INVISIBLE, giveUp.visibility)
        Thread.sleep(5100) // the coroutine delay runs on real time here
        idle()
        assertEquals(View.VISIBLE, giveUp.visibility)
        click(giveUp)
        assertEquals(R.drawable.gongxiwanchen_wrong_bg, resId(main.findViewById<View>(R.id.tv_answer_result).background))
    }

    @Test
    fun withoutInsideAdsAnswersGoStraightToTheFinishPage() {
        limits("ad_inside=false")
        agreed()
        val main = startMain()
        click(main.option(false))
        // With inside ads off, neither a wrong nor a right answer shows a dialog; both go straight
        // to the result background.
        assertNull(dialog())
        assertEquals(R.drawable.gongxiwanchen_wrong_bg, resId(main.findViewById<View>(R.id.tv_answer_result).background))
        click(main.finishPage())
        click(main.option(true))
        assertNull(dialog())
        assertEquals(R.drawable.gongxiwanchen_right_bg, resId(main.findViewById<View>(R.id.tv_answer_result).background))
    }

    @Test
    fun powerZeroShowsOneFirstSubjectDialogThenTheFloatAndStopsAnswering() {
        agreed()
        server.user().new = 0
        val main = startMain()
        repeat(2) { // the answer page is built anew after each finish page
            click(main.option(true))
            press(R.id.next_button)
            click(main.finishPage())
        }
        SPHelper.putBoolean("", true) // the first-subject flag, not yet cleared
        server.user().apply { power = 0; countdown = 600 }
        repeat(2) { main.reload() } // power 0 told twice, as by the two start-up loads
        // Power 0 is reported twice, but only one `dialog_first_subject` may be showing.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && it.layout() == "dialog_first_subject" })
        press(R.id.confirm_button)
        // its dismissal starts the floating red pack (its animation runs out at once here): tap → video → wishes
        click(main.findViewById(R.id.float_red_pack))
        assertEquals("dialog_gongxifacai", shown())
        press(R.id.close_button)
        click(main.option(true))
        // With power 0 the answer earns nothing: the coins stay at the 20 from the loop's two
        // right answers, and the energy dialog appears instead.
        assertEquals(20, server.user().coin)
        assertEquals("dialog_get_energy", shown())
        press(R.id.confirm_button) // the video, then the power reset
        assertEquals(18, server.user().power)
        assertEquals("dialog_energy_succed", shown())
    }
}
