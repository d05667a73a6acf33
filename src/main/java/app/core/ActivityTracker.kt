/*
 * A single lifecycle observer that remembers the last resumed activity; the Application registers
 * it, and readers go through getCurrent().topActivity.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the resumed activity; registered by the Application.
 */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    var topActivity: Activity? = null
        private set

    override fun onActivityResumed(activity: Activity) {
        // Pausing never clears it, so after the app goes to the background this still holds the
        // last resumed activity until that one is destroyed.
        topActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Compared first so that an older activity's destruction doesn't drop a newer one that has
        // since resumed.
        if (topActivity == activity) topActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val current = ActivityTracker()

        fun getCurrent() = current
    }
}
