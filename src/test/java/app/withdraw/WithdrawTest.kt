/*
 * Drives the withdraw flow from the fourth tab of MainActivity under Robolectric. A withdraw tap
 * opens an AlertDialog fragment, found by tag and chosen by AccountServer's level and wechatBound.
 * Its buttons lead on to WechatLogin, retention prompts, ads from AdLoader, coin deductions,
 * result dialogs and toasts. They also produce AdReporter reports and AdSlot and RewardReceiver
 * posts on the app-scope bus.
 */
package app.withdraw

import account.AccountServer
import adloader.AdLoader
import analytics.AdEventTracker
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import app.user.UserInfo
import app.weather.MainActivity
import com.b.w.mobile.ui.core.R
import eventbus.AppScopeViewModelProvider
import eventbus.EventBusCore
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import report.AdReporter
import taskevent.AdSlot
import wechat.WechatLogin

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    private lateinit var activity: MainActivity
    private lateinit var page: WithdrawFragment
    /**
     * Filled by the observers that withdraw registers; each test instance gets a new list.
     */
    private val events = mutableListOf<Any>()

    /**
     * These singletons outlive a test. Each test starts at level 1, unbound, in the normal group,
     * with retention 0, no sessions, threshold 3, ads that fill, empty records and zero coins.
     */
    @Before
    fun reset() {
        AccountServer.level = 1
        AccountServer.wechatBound = false
        AccountServer.userGroup = "normal"
        AccountServer.retentionLevel = 0
        AccountServer.sessions = 0
        AccountManager.threshold.value = 3
        AdLoader.getInstance().noFill = false
        AdLoader.getInstance().loads.clear()
        AdReporter.reports.clear()
        WechatLogin.logins.clear()
        UserInfo.coins.value = 0
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the mine tab, picks an item and taps withdraw. */
    private fun withdraw(item: Int = -1) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabBar = activity.requireViewById<LinearLayout>(R.id.tabBar)
        tabBar.getChildAt(3).performClick()
        idle()
        page = activity.supportFragmentManager.findFragmentById(R.id.pageContainer) as WithdrawFragment
        val bus = AppScopeViewModelProvider.getViewModel(EventBusCore::class.java)
        for (name in listOf(AdSlot::class.java.name, RewardReceiver::class.java.name)) {
            bus.observeEvent<Any>(activity, name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { events += it }
        }
        if (item >= 0) page.binding.itemsLayout.getChildAt(item).performClick()
        page.binding.withdrawButton.performClick()
        idle()
    }

    /**
     * Null when no fragment has that tag.
     */
    private fun dialog(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun click(tag: String, button: Int) {
        (dialog(tag)!!.requireDialog() as AlertDialog).getButton(button).performClick()
        // Idling lets the dismissal, and any dialog, ad or result that follows, run before the
        // caller asserts.
        idle()
    }

    private fun message(tag: String) =
        dialog(tag)!!.requireDialog().requireViewById<android.widget.TextView>(android.R.id.message).text.toString()

    private fun loadingShown() = page.binding.loadingLayout.visibility == View.VISIBLE

    @Test
    fun withdrawOpensTheDialogForLevelAndWechatBinding() {
        AccountServer.level = 7
        AccountServer.wechatBound = true
        withdraw()
        assertTrue(dialog("AllWithDrawRemitDialog")!!.isAdded)

        AccountServer.wechatBound = false
        withdraw()
        assertNull(dialog("AllWithDrawRemitDialog"))
        AccountServer.retentionLevel = 5
        click("WechatEmpowerDialog", AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf(activity), WechatLogin.logins)
        assertNull(dialog("WechatEmpowerDialog"))

        AccountServer.level = 6
        withdraw()
        click("AllWithDrawRemindDialog", AlertDialog.BUTTON_POSITIVE)
        assertNull(dialog("AllWithDrawRemindDialog"))
        assertTrue(dialog("WechatEmpowerDialog")!!.isAdded)
    }

    @Test
    fun verifiedPayoutAdRequestsTheWithdrawAndClosingItClosesTheDialog() {
        AccountServer.level = 7
        AccountServer.wechatBound = true
        UserInfo.coins.value = 100000
        withdraw(item = 1)
        click("AllWithDrawRemitDialog", AlertDialog.BUTTON_POSITIVE)
        assertTrue(2000 in AdLoader.getInstance().loads)
        assertNull(dialog("AllWithDrawRemitDialog"))
        assertEquals(50000L, UserInfo.coins.value)

        // An item without WeChat pays out after the ad only to a novice_h user above the threshold.
        withdraw(item = 0)
        click("AllWithDrawRemitDialog", AlertDialog.BUTTON_POSITIVE)
        assertEquals(50000L, UserInfo.coins.value)
        // Level 7 against the threshold: at a threshold of 7 nothing is paid, while at 6 item 0
        // pays and costs 20000, taking the balance from 50000 to 30000.
        AccountServer.userGroup = "novice_h"
        AccountManager.threshold.value = 7
        withdraw(item = 0)
        click("AllWithDrawRemitDialog", AlertDialog.BUTTON_POSITIVE)
        assertEquals(50000L, UserInfo.coins.value)
        AccountManager.threshold.value = 6
        withdraw(item = 0)
        click("AllWithDrawRemitDialog", AlertDialog.BUTTON_POSITIVE)
        assertEquals(30000L, UserInfo.coins.value)
    }

    @Test
    fun withdrawResultShowsSuccessOrFailureAndEndsTheWithdraw() {
        AccountServer.level = 7
        AccountServer.wechatBound = true
        UserInfo.coins.value = 60000
        withdraw(item = 1)
        AdEventTracker.events.clear()
        click("AllWithDrawRemitDialog", AlertDialog.BUTTON_POSITIVE)
        assertEquals("提现成功，5.0元已到账", message("WithdrawSuccessDialog"))
        assertTrue("wallet_withdraw_success" in AdEventTracker.events)
        assertFalse(loadingShown())
        assertEquals(1, AccountServer.sessions)
        assertEquals(AdSlot("", 0), events.filterIsInstance<AdSlot>().single())
        assertEquals(1, events.filterIsInstance<RewardReceiver>().size)

        events.clear()
        // Item 0 with 20000 coins and the novice_h group, set after the tap but before confirming,
        // succeeds with 2.0 yet adds no session and posts no event.
        UserInfo.coins.value = 20000
        withdraw(item = 0)
        AccountServer.userGroup = "novice_h"
        click("AllWithDrawRemitDialog", AlertDialog.BUTTON_POSITIVE)
        assertEquals("提现成功，2.0元已到账", message("WithdrawSuccessDialog"))
        assertEquals(1, AccountServer.sessions)
        assertTrue(events.isEmpty())

        // Item 2 fails: a toast, no success dialog or success event, and the loading layout
        // hidden.
        withdraw(item = 2)
        AdEventTracker.events.clear()
        click("AllWithDrawRemitDialog", AlertDialog.BUTTON_POSITIVE)
        assertEquals("提现失败", ShadowToast.getTextOfLatestToast())
        assertFalse("wallet_withdraw_success" in AdEventTracker.events)
        assertNull(dialog("WithdrawSuccessDialog"))
        assertFalse(loadingShown())
    }

    @Test
    fun unfinishedWechatLoginAsksToStayBelowRetentionLevelFive() {
        AccountServer.level = 7
        withdraw()
        click("WechatEmpowerDialog", AlertDialog.BUTTON_POSITIVE)
        assertEquals("微信登录还没完成，完成后就能提现，继续吗？", message("WechatLoginRetentionDialog"))
        click("WechatLoginRetentionDialog", AlertDialog.BUTTON_POSITIVE)
        assertNull(dialog("WechatLoginRetentionDialog"))
        assertTrue(dialog("WechatEmpowerDialog")!!.isAdded)

        click("WechatEmpowerDialog", AlertDialog.BUTTON_POSITIVE)
        click("WechatLoginRetentionDialog", AlertDialog.BUTTON_NEGATIVE)
        assertNull(dialog("WechatLoginRetentionDialog"))
        assertEquals(1, AccountServer.retentionLevel)

        AccountServer.retentionLevel = 5
        withdraw()
        click("WechatEmpowerDialog", AlertDialog.BUTTON_POSITIVE)
        assertNull(dialog("WechatLoginRetentionDialog"))
    }

    @Test
    fun slot1040AdReportsItsRewardAndLoadsTheNextOne() {
        AccountServer.level = 6
        AccountServer.wechatBound = true
        withdraw()
        click("AllWithDrawRemindDialog", AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf("406"), AdReporter.reports.map { it.first })
        assertEquals(1040, AdReporter.reports.single().second.slotId)
        assertEquals("奖励获取中", page.binding.loadingText.text.toString())
        assertEquals(1, events.filterIsInstance<RewardReceiver>().size)
        assertFalse(loadingShown())
        assertEquals(listOf(1040, 1040), AdLoader.getInstance().loads)

        withdraw()
        AdLoader.getInstance().noFill = true
        click("AllWithDrawRemindDialog", AlertDialog.BUTTON_POSITIVE)
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast())
        assertFalse(loadingShown())
    }
}
