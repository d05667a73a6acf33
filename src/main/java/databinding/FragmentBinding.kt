/*
 * Binding for a layout with no child views to bind; only its FrameLayout root is exposed.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.R

class FragmentBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * The cast fails if the fragment layout's root is not a FrameLayout.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentBinding(inflater.inflateBinding(R.layout.fragment, parent, attachToParent) as FrameLayout)
    }
}
