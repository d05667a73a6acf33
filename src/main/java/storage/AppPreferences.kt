/*
 * Keeps booleans in one private SharedPreferences file, fetched on each call from
 * ContextGetter.context, which must be set first or the !! throws; writes use apply, so the disk
 * write happens in the background.
 */
package storage

import android.content.Context
import util.ContextGetter

/**
 * The app's settings, kept in one SharedPreferences file.
 */
object AppPreferences {
    private const val NAME = "app_preferences"

    @JvmStatic
    fun preferences() = this

    private fun store() = ContextGetter.context!!.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getBoolean(key: String, defValue: Boolean) = store().getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = store().edit().putBoolean(key, value).apply()
}
