package home

import app.weather.AbstractBindingFragment

/**
 * Placeholder page: this version holds none of its content.
 */
class WeatherHomePage : AbstractBindingFragment()
