/*
 * Fixes the base fragment's binding type to FragmentBinding, so a subclass gets a view inflated
 * without being attached to its container.
 */
package app.weather

import databinding.FragmentBinding
import base.BaseBindingFragment
import android.view.LayoutInflater
import android.view.ViewGroup

abstract class AbstractBindingFragment : BaseBindingFragment<FragmentBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBinding {
        return FragmentBinding.inflate(inflater, container, false)
    }
}
