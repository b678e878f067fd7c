package com.gartazo.android

import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.gartazo.android.activity.MainActivity
import com.gartazo.android.activity.SplashActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun host() = TestUtil.hostMedia()

    @Test
    fun splashWithAgreementReachesMainWithTabs() {
        val app = ApplicationProvider.getApplicationContext<IdiomApp>()
        app.getSharedPreferences("permission_lib", Context.MODE_PRIVATE).edit()
            .putBoolean("permission_agree", true).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestUtil.settle(3000)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assert(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        TestUtil.settle(500)
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        val titles = (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.title).text.toString()
        }
        assertEquals(app.resources.getStringArray(R.array.tabs).toList(), titles.filter { it.isNotEmpty() }.take(3))
    }
}
