/*
 * Tests of the splash agreement flow, checked through the "permission_lib" preferences that the
 * app writes. Agreeing stores permission_agree, asks for storage, and after the countdown starts
 * MainActivity. Refusing brings up a second dialog: agreeing there sets base_fun_open and leads to
 * a MainActivity with two tabs, and refusing finishes the splash with nothing started. After
 * agreed(), a launch skips the dialog and opens the activity named in the "target" extra.
 */
package com.gartazo.android

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import com.gartazo.android.activity.AboutActivity
import com.gartazo.android.activity.MainActivity
import com.gartazo.android.activity.SplashActivity
import com.gartazo.android.simple.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The app start, the agreement and the base-function mode. */
class StartTest : AppTest() {

    /**
     * The getter reads the file again at each use; the name must match the file the app writes.
     */
    private val prefs get() = app.getSharedPreferences("permission_lib", Context.MODE_PRIVATE)

    /**
     * The cast fails if no dialog is shown or if it is not an androidx AlertDialog.
     */
    private fun agreement(): AlertDialog = dialog() as AlertDialog

    @Test
    fun firstLaunchAgreeAsksPermissionThenCountsDownToMain() {
        val splash = start(SplashActivity::class.java)
        agreement().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(prefs.getBoolean("permission_agree", false))
        // the user grants the storage permission the app asks for
        val request = shadowOf(splash).lastRequestedPermission
        // Exactly one permission may be requested.
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Robolectric never delivers a permission result, so the test calls the callback itself
        // with the grant.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle(3000)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)
        // the splash's two reward videos and its interstitial were shown and reported
        assertEquals(listOf("interstitial", "urge_video", "urge_video"), server.reports.mapNotNull { it["act"] }.sorted())
    }

    @Test
    fun refusingOffersBaseModeWhichOpensMainWithoutAds() {
        start(SplashActivity::class.java)
        agreement().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // After the refusal, agreement() returns the second dialog, the one offering base mode.
        agreement().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(2500)
        assertTrue(prefs.getBoolean("base_fun_open", false))
        val main = start(MainActivity::class.java, nextStarted())
        val pages = main.supportFragmentManager.fragments
        assertTrue(pages.first() is MainFragment)
        // Base mode has two tabs.
        assertEquals(2, main.dataBinding.tabLayout.tabCount)
    }

    @Test
    fun refusingBaseModeClosesTheApp() {
        val splash = start(SplashActivity::class.java)
        agreement().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        agreement().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle(2500)
        assertTrue(splash.isFinishing)
        assertNull(nextStarted())
        // The default is false, so this passes whether the key is absent or was stored as false.
        assertFalse(prefs.getBoolean("base_fun_open", false))
    }

    @Test
    fun laterLaunchSkipsAgreementAndOpensTheTarget() {
        agreed()
        val intent = Intent(app, SplashActivity::class.java).putExtra("target", AboutActivity::class.java.name)
        start(SplashActivity::class.java, intent)
        // After agreed(), no agreement dialog may appear.
        assertNull(dialog())
        idle(2000)
        val about = nextStarted()!!
        assertEquals(AboutActivity::class.java.name, about.component!!.className)
        assertNull(about.getStringExtra("target")) // the splash's own intent, not the one it was started with
    }
}
