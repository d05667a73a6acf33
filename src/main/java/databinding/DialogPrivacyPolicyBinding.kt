/*
 * Binds the privacy policy layout, which the DialogAgreementBinding alias also uses. Every view is
 * looked up while the binding is constructed, so a layout without one of these ids fails at
 * inflate time with an exception from requireViewById.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.R

class DialogPrivacyPolicyBinding private constructor(private val rootView: View) : ViewBinding {
    val contentText: TextView = rootView.requireViewById(R.id.contentText)
    val agreeButton: Button = rootView.requireViewById(R.id.agreeButton)
    val disagreeButton: Button = rootView.requireViewById(R.id.disagreeButton)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            DialogPrivacyPolicyBinding(inflater.inflateBinding(R.layout.dialog_privacy_policy, parent, attachToParent))
    }
}
