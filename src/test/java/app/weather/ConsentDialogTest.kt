/*
 * Shows PrivacyPolicyDialog and AgreementDialog in MainActivity and puts each through one shared
 * check. Back keeps the dialog open, the two link spans open the privacy and agreement pages, and
 * the chosen button runs only its own callback and dismisses. Further checks cover the privacy
 * sheet's height and the agreement window's bottom gravity.
 */
package app.weather

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import databinding.DialogPrivacyPolicyBinding
import dialog.BaseBindingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentDialogTest {
    /**
     * JUnit makes a new test instance per test, so each test starts with an empty list.
     */
    private val calls = mutableListOf<String>()

    /**
     * Generic so callers keep the concrete dialog type; the callbacks record their names, and idle
     * runs the show transaction so the view exists.
     */
    private fun <D : BaseBindingDialog<*>> show(dialog: D): D {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        dialog.onAgree = { calls += "agree" }
        dialog.onDisagree = { calls += "disagree" }
        dialog.show(activity.supportFragmentManager, "consent")
        idle()
        return dialog
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Back leaves the dialog open; each link opens its page; the button runs its callback and closes. */
    private fun checkConsent(dialog: BaseBindingDialog<*>, privacyTitle: String, agreementTitle: String, agree: Boolean) {
        dialog.requireDialog().onBackPressed()
        idle()
        assertTrue(dialog.requireDialog().isShowing)

        // Both dialogs use the DialogPrivacyPolicyBinding layout.
        val binding = dialog.binding as DialogPrivacyPolicyBinding
        val content = binding.contentText
        val text = content.text as Spanned
        // Sorted by start so that index 0 is the first link in reading order, whatever order
        // getSpans returns.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf(privacyTitle, agreementTitle), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        // The shadow application queues started intents and nextStartedActivity takes the next
        // one, so each assert reads the intent from the click just before it; its data is the page
        // address.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        links[0].onClick(content)
        assertEquals(BaseBindingDialog.PRIVACY_POLICY_URL, app.nextStartedActivity.dataString)
        links[1].onClick(content)
        assertEquals(BaseBindingDialog.USER_AGREEMENT_URL, app.nextStartedActivity.dataString)

        (if (agree) binding.agreeButton else binding.disagreeButton).performClick()
        idle()
        // Exactly one entry, so the other callback never ran.
        assertEquals(listOf(if (agree) "agree" else "disagree"), calls)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun privacyPolicyDialogAgree() {
        val dialog = show(PrivacyPolicyDialog())
        // The dimension is truncated to int and compared with the height that onStart sets on the
        // sheet container.
        val height = dialog.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.privacy_dialog_height).toInt()
        assertEquals(height, (dialog.binding.root.parent as android.view.View).layoutParams.height)
        checkConsent(dialog, "《隐私政策》", "《用户协议》", agree = true)
    }

    @Test
    fun privacyPolicyDialogDisagree() {
        checkConsent(show(PrivacyPolicyDialog()), "《隐私政策》", "《用户协议》", agree = false)
    }

    @Test
    fun agreementDialogSitsAtBottomAndAgrees() {
        val dialog = show(AgreementDialog())
        // Masks the vertical bits, so horizontal gravity does not affect the check.
        assertEquals(Gravity.BOTTOM, dialog.requireDialog().window!!.attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK)
        checkConsent(dialog, "《隐私政策》", "《服务协议》", agree = true)
    }

    @Test
    fun agreementDialogDisagree() {
        checkConsent(show(AgreementDialog()), "《隐私政策》", "《服务协议》", agree = false)
    }
}
