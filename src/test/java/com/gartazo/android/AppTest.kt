package com.gartazo.android

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.gartazo.android.activity.MainActivity
import com.gartazo.server.GameServer
import com.sant.libs.Libs
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Base of the app's tests: the host (media, the game server stand-in) and the user's moves. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: IdiomApp get() = ApplicationProvider.getApplicationContext()
    val server = GameServer()

    @Before
    fun startHost() {
        TestUtil.hostMedia()
        server.start()
        limits("")
    }

    @After
    fun stopHost() = server.stop()

    /** The ad SDK's limit masks, e.g. "ad_inside=false" (empty: all allowed). */
    fun limits(spec: String) {
        System.setProperty("sant.limits", spec)
        Libs.obtain(app).doSyncLimitsWithParam("", null, "") {}
    }

    fun agreed(baseMode: Boolean = false) {
        app.getSharedPreferences("permission_lib", Context.MODE_PRIVATE).edit()
            .putBoolean("permission_agree", true).putBoolean("base_fun_open", baseMode).commit()
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    fun startMain(): MainActivity = start(MainActivity::class.java)

    /** Lets the main looper run, and the server's answers come back, for [ms] of fake time. */
    fun idle(ms: Long = 300) {
        awaitServer()
        TestUtil.settle(ms)
        awaitServer()
    }

    /** Runs the main looper until no answer of the server stands out for 100 ms of real time. */
    private fun awaitServer() {
        do {
            val seen = server.answered
            TestUtil.awaitOnMain({ false }, 100)
        } while (seen != server.answered)
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
}
