package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates a binding's layout with the parent's layout params, adding it to the parent on request.
 */
internal fun LayoutInflater.inflateBinding(layout: Int, parent: ViewGroup?, attachToParent: Boolean): View {
    // Passing parent with attachToParent false gets its layout params without attaching the view.
    val root = inflate(layout, parent, false)
    if (attachToParent) {
        // Throws if attachToParent is true with a null parent.
        parent!!.addView(root)
    }
    return root
}
