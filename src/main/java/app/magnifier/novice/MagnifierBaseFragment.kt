/*
 * Binding-fragment base: subclasses implement setupContent, and markHintShown sets the shared
 * SettingsHolder.hintShown flag.
 */
package app.magnifier.novice

import androidx.viewbinding.ViewBinding
import base.BaseBindingFragment

abstract class MagnifierBaseFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    abstract fun setupContent()

    fun markHintShown() {
        SettingsHolder.hintShown = true
    }
}
