/*
 * Reads the shared AdState flag, which is false until AdState.refresh() has run.
 */
package config

import adstate.AdState

object AdConfig {
    fun isAdDisabled() = AdState.current().adDisabled
}
