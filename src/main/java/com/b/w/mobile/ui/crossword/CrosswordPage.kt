package com.b.w.mobile.ui.crossword

import app.weather.AbstractBindingFragment

/**
 * Placeholder page: this version holds none of its content.
 */
class CrosswordPage : AbstractBindingFragment()
