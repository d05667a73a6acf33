/*
 * A fixed-height dialog, not cancelable, whose text links two phrases that it finds by searching
 * the content for two string resources, so span lengths follow the resource text. setupContent
 * builds the spans, assigns the text and wires the buttons. onClick then disables the tapped
 * button, calls onAgree or onDisagree and dismisses.
 */
package app.weather

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import span.ColorClickableSpan
import databinding.DialogPrivacyPolicyBinding
import dialog.BaseBindingDialog
import neo.android.ctscroge.tjb.R

class PrivacyPolicyDialog : BaseBindingDialog<DialogPrivacyPolicyBinding>(), View.OnClickListener {

    /**
     * The height is read from the dimension resource with this numeric id and truncated to whole
     * pixels.
     */
    override val dialogHeight: Int
        get() = resources.getDimension(2131100064).toInt()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPrivacyPolicyBinding {
        return DialogPrivacyPolicyBinding.inflate(inflater, container, false)
    }

    override fun setupContent() {
        setDraggable(false)
        isCancelable = false
        val spanContent = SpannableString(getString(R.string.privacy_dialog_content))
        val strPrivacy = getString(R.string.privacy_agreement)
        // A span is added only when the phrase occurs in the content, so a translation without the
        // phrase shows plain text. Only the first occurrence is linked, because indexOf returns
        // the first match.
        if (spanContent.contains(strPrivacy)) {
            val clickSpan = object : ColorClickableSpan(Color.BLACK) {
                override fun onClick(widget: View) {
                    navigateToPrivacyPolicy()
                }
            }
            // The end is the match start plus the phrase length and is exclusive. For example, a
            // start of 10 and a length of 6 give an end of 16, which covers characters 10 through
            // 15.
            spanContent.setSpan(
                clickSpan,
                spanContent.indexOf(strPrivacy),
                spanContent.indexOf(strPrivacy) + strPrivacy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val strAgreement = getString(R.string.user_privacy_agreement)
        if (spanContent.contains(strAgreement)) {
            val userAgreementSpan = object : ColorClickableSpan(Color.BLACK) {
                override fun onClick(widget: View) {
                    navigateToUserAgreement()
                }
            }
            spanContent.setSpan(
                userAgreementSpan,
                spanContent.indexOf(strAgreement),
                spanContent.indexOf(strAgreement) + strAgreement.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The movement method lets taps reach the spans, and the transparent highlight hides the
        // pressed colour. The text is assigned only after both spans are in place.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.highlightColor = Color.TRANSPARENT
        binding.contentText.text = spanContent
        binding.agreeButton.setOnClickListener(this)
        binding.disagreeButton.setOnClickListener(this)
    }

    /**
     * The tapped button is disabled before its callback so repeated taps cannot run it twice.
     * dismissAllowingStateLoss then closes the dialog even after state has been saved.
     */
    override fun onClick(v: View?) {
        if (v == binding.agreeButton) {
            v?.isClickable = false
            this.onAgree()
            dismissAllowingStateLoss()
        } else if (v == binding.disagreeButton) {
            v?.isClickable = false
            this.onDisagree()
            dismissAllowingStateLoss()
        }
    }
}
