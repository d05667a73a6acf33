/*
 * Chooses the list of tab codes from feature flags, builds the tabs through TabHelper, and
 * publishes them in a state flow for the UI to collect.
 */
package app.weather

import android.app.Application
import config.AppConfig
import features.Features
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class MainViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The flow starts empty, so collectors see no tabs until loadTabs has run.
     */
    val tabsFlow = MutableStateFlow<List<TabItem>>(emptyList())

    fun loadTabs() {
        AppConfig.mainConfig().load()
        val weatherTabs = Features.isWeatherTabs()
        // Example: if weatherTabs is true and variantTabs is false, the five codes home, c_w, g_c,
        // q_a and p_w are used. Every other combination gives the same four-code list that begins
        // with p_home.
        val functionCodeList = if (weatherTabs) {
            AppConfig.mainConfig().load()
            val variantTabs = Features.isVariantTabs()
            if (variantTabs) {
                listOf("p_home", "diary", "drink_water", "mine")
            } else {
                listOf("home", "c_w", "g_c", "q_a", "p_w")
            }
        } else {
            listOf("p_home", "diary", "drink_water", "mine")
        }
        tabsFlow.value = TabHelper.buildTabs(functionCodeList)
    }
}
