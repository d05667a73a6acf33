/*
 * Reads and clears a novice-mode flag persisted in AppPreferences.
 */
package app.magnifier.novice

import storage.AppPreferences

object MagnifierNoviceSettings {
    const val NOVICE_KEY = "key_magnifier_novice"

    @JvmStatic
    fun isNoviceMode(): Boolean {
        // An absent key yields true, so novice mode holds until resetNoviceMode writes false.
        return AppPreferences.preferences()
            .getBoolean(NOVICE_KEY, true)
    }

    @JvmStatic
    fun resetNoviceMode() {
        AppPreferences.preferences()
            .putBoolean(NOVICE_KEY, false)
    }
}
