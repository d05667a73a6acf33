package app.weather

/**
 * Placeholder page: this version holds none of its content.
 */
class MinePage : AbstractBindingFragment()
