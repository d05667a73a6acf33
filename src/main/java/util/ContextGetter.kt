/*
 * Holds one process-wide Context, null until something assigns it.
 */
package util

import android.content.Context

/**
 * Application context holder, set when the application starts.
 */
object ContextGetter {
    var context: Context? = null
}
