/*
 * Writes messages to the Android log under one fixed tag, at info or debug level.
 */
package logger

import android.util.Log

object Logger {
    private const val TAG = "tjb"

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun d(message: String) {
        Log.d(TAG, message)
    }
}
