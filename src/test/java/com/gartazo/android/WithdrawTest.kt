/*
 * Tests of the task page, the withdraw screen and the withdraw log against a fake server user
 * whose money, coin, power, task progress, log and openid the tests set and read back. A user JSON
 * stored with SPHelper.putUserJson decides whether a withdraw opens the WeChat login dialog or
 * goes ahead. Each withdraw opens a dialog, and closing it refreshes the page from the server. The
 * log size shows how many withdrawals actually reached the server.
 */
package com.gartazo.android

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.gartazo.android.activity.WithdrawActivity
import com.gartazo.android.activity.WithdrawLogActivity
import com.gartazo.android.databinding.DialogExitBinding
import com.gartazo.android.databinding.DialogWechatLoginBinding
import com.gartazo.android.databinding.DialogWithdrawProcessBinding
import com.gartazo.android.databinding.DialogWithdrawRulesBinding
import com.gartazo.android.fragment.TaskFragment
import com.gartazo.android.fragment.WithdrawFragment
import com.gartazo.android.net.model.WithdrawLog
import com.gartazo.android.utils.SPHelper
import com.zenronix.wxlogin.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The task page, the withdraw screen, the withdraw log; the withdraw rules. */
class WithdrawTest : AppTest() {

    private val user = """{"nickname":"小明","openid":"o1","city":"杭州"}"""

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the !! fails
     * there; hence the screen qualifiers.
     */
    private fun TaskFragment.rowText(i: Int, id: Int) =
        dataBinding.taskList.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    @Config(qualifiers = "w640dp-h360dp") // a short, sideways screen: every task row is still laid out
    fun taskPageListsTasksWithdrawsAndSigns() {
        agreed()
        // 5 yuan and a finished task; the first task is worth 0.3.
        server.user().apply { money = 5f; taskProgress = 100 }
        SPHelper.putUserJson(user)
        val (main, page) = taskTab()
        val b = page.dataBinding
        // The money shows as a float, so 5f reads "5.0元".
        assertEquals("5.0元", b.moneyView.text.toString())
        assertEquals("3次", b.limitTimesView.text.toString())
        assertEquals(3, b.taskList.adapter!!.itemCount)
        assertEquals(listOf("0.3元", "1.0元", "180.0元"), (0..2).map { page.rowText(it, R.id.task_money) })

        click(page.speed(0))
        assertEquals("￥0.3元", dialog()!!.text(R.id.amount_text))
        tap(R.id.close_button) // the page refreshes: 0.3 withdrawn, the next task starts at 0%
        // 5.0 − 0.3 = 4.7, and the count drops from 3 to 2.
        assertEquals("4.7元", b.moneyView.text.toString())
        assertEquals("2次", b.limitTimesView.text.toString())
        assertEquals("0%", page.rowText(1, R.id.task_state))
        click(page.speed(1))
        // A task at 0% opens the progress dialog, not a withdrawal.
        assertTrue(binding() is DialogWithdrawProcessBinding)
        assertEquals("0%", dialog()!!.text(R.id.progress_text))
        tap(R.id.close_button)

        click(b.rulesView)
        assertTrue(binding() is DialogWithdrawRulesBinding)
        tap(R.id.confirm_button)
        // unsigned: the sign button signs in (type 1, 100 coins); signed: it goes to the first tab
        click(b.signButton)
        tap(R.id.sign_button)
        tap(R.id.confirm_button)
        // Signing in gives 100 coins.
        assertEquals("100", dialog()!!.text(R.id.desc_text))
        tap(R.id.confirm_button)
        // Signed, the button takes the center_yitixian background.
        assertEquals(R.drawable.center_yitixian, b.signButton.bgRes())
        click(b.signButton)
        assertEquals(0, main.get().currentTab)

        click(b.avatarView)
        val info = nextStarted()!!
        assertEquals(UserInfoActivity::class.java.name, info.component!!.className)
        // The avatar passes the city from the stored JSON on to UserInfoActivity.
        assertEquals("杭州", info.getStringExtra("city"))
    }

    @Test
    fun taskWithdrawRulesStateLoginBalanceCooldown() {
        agreed()
        server.user().apply { money = 0.2f; taskProgress = 100 }
        val (main, page) = taskTab()
        // No user JSON yet, so the login dialog comes first.
        click(page.speed(0))
        assertTrue(binding() is DialogWechatLoginBinding)
        tap(R.id.close_button)

        SPHelper.putUserJson(user)
        comeBack(main)
        click(page.speed(0))
        assertEquals("余额不足", dialog()!!.text(R.id.title_text))
        assertEquals("0.3元", dialog()!!.text(R.id.message_text))
        // The money is still 0.2, so the short balance sent no withdrawal.
        assertEquals(0.2f, server.user().money)
        tap(R.id.close_button)

        server.user().money = 5f
        click(page.speed(0))
        tap(R.id.close_button)
        // withdrawn (state 2): a tap does nothing
        click(page.speed(0))
        assertNull(dialog())
        // within 5 minutes of the last withdrawal: the exit dialog, no request
        server.user().taskProgress = 100
        comeBack(main)
        click(page.speed(1))
        assertTrue(binding() is DialogExitBinding)
        // Only the first withdrawal made a log entry.
        assertEquals(1, server.user().log.size)
    }

    @Test
    fun withdrawScreenShowsTheUserAndWithdrawsInTheSameOrder() {
        agreed()
        server.user().apply { money = 0.5f; coin = 120; power = 3 }
        val intent = Intent(app, WithdrawActivity::class.java)
        var screen = start(WithdrawActivity::class.java, intent)
        assertEquals("0.5元", screen.findViewById<TextView>(R.id.money_view).text.toString())
        assertEquals("120", screen.findViewById<TextView>(R.id.coin_view).text.toString())
        // rb_1 is checked when the screen opens.
        assertEquals(R.id.rb_1, screen.findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId)
        click(screen.findViewById(R.id.withdraw_button))
        assertTrue(binding() is DialogWechatLoginBinding)
        tap(R.id.close_button)
        // com.tencent.mm is WeChat's package; with it installed, the login dialog can go on to log
        // in.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        click(screen.findViewById(R.id.withdraw_button))
        tap(R.id.login_button) // WeChat answers: the avatar loads and the server gets the login
        // The openid the login sends to the server.
        assertEquals("local-openid", server.user().openid)

        SPHelper.putUserJson(user)
        screen = start(WithdrawActivity::class.java, intent)
        assertEquals("小明", screen.findViewById<TextView>(R.id.nickname_view).text.toString())
        click(screen.findViewById(R.id.rb_3))
        click(screen.findViewById(R.id.withdraw_button))
        // 0.5 yuan is short for the rb_3 amount.
        assertEquals("余额不足", dialog()!!.text(R.id.title_text))
        tap(R.id.confirm_button)
        click(screen.findViewById(R.id.rb_1))
        click(screen.findViewById(R.id.withdraw_button))
        assertEquals("￥0.3元", dialog()!!.text(R.id.amount_text))
        tap(R.id.confirm_button) // dismissing resets the power
        // Power goes from 3 to 18.
        assertEquals(18, server.user().power)
        click(screen.findViewById(R.id.withdraw_button))
        assertTrue(binding() is DialogExitBinding)
        // The second try is stopped at the exit dialog; the log still holds one entry.
        assertEquals(1, server.user().log.size)
        val rotated = Robolectric.buildActivity(WithdrawActivity::class.java, intent).setup().recreate().get()
        // Recreating must not add a second WithdrawFragment.
        assertEquals(1, rotated.supportFragmentManager.fragments.count { it is WithdrawFragment })
    }

    @Test
    fun withdrawLogShowsRowsOrTheEmptyView() {
        agreed()
        var log = start(WithdrawLogActivity::class.java)
        assertTrue(log.findViewById<View>(R.id.empty_view).isShown)
        server.user().log += WithdrawLog("2026-01-02 10:00", "0.3", "审核中")
        // A new activity is started to show the entry added after the first one loaded.
        log = start(WithdrawLogActivity::class.java)
        assertFalse(log.findViewById<View>(R.id.empty_view).isShown)
        assertEquals("0.3", log.findViewById<TextView>(R.id.log_money).text.toString())
        assertEquals("审核中", log.findViewById<TextView>(R.id.log_state).text.toString())
    }
}
