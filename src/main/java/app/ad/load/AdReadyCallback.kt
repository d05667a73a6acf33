/*
 * Folds a load failure into onAdNotAvailable, so implementers override that one method for
 * failures.
 */
package app.ad.load

import adloader.AdLoadListener

/**
 * Load answer that names a failed load onAdNotAvailable.
 */
interface AdReadyCallback : AdLoadListener {
    fun onAdNotAvailable()

    override fun onAdLoadFailed() = onAdNotAvailable()
}
