/*
 * A list adapter whose items are plain booleans, each shown as a single icon picked by its value.
 */
package app.weather

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseBindingAdapter
import databinding.IconItemBinding
import neo.android.ctscroge.tjb.R

class IconAdapter(context: Context) : BaseBindingAdapter<IconItemBinding, Boolean>(context) {
    override fun onCreateBinding(
        parent: ViewGroup,
        viewType: Int
    ): IconItemBinding {
        // The item view is inflated without being attached to the parent, because the list
        // attaches item views itself.
        return IconItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    /**
     * true shows the checked drawable and false shows the unchecked one. The image is set on every
     * bind, so a recycled view never keeps the previous item's icon.
     */
    override fun bindData(viewBinding: IconItemBinding, data: Boolean) {
        if (data) {
            viewBinding.icon.setImageResource(R.drawable.ic_icon_checked)
        } else {
            viewBinding.icon.setImageResource(R.drawable.ic_icon_unchecked)
        }
    }
}
