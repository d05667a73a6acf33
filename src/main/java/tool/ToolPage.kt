package tool

import app.weather.AbstractBindingFragment

/**
 * Placeholder page: this version holds none of its content.
 */
class ToolPage : AbstractBindingFragment()
