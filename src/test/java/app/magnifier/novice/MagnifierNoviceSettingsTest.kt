/*
 * Expects novice mode on by default, then off after resetNoviceMode, with false stored under
 * NOVICE_KEY; reading with default true means only a stored false passes.
 */
package app.magnifier.novice

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.AppPreferences

@RunWith(RobolectricTestRunner::class)
class MagnifierNoviceSettingsTest {
    @Test
    fun noviceUntilResetAndTheResetIsStored() {
        assertTrue(MagnifierNoviceSettings.isNoviceMode())
        MagnifierNoviceSettings.resetNoviceMode()
        assertFalse(MagnifierNoviceSettings.isNoviceMode())
        assertFalse(AppPreferences.preferences().getBoolean(MagnifierNoviceSettings.NOVICE_KEY, true))
    }
}
