/*
 * Sets the global context and registers the activity tracker in onCreate, before any activity is
 * created.
 */
package app.weather

import android.app.Application
import app.core.ActivityTracker
import util.ContextGetter

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ContextGetter.context = this
        registerActivityLifecycleCallbacks(ActivityTracker.getCurrent())
    }
}
