/*
 * Wraps a subclass's binding in a FrameLayout together with a shared loading layer, then sizes the
 * dialog window each time it starts. Subclasses supply the binding, set it up in initView() once
 * the view exists, and give the size; showLoading and hideLoading only toggle the layer.
 */
package app.ad.reward

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.R

/**
 * Dialog whose content is a view binding, with a loading layer over it. A MATCH_PARENT width is
 * the screen width times getWidthRatio().
 */
abstract class BaseBindingDialog<VB : ViewBinding> : DialogFragment() {
    lateinit var binding: VB
        private set
    private lateinit var loadingLayout: View
    private lateinit var loadingText: TextView

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun initView()
    abstract fun getAnalyticsPrefix(): String
    abstract fun getWidthRatio(): Float
    abstract fun getDialogWidth(): Int
    abstract fun getDialogHeight(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned here before initView() or showLoading use it; touching it
        // earlier throws for an uninitialised lateinit.
        binding = createBinding(inflater, container)
        val root = FrameLayout(inflater.context)
        root.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Inflated after the binding's root so the loading layer is the last child and draws over
        // the content; requireViewById below throws if view_loading lacks either id.
        inflater.inflate(R.layout.view_loading, root, true)
        loadingLayout = root.requireViewById(R.id.loadingLayout)
        loadingText = root.requireViewById(R.id.loadingText)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // MATCH_PARENT becomes a share of the screen: 1080 px with a ratio of 0.9 gives 972
            // px. Any other width, WRAP_CONTENT included, is passed as is.
            val width = getDialogWidth()
            setLayout(
                if (width == ViewGroup.LayoutParams.MATCH_PARENT) (resources.displayMetrics.widthPixels * getWidthRatio()).toInt() else width,
                getDialogHeight()
            )
            // A transparent window background leaves only the binding's own drawing visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun setOutsideCancelable(cancelable: Boolean) {
        // Does nothing while there is no dialog yet, for example before onCreateDialog has run.
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    fun showLoading() = showLoadingWithText("")

    fun showLoadingWithText(text: String) {
        loadingText.text = text
        loadingLayout.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingLayout.visibility = View.GONE
    }
}
