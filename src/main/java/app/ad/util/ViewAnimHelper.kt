/*
 * Cancels both the property animator and any legacy Animation before a reset, because
 * clearAnimation() stops only the latter; hide() uses GONE so the view gives up its space.
 */
package app.ad.util

import android.view.View

object ViewAnimHelper {
    /**
     * Shows the view with no animation left on it, at full size and opacity, ready to animate.
     */
    fun reset(view: View) {
        view.animate().cancel()
        view.clearAnimation()
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.animate().cancel()
        view.visibility = View.GONE
    }
}
