/*
 * Launches MainActivity under Robolectric and checks the bottom tab bar: labels, icons and badges
 * read back through TabMainBinding, and the page in pageContainer. It also checks how the
 * weather-tabs and variant-tabs flags, written to AppPreferences before launch, pick the tab set.
 */
package app.weather

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import com.b.w.mobile.ui.core.R
import config.MainConfig
import neo.android.ctscroge.tjb.databinding.TabMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.AppPreferences

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup drives the activity to resumed; idle runs posted work such as fragment transactions.
     */
    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Binds each child of tabBar in order, so a list index equals the tab's position.
     */
    private fun tabs(activity: MainActivity): List<TabMainBinding> {
        val bar = activity.requireViewById<LinearLayout>(R.id.tabBar)
        return (0 until bar.childCount).map { TabMainBinding.bind(bar.getChildAt(it)) }
    }

    /**
     * Robolectric's drawable shadow keeps the resource id the drawable was created from, so icons
     * are compared by id.
     */
    private fun iconOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun page(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.pageContainer)

    @Test
    fun defaultTabsShowAndDiaryTabLoadsItsPage() {
        val activity = launch()
        val tabs = tabs(activity)
        assertEquals(listOf("首页", "日记", "喝水", "我的"), tabs.map { it.tvTabItem.text.toString() })
        assertEquals(
            listOf(R.drawable.ic_tab_p_home_selected, R.drawable.ic_tab_diary, R.drawable.ic_tab_drink_water, R.drawable.ic_tab_mine),
            tabs.map { iconOf(it.ivTabItem) }
        )
        assertTrue(tabs.all { it.ivTabAdorn.visibility == View.GONE })
        assertTrue(page(activity) is HomeTabPage)

        tabs[1].root.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val diary = page(activity) as DiaryPage
        val webView = diary.binding.root.getChildAt(0) as WebView
        assertEquals("https://h5.example/xljb/diary.html", shadowOf(webView).lastLoadedUrl)
        assertEquals(R.drawable.ic_tab_p_home, iconOf(tabs[0].ivTabItem))
        assertEquals(R.drawable.ic_tab_diary_selected, iconOf(tabs[1].ivTabItem))
    }

    @Test
    fun weatherTabFlagShowsWeatherTabsWithBadges() {
        AppPreferences.preferences().putBoolean(MainConfig.KEY_WEATHER_TABS, true)
        val tabs = tabs(launch())
        assertEquals(listOf("首页", "填字", "工具", "问答", "转盘"), tabs.map { it.tvTabItem.text.toString() })
        // Badges show only on tabs 1 and 2, and the home icon differs from the one in the default
        // set.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), tabs.map { it.ivTabAdorn.visibility })
        assertEquals(R.drawable.tab_badge_hot, iconOf(tabs[1].ivTabAdorn))
        assertEquals(R.drawable.tab_badge_new, iconOf(tabs[2].ivTabAdorn))
        assertEquals(R.drawable.ic_tab_home_selected, iconOf(tabs[0].ivTabItem))
    }

    @Test
    fun variantFlagKeepsDefaultTabs() {
        AppPreferences.preferences().putBoolean(MainConfig.KEY_WEATHER_TABS, true)
        // With both flags set, the default tabs win.
        AppPreferences.preferences().putBoolean(MainConfig.KEY_VARIANT_TABS, true)
        val tabs = tabs(launch())
        assertEquals(listOf("首页", "日记", "喝水", "我的"), tabs.map { it.tvTabItem.text.toString() })
    }
}
