/*
 * A process-wide flag object: adDisabled stays false until refresh() copies the stored value, and
 * a missing key also reads as false.
 */
package adstate

import storage.AppPreferences

/**
 * Whether ads are off, as last read from the app's settings by refresh().
 */
class AdState private constructor() {
    var adDisabled = false
        private set

    fun refresh() {
        adDisabled = AppPreferences.preferences().getBoolean(KEY_AD_DISABLED, false)
    }

    companion object {
        const val KEY_AD_DISABLED = "ad_disabled"
        private val state = AdState()

        fun current() = state
    }
}
