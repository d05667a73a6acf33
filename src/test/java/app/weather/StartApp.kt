/*
 * Launches MainActivity and prints its visible view tree, one line per view with class name,
 * resource entry name and any text in quotes, each level indented two more spaces.
 */
package app.weather

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app in Robolectric and prints what MainActivity shows (README: start the app).
 * Not a test: Surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        print(activity.window.decorView, "")
    }

    private fun print(view: View, indent: String) {
        // A hidden view is skipped along with its whole subtree. An id of 0 or less, such as
        // View.NO_ID, prints as empty, so no name lookup is made for it.
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName} $id$text")
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { print(group.getChildAt(it), "$indent  ") } }
    }
}
