/*
 * Extends the sheet setup in onStart: after the parent has sized and expanded the sheet, it moves
 * the dialog window to dialogGravity and gives the content root equal start and end margins.
 * show(manager) adds the fragment under dialogTag, so it can later be found by that tag.
 */
package dialog

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * Binding dialog placed by dialogGravity, with dialogMargin on both sides, shown under dialogTag.
 */
abstract class BaseBottomDialog<VB : ViewBinding> : BaseBindingDialog<VB>() {
    abstract val dialogMargin: Int
    abstract val dialogGravity: Int
    abstract val dialogTag: String

    override fun onStart() {
        super.onStart()
        requireDialog().window?.setGravity(dialogGravity)
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = dialogMargin
            marginEnd = dialogMargin
        }
    }

    fun show(manager: FragmentManager) = show(manager, dialogTag)
}
