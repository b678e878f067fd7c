/*
 * Shared extension helpers for the package's tests, plus tests of daily sign-in, the lottery
 * wheel, the speed-withdraw dialogs and WeChat login. `taskTab` builds the main screen through an
 * `ActivityController` so that `comeBack` can pause and resume it. That restart is how a test
 * makes the screens reload after it changes the server's user. Most tests follow the same pattern:
 * set a user field, reload, tap, then check which dialog binding or screen follows.
 */
package com.gartazo.android

import android.app.Dialog
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.gartazo.android.activity.LotteryActivity
import com.gartazo.android.activity.MainActivity
import com.gartazo.android.activity.WithdrawActivity
import com.gartazo.android.databinding.DialogSevelDaySignBinding
import com.gartazo.android.databinding.DialogSpeedSucceedBinding
import com.gartazo.android.databinding.DialogWithChangeBinding
import com.gartazo.android.fragment.GuessFragment
import com.gartazo.android.fragment.TaskFragment
import com.gartazo.android.utils.AdConfig
import com.gartazo.android.utils.SPHelper
import com.zenronix.commonlib.BaseDialog
import com.zenronix.wxlogin.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Top-level, so any test in the package can read a dialog's text by view id. A missing id throws.
 */
fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
fun AppTest.tap(id: Int) = click(dialog()!!.findViewById(id))
/**
 * The binding class tells which dialog layout is on top. A dialog that is not a `BaseDialog` fails
 * the cast.
 */
fun AppTest.binding() = (dialog() as BaseDialog<*>).dialogBinding
/**
 * Resource id the view's background was inflated from, so it can be compared with `R.drawable`
 * ids.
 */
fun View.bgRes() = shadowOf(background).createdFromResId
/**
 * The view holder exists only once that adapter position is laid out; otherwise `!!` throws.
 */
fun TaskFragment.speed(i: Int): View =
    dataBinding.taskList.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.speed_view)

/** The main screen on its task tab, built so that a test can leave the app and come back. */
fun AppTest.taskTab(): Pair<ActivityController<MainActivity>, TaskFragment> {
    // `setup()` takes the activity through create, start and resume. The controller is kept so the
    // test can pause and resume later.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    idle()
    // Picks the tab whose index equals the ad style; the task tab sits at that index, as
    // `answerTabTaskStripOpensSpeedWithdrawOrWithChange` asserts.
    main.get().selectTab(AdConfig.getAdStyle())
    val page = main.get().supportFragmentManager.fragments.first { it is TaskFragment } as TaskFragment
    val list = page.dataBinding.taskList
    var n = 0
    // Idles at most 40 times in 16 ms steps, about 640 ms of looper time. It returns even if the
    // list is still empty.
    while (n++ < 40 && list.childCount == 0) idle(16) // until the server's task list is shown
    return main to page
}

/** Leaves the app and comes back: user info and tasks reload. */
fun AppTest.comeBack(main: ActivityController<MainActivity>) {
    // Pausing and resuming is what makes the screens reload the user info and the tasks.
    main.pause().resume()
    idle()
}

/** Daily sign-in, the lottery, the speed-withdraw dialogs, WeChat login; sign-count branches. */
class RewardsTest : AppTest() {

    @Test
    fun answerTabDailyPopupSignsInAfterAVideo() {
        agreed()
        // the calendar's asked-flag shares the one hidden key; its prompt stays off here
        limits("ad_calendar=false")
        // the popup waits for the hidden key to read false (as after the first-subject dialog) and
        // compares its day stamp with the device clock, set to now
        SPHelper.putBoolean("", false)
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        startMain()
        assertEquals("已连续签到0天", dialog()!!.text(R.id.sign_count_text))
        tap(R.id.sign_button)
        assertEquals("第1天", dialog()!!.text(R.id.index_text))
        tap(R.id.exit_button)
        idle(500)
        // the video path signs in as type 2: 200 coins
        assertEquals("200", dialog()!!.text(R.id.desc_text))
        // Signing in takes the count from 0 to 1.
        assertEquals(1, server.user().sign_count)
        assertEquals(200, server.user().coin)
    }

    @Test
    fun signCountPicksTheDayOrTheSevenDayBoxThenTheButtonDraws() {
        agreed()
        // The dialog shows the day being signed, so a count of 5 gives day 6.
        server.user().sign_count = 5
        val (main, page) = taskTab()
        val button = page.dataBinding.signButton
        click(button)
        tap(R.id.sign_button)
        assertEquals("第6天", dialog()!!.text(R.id.index_text))
        tap(R.id.cancel_button)
        // At 6 the next sign-in is the seventh day, which shows the seven-day box instead of a day
        // number.
        server.user().sign_count = 6
        comeBack(main)
        click(button)
        tap(R.id.sign_button)
        assertTrue(binding() is DialogSevelDaySignBinding)
        tap(R.id.confirm_button)
        assertEquals(LotteryActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals(7, server.user().sign_count)
        // from 7 days on the button draws: undrawn opens the lottery, drawn goes to the first tab
        assertEquals(R.drawable.center_lijitixian, button.bgRes())
        click(button)
        assertEquals(LotteryActivity::class.java.name, nextStarted()!!.component!!.className)
        // Once the draw is marked as taken, the button changes its background and leads to tab 0
        // instead of the lottery.
        server.user().draw = 1
        comeBack(main)
        assertEquals(R.drawable.center_yitixian, button.bgRes())
        click(button)
        assertEquals(0, main.get().currentTab)
    }

    @Test
    fun lotteryWheelDrawsACouponAndAHundredOpensOneYuanWithdraw() {
        agreed()
        val lottery = start(LotteryActivity::class.java)
        val wheel = lottery.findViewById<View>(R.id.wheel_button)
        click(wheel)
        // Six 2 s turns plus half a second comes to 12.5 s, so 13 s of looper time covers the
        // whole spin and the draw.
        idle(13000) // six 2 s turns, half a second, then the draw
        idle()
        // After a draw the wheel stays unclickable.
        assertFalse(wheel.isClickable)
        assertEquals("10", dialog()!!.text(R.id.coupon_text))
        tap(R.id.close_button)
        assertTrue(lottery.findViewById<View>(R.id.idle_layout).isShown)
        assertFalse(lottery.findViewById<View>(R.id.result_layout).isShown)
        assertFalse(lottery.isFinishing)

        server.user().draws = 2 // the third coupon value: 100
        val again = start(LotteryActivity::class.java)
        click(again.findViewById(R.id.wheel_button))
        idle(13000)
        idle()
        assertEquals("100", dialog()!!.text(R.id.coupon_text))
        tap(R.id.confirm_button)
        assertTrue(again.isFinishing)
        val withdraw = start(WithdrawActivity::class.java, nextStarted())
        // A 100 coupon preselects the `rb_2` amount on the withdraw screen.
        assertEquals(R.id.rb_2, withdraw.findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId)
    }

    @Test
    fun answerTabTaskStripOpensSpeedWithdrawOrWithChange() {
        agreed()
        // The progress dialog shows this value as a percentage, so 30 gives the "30%" checked
        // below.
        server.user().taskProgress = 30
        val (main, _) = taskTab()
        main.get().selectTab(0)
        idle()
        val guess = main.get().supportFragmentManager.fragments.first { it is GuessFragment }
        val strip = guess.requireView().findViewById<View>(R.id.task_money)
        click(strip)
        assertEquals("30%", dialog()!!.text(R.id.progress_text))
        tap(R.id.confirm_button)
        idle(500) // the video, then the result
        assertTrue(binding() is DialogSpeedSucceedBinding)
        tap(R.id.confirm_button)
        // Finishing the speed withdraw leaves the user on the answer tab.
        assertEquals(0, main.get().currentTab)

        server.user().taskProgress = 100
        comeBack(main)
        click(strip)
        assertTrue(binding() is DialogWithChangeBinding)
        tap(R.id.confirm_button)
        // Confirming the full-task dialog switches to the tab at the ad-style index, which holds
        // the `TaskFragment`.
        assertEquals(AdConfig.getAdStyle(), main.get().currentTab)
        assertTrue(main.get().supportFragmentManager.fragments[main.get().currentTab] is TaskFragment)
    }

    @Test
    fun wechatLoginFromTheTaskPageStoresTheUser() {
        agreed()
        val (main, page) = taskTab()
        val avatar = page.dataBinding.avatarView
        click(avatar)
        // Without the WeChat package installed, the tap only toasts and stores no user.
        assertEquals(app.getString(R.string.please_install_wechat), ShadowToast.getTextOfLatestToast())
        assertEquals("", SPHelper.getUserJson())

        // Installing a package with WeChat's package name is enough for the login path to go
        // ahead.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        click(avatar)
        assertTrue(SPHelper.getUserJson()!!.contains("\"openid\":\"local-openid\""))
        comeBack(main) // back from WeChat
        assertEquals("local-openid", server.user().openid)
        assertEquals("微信用户", page.dataBinding.nicknameView.text.toString())

        // Once a user is stored, the avatar opens the user-info screen instead of logging in.
        click(avatar)
        val info = nextStarted()!!
        assertEquals(UserInfoActivity::class.java.name, info.component!!.className)
        assertEquals("微信用户", info.getStringExtra("nickname"))
    }
}
