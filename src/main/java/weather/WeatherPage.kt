/*
 * A page fragment with no content of its own; create stores stepApp in its arguments under the key
 * step_app.
 */
package weather

import android.os.Bundle
import app.weather.AbstractBindingFragment

/**
 * Placeholder page: this version holds none of its content.
 */
class WeatherPage : AbstractBindingFragment() {
    companion object {
        fun create(stepApp: Boolean) = WeatherPage().apply {
            arguments = Bundle().apply { putBoolean("step_app", stepApp) }
        }
    }
}
