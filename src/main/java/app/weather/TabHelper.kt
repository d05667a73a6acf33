/*
 * Turns tab code strings into TabItem values, each with a title, a normal and a selected icon, a
 * page fragment and a badge type, in the order of the input list. buildTabs is the entry point.
 * The four lookup functions are separate when-tables keyed by the same codes, so a new tab needs
 * its code added to each table. Unknown codes get 0 for every resource id, NORMAL as their type,
 * and the fallback page from createFragment.
 */
package app.weather

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import base.BaseBindingFragment
import com.b.w.mobile.ui.crossword.CrosswordPage
import com.b.w.mobile.ui.pwheel.WheelPage
import com.b.w.mobile.ui.qa.QaPage
import home.WeatherHomePage
import tool.ToolPage
import util.ContextGetter
import weather.WeatherPage
import neo.android.ctscroge.tjb.R

object TabHelper {
    /**
     * Produces one TabItem per code, keeping order and duplicates, and creates a new fragment
     * instance for each entry on every call.
     */
    fun buildTabs(functionCodeList: List<String>): List<TabItem> {
        return functionCodeList.map { functionName ->
            TabItem(
                functionName,
                getTabTitleRes(functionName),
                getTabIconRes(functionName),
                getTabIconSelectedRes(functionName),
                createFragment(functionName),
                toTabType(functionName)
            )
        }
    }

    /**
     * home and p_home share the same title string. An unknown code returns 0, which Android treats
     * as no resource.
     */
    fun getTabTitleRes(functionName: String): Int {
        return when (functionName) {
            "home" -> R.string.tab_home
            "c_w" -> R.string.tab_crossword
            "g_c" -> R.string.tab_tool
            "p_w" -> R.string.tab_wheel
            "q_a" -> R.string.tab_qa
            "mine" -> R.string.tab_mine
            "p_home" -> R.string.tab_home
            "diary" -> R.string.tab_diary
            "drink_water" -> R.string.tab_drink_water
            else -> 0
        }
    }

    fun getTabIconRes(functionName: String): Int {
        return when (functionName) {
            "home" -> R.drawable.ic_tab_home
            "c_w" -> R.drawable.ic_tab_crossword
            "g_c" -> R.drawable.ic_tab_tool
            "p_w" -> R.drawable.ic_tab_wheel
            "q_a" -> R.drawable.ic_tab_qa
            "mine" -> R.drawable.ic_tab_mine
            "p_home" -> R.drawable.ic_tab_p_home
            "diary" -> R.drawable.ic_tab_diary
            "drink_water" -> R.drawable.ic_tab_drink_water
            else -> 0
        }
    }

    /**
     * Gives the selected-state drawable for each code, keyed exactly like getTabIconRes.
     */
    fun getTabIconSelectedRes(functionName: String): Int {
        return when (functionName) {
            "home" -> R.drawable.ic_tab_home_selected
            "c_w" -> R.drawable.ic_tab_crossword_selected
            "g_c" -> R.drawable.ic_tab_tool_selected
            "p_w" -> R.drawable.ic_tab_wheel_selected
            "q_a" -> R.drawable.ic_tab_qa_selected
            "mine" -> R.drawable.ic_tab_mine_selected
            "p_home" -> R.drawable.ic_tab_p_home_selected
            "diary" -> R.drawable.ic_tab_diary_selected
            "drink_water" -> R.drawable.ic_tab_drink_water_selected
            else -> 0
        }
    }

    /**
     * A code not listed here falls back to WeatherPage.create. Its flag is whether the app name
     * string contains a fixed substring, and ContextGetter.context must be non-null at that point
     * or the !! throws.
     */
    fun createFragment(functionName: String): BaseBindingFragment<out ViewBinding> {
        return when (functionName) {
            "home" -> WeatherHomePage()
            "p_w" -> WheelPage()
            "c_w" -> CrosswordPage()
            "q_a" -> QaPage()
            "g_c" -> {
                // The tool page gets its title and launcher icon as resource ids in its arguments,
                // under the keys app_name and app_icon; the icon id comes from a different
                // package's R class.
                val fragment = ToolPage()
                fragment.arguments = Bundle().apply {
                    putInt("app_name", R.string.bw_app_name)
                    putInt("app_icon", com.spoa.sikawalk.R.mipmap.ic_launcher)
                }
                fragment
            }

            "p_home" -> HomeTabPage()
            "diary" -> DiaryPage()
            "drink_water" -> WaterPage()
            "mine" -> MinePage()
            else -> WeatherPage.create(ContextGetter.context!!.getString(R.string.bw_app_name).contains("悠享计步"))
        }
    }

    /**
     * Only c_w maps to HOT and only g_c maps to NEW; every other code, known or not, is NORMAL.
     */
    fun toTabType(functionName: String): TabType {
        return when (functionName) {
            "c_w" -> TabType.HOT
            "g_c" -> TabType.NEW
            else -> TabType.NORMAL
        }
    }
}
