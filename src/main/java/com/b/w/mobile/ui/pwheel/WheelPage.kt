package com.b.w.mobile.ui.pwheel

import app.weather.AbstractBindingFragment

/**
 * Placeholder page: this version holds none of its content.
 */
class WheelPage : AbstractBindingFragment()
