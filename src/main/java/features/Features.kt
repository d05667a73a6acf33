/*
 * Reads each tab flag from AppConfig.mainConfig() on every call; nothing is cached here.
 */
package features

import config.AppConfig

/**
 * The flags as last loaded by AppConfig.mainConfig().load().
 */
object Features {
    fun isWeatherTabs() = AppConfig.mainConfig().weatherTabs

    fun isVariantTabs() = AppConfig.mainConfig().variantTabs
}
