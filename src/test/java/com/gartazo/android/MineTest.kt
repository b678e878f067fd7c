/*
 * Checks the mine page with all ads allowed and with inside ads off. openMine clicks the last tab,
 * wherever the masks leave it, and returns the attached MineFragment. The first test walks one
 * session through install days, the banner, the update dialog, the about and setting items, and
 * WeChat sign-in against the test server.
 */
package com.gartazo.android

import android.content.pm.PackageInfo
import android.widget.TextView
import com.gartazo.android.activity.AboutActivity
import com.gartazo.android.activity.MainActivity
import com.gartazo.android.activity.SettingActivity
import com.gartazo.android.fragment.MineFragment
import com.gartazo.android.utils.SPHelper
import com.zenronix.wxlogin.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The mine page. */
class MineTest : AppTest() {

    private fun MainActivity.openMine(): MineFragment {
        click(dataBinding.tabLayout.getTabAt(dataBinding.tabLayout.tabCount - 1)!!.view)
        idle()
        // first throws if no MineFragment is attached, which fails the test.
        return supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
    }

    @Test
    fun itemsDaysBannerUpdateAndAvatar() {
        limits("ad_short_video_and_book=false,ad_calendar=false")
        agreed()
        server.config.vercode = 200
        // 60 hours back is 2.5 days, for which the page is expected to read 3 days.
        SPHelper.putLong("first_time", System.currentTimeMillis() - 60 * 3600 * 1000L) // 2.5 days ago
        val main = startMain()
        val mine = main.openMine()
        val b = mine.dataBinding
        assertEquals("已安装3天", b.installDaysText.text.toString())
        assertEquals("广告", (b.adLayout.getChildAt(0) as TextView).text)
        // the server has a newer version: the update dialog; confirm opens the download
        TestUtil.awaitOnMain({ dialog() != null }, 3000)
        dialog()!!.findViewById<TextView>(R.id.confirm_button).performClick()
        assertEquals(server.config.durl, nextStarted()!!.dataString)

        click(b.aboutItem.root)
        assertEquals(AboutActivity::class.java.name, nextStarted()!!.component!!.className)
        click(b.settingItem.root)
        val setting = shadowOf(main).nextStartedActivityForResult
        assertEquals(SettingActivity::class.java.name, setting.intent.component!!.className)
        // The setting item is started for a result with request code 23.
        assertEquals(23, setting.requestCode)

        // no WeChat yet: a toast; with WeChat the first tap signs in, the next opens the user info
        click(b.avatar)
        assertEquals(app.getString(R.string.please_install_wechat), ShadowToast.getTextOfLatestToast())
        // Installing a package named com.tencent.mm makes WeChat count as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        click(b.avatar)
        TestUtil.awaitOnMain({ server.user().openid.isNotEmpty() }, 3000) // the sign-in reaches the server
        assertEquals("local-openid", server.user().openid)
        // Drains the intents left by the sign-in, so the next read sees only what the third avatar
        // tap starts.
        while (nextStarted() != null) Unit
        click(b.avatar)
        val info = nextStarted()!!
        assertEquals(UserInfoActivity::class.java.name, info.component!!.className)
        assertEquals("微信用户", info.getStringExtra("nickname"))
    }

    @Test
    fun withoutInsideAdsNoAvatarLoginNoBannerNoUpdate() {
        limits("ad_inside=false")
        agreed()
        server.config.vercode = 200
        val mine = startMain().openMine()
        // With inside ads off, the avatar gets no click listener and the banner stays empty, and
        // despite vercode 200 no update dialog shows.
        assertFalse(mine.dataBinding.avatar.hasOnClickListeners())
        assertEquals(0, mine.dataBinding.adLayout.childCount)
        assertNull(dialog())
    }
}
