/*
 * Shows a short toast using the context held by ContextGetter.
 */
package toast

import android.widget.Toast
import util.ContextGetter

object ToastHelper {
    fun showShort(text: String) {
        Toast.makeText(ContextGetter.context, text, Toast.LENGTH_SHORT).show()
    }
}
