/*
 * Binds the withdraw page: the item list, the withdraw button and the loading layer that
 * WithdrawFragment shows and hides itself.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.R

class FragmentWithdrawBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    /**
     * Looked up as the binding is built; a missing id throws from requireViewById.
     */
    val itemsLayout: LinearLayout = rootView.requireViewById(R.id.itemsLayout)
    val withdrawButton: Button = rootView.requireViewById(R.id.withdrawButton)
    val loadingLayout: View = rootView.requireViewById(R.id.loadingLayout)
    val loadingText: TextView = rootView.requireViewById(R.id.loadingText)

    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * Uses the shared inflateBinding helper; the root cast fails unless fragment_withdraw's
         * root is a FrameLayout.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentWithdrawBinding(inflater.inflateBinding(R.layout.fragment_withdraw, parent, attachToParent) as FrameLayout)
    }
}
