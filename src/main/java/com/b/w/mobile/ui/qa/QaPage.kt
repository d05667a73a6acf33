package com.b.w.mobile.ui.qa

import app.weather.AbstractBindingFragment

/**
 * Placeholder page: this version holds none of its content.
 */
class QaPage : AbstractBindingFragment()
