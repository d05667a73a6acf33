/*
 * Holds one MainConfig for the process; its flags stay false until something calls load().
 */
package config

import storage.AppPreferences

object AppConfig {
    private val main = MainConfig()

    @JvmStatic
    fun mainConfig() = main
}

/**
 * Feature flags read from the app's settings by load(); both are off until set.
 */
class MainConfig {
    var weatherTabs = false
        private set
    var variantTabs = false
        private set

    fun load() {
        // A missing key reads as false.
        weatherTabs = AppPreferences.preferences().getBoolean(KEY_WEATHER_TABS, false)
        variantTabs = AppPreferences.preferences().getBoolean(KEY_VARIANT_TABS, false)
    }

    companion object {
        const val KEY_WEATHER_TABS = "feature_weather_tabs"
        const val KEY_VARIANT_TABS = "feature_variant_tabs"
    }
}
