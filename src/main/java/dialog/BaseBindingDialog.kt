/*
 * Hosts a view-binding layout in a bottom sheet: onCreateView builds it through createBinding and
 * returns its root, onViewCreated then calls setupContent, and onStart sizes the sheet and expands
 * it. Subclasses may read binding only from onCreateView on, invoke onAgree or onDisagree
 * themselves, and open the two fixed legal pages through the navigate methods, which start an
 * ACTION_VIEW intent for the address.
 */
package dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet dialog whose content is a view binding. The caller sets onAgree and onDisagree
 * before showing it.
 */
abstract class BaseBindingDialog<VB : ViewBinding> : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set

    /**
     * Both default to no-ops, so invoking them before a caller sets them does nothing.
     */
    var onAgree: () -> Unit = {}
    var onDisagree: () -> Unit = {}

    open val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun setupContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }

    override fun onStart() {
        super.onStart()
        // The root's parent is the sheet container, so dialogHeight is set there and a new layout
        // requested before the behavior is expanded, which opens the sheet fully instead of
        // partly.
        val sheet = binding.root.parent as View
        sheet.layoutParams.height = dialogHeight
        sheet.requestLayout()
        (requireDialog() as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setDraggable(draggable: Boolean) {
        (requireDialog() as BottomSheetDialog).behavior.isDraggable = draggable
    }

    fun navigateToPrivacyPolicy() = openPage(PRIVACY_POLICY_URL)

    fun navigateToUserAgreement() = openPage(USER_AGREEMENT_URL)

    private fun openPage(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    companion object {
        const val PRIVACY_POLICY_URL = "https://h5.example/xljb/privacy.html"
        const val USER_AGREEMENT_URL = "https://h5.example/xljb/agreement.html"
    }
}
