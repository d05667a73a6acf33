/*
 * Shows a bottom sheet whose text carries two tappable bracketed titles and closes only after the
 * user taps one of its two buttons. setupContent wires both buttons and both spans before the text
 * is shown. Taps on the spans go to navigateToPrivacyPolicy or navigateToUserAgreement. onClick
 * handles both buttons: it disables the tapped one, calls onAgree or onDisagree, and then
 * dismisses the dialog.
 */
package app.weather

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b.w.mobile.ui.core.R
import span.ColorClickableSpan
import databinding.DialogAgreementBinding
import dialog.BaseBottomDialog

class AgreementDialog : BaseBottomDialog<DialogAgreementBinding>(), View.OnClickListener {

    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * The margin is read from a dimension resource and truncated to whole pixels by toInt.
     */
    override val dialogMargin: Int
        get() = resources.getDimension(R.dimen.dialog_margin).toInt()

    override val dialogGravity: Int
        get() = Gravity.BOTTOM

    override val dialogTag: String
        get() = "agreement_dialog"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogAgreementBinding {
        return DialogAgreementBinding.inflate(inflater, container, false)
    }

    /**
     * Dragging is switched off and isCancelable is false, so a back press or an outside tap does
     * not close the sheet; the two buttons are the way out.
     */
    override fun setupContent() {
        setDraggable(false)
        isCancelable = false
        binding.agreeButton.setOnClickListener(this)
        binding.disagreeButton.setOnClickListener(this)
        val spanContent = SpannableString(getString(neo.android.ctscroge.tjb.R.string.agreement_dialog_content))
        // The first bracketed title in the content opens the privacy policy and the second opens
        // the user agreement; both are drawn in black.
        val privacySpan = object : ColorClickableSpan(Color.BLACK) {
            override fun onClick(widget: View) {
                navigateToPrivacyPolicy()
            }
        }
        val agreementSpan = object : ColorClickableSpan(Color.BLACK) {
            override fun onClick(widget: View) {
                navigateToUserAgreement()
            }
        }
        // Each bracketed title is six characters long
        spanContent.setSpan(
            privacySpan,
            spanContent.indexOf("《隐私政策》"),
            spanContent.indexOf("《隐私政策》") + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanContent.setSpan(
            agreementSpan,
            spanContent.indexOf("《服务协议》"),
            spanContent.indexOf("《服务协议》") + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what routes taps inside the TextView to the spans' onClick
        // handlers; without it the titles would not respond. The transparent highlight hides the
        // colour otherwise painted over a pressed span.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.highlightColor = Color.TRANSPARENT
        binding.contentText.text = spanContent
    }

    override fun onClick(view: View?) {
        // Both buttons share this dialog as their listener, so the view is matched by reference; a
        // view matching neither branch is ignored.
        when (view) {
            binding.agreeButton -> {
                // The button is made unclickable before the callback runs, so a quick second tap
                // cannot fire onAgree again before the dismissal takes effect.
                view?.isClickable = false
                this.onAgree()
                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, where a plain dismiss would throw.
                this.dismissAllowingStateLoss()
            }

            binding.disagreeButton -> {
                view?.isClickable = false
                this.onDisagree()
                this.dismissAllowingStateLoss()
            }
        }
    }
}
