/*
 * Runs RewardAdDialog inside MainActivity under Robolectric and steps the main looper's clock by
 * hand. It checks the entrance animations and a countdown that runs only while the window has
 * focus. It also checks the reward ad and grant for task 3, a failed load, the novice close and
 * the withdraw tip that follows UserInfo.coins. Loads, tracked events and AdSlot posts are read
 * from shared singletons and from the app-scope bus.
 */
package app.ad.reward

import adloader.AdLoader
import analytics.AdEventTracker
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.user.UserInfo
import app.weather.MainActivity
import com.b.w.mobile.ui.core.CoinRewardDialog
import com.b.w.mobile.ui.core.R
import eventbus.AppScopeViewModelProvider
import eventbus.EventBusCore
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowViewRootImpl
import taskevent.AdSlot

@RunWith(RobolectricTestRunner::class)
class RewardAdDialogTest {
    private lateinit var activity: MainActivity
    private val bus get() = AppScopeViewModelProvider.getViewModel(EventBusCore::class.java)

    /**
     * These singletons outlive a test, so each test starts with ads that fill, no recorded loads
     * or events, and zero coins.
     */
    @Before
    fun reset() {
        AdLoader.getInstance().noFill = false
        AdLoader.getInstance().loads.clear()
        AdEventTracker.events.clear()
        UserInfo.coins.value = 0
    }

    /**
     * Builds and resumes a fresh MainActivity, shows the dialog for task position 3 under the tag
     * reward, and runs one 50 ms step so that its view exists.
     */
    private fun show(novice: Boolean = false, framesByClock: Boolean = false): RewardAdDialog {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Frames come only as the clock advances, so animations can be seen part way.
        ShadowChoreographer.setPaused(framesByClock)
        val dialog = RewardAdDialog.newInstance("3", novice)
        dialog.show(activity.supportFragmentManager, "reward")
        idle(50)
        return dialog
    }

    /** Lets the clock run in steps of 50 ms, as frames and timers would see it. */
    private fun idle(ms: Long = 0) {
        // Everything already due runs first; then ms / 50 steps follow, truncated, so idle(1000)
        // is 20 steps, idle(130) only 2 and idle() none.
        shadowOf(Looper.getMainLooper()).idle()
        repeat((ms / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    /**
     * Delivers a focus change straight to the dialog's view root, idling before so the window
     * exists and after so the dialog reacts.
     */
    private fun focus(dialog: RewardAdDialog, hasFocus: Boolean) {
        idle()
        Shadow.extract<ShadowViewRootImpl>(dialog.requireDialog().window!!.decorView.viewRootImpl).callWindowFocusChanged(hasFocus)
        idle()
    }

    private fun loadingShown(dialog: RewardAdDialog) =
        dialog.requireView().requireViewById<View>(R.id.loadingLayout).visibility == View.VISIBLE

    private fun coinDialogText() = (activity.supportFragmentManager.findFragmentByTag("CommonRewardDialog") as CoinRewardDialog)
        .requireView().requireViewById<TextView>(R.id.coinText).text.toString()

    @Test
    fun openingFadesInRunsTheEntranceAndPulsesTheRewardButton() {
        val dialog = show(framesByClock = true)
        focus(dialog, true)
        val b = dialog.binding
        assertEquals(View.VISIBLE, b.contentLayout.visibility)
        // Forty samples 50 ms apart cover 2 s. Content alpha must rise to 1, and the novice scale
        // must overshoot 1.05 and settle at 1. Companion alpha must dip below 0.5 and end at 1,
        // and both button scales must pass 1.05 at some point.
        val samples = (1..40).map {
            idle(50)
            listOf(b.contentLayout.alpha, b.novice.scaleX, b.Companion.alpha, b.btnReward.scaleX, b.btnCommonProgressRpOpen.scaleX)
        }
        fun seen(index: Int) = samples.map { it[index] }
        assertTrue(seen(0).first() < 1f && seen(0).last() == 1f)
        assertTrue(seen(1).any { it > 1.05f } && seen(1).last() == 1f)
        assertTrue(seen(2).any { it < 0.5f } && seen(2).last() == 1f)
        assertTrue(seen(3).any { it > 1.05f })
        assertTrue(seen(4).any { it > 1.05f })
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun countdownRunsWhileFocusedThenShowsCloseAndLoadsTheOverlayAd() {
        val dialog = show()
        focus(dialog, true)
        val binding = dialog.binding
        assertEquals("4", binding.countdownText.text.toString())
        idle(1000)
        assertEquals("3", binding.countdownText.text.toString())
        assertEquals(View.GONE, binding.ivClose.visibility)

        // The value is taken 400 ms after focus is lost and must not change over the next 3000 ms.
        focus(dialog, false)
        idle(400)
        val frozen = binding.countdownText.text.toString()
        idle(3000)
        assertEquals(frozen, binding.countdownText.text.toString())
        focus(dialog, true)
        idle(1500)
        // 1500 ms back in focus must lower it by exactly one, e.g. 3 to 2, so the unfocused time
        // is not caught up.
        assertEquals((frozen.toInt() - 1).toString(), binding.countdownText.text.toString())
        assertEquals(View.GONE, binding.ivClose.visibility)

        // After 3000 ms more the count is gone, close shows and slot 1041 is loaded. Its view must
        // be as wide as express_ad_width on the 360 by 760 dp screen that Config sets.
        idle(3000)
        assertEquals(View.GONE, binding.countdownText.visibility)
        assertEquals(View.VISIBLE, binding.ivClose.visibility)
        assertTrue(1041 in AdLoader.getInstance().loads)
        val ad = binding.flCommonProgressRpExpressRoot.getChildAt(0)
        assertEquals(dialog.resources.getDimensionPixelSize(R.dimen.express_ad_width), ad.width)
        assertTrue(ad.height > 0)
        assertTrue(binding.contentLayout.height < binding.root.height)
    }

    @Test
    fun rewardAdGrantsCoinsForItsTaskOnly() {
        val dialog = show()
        val granted = mutableListOf<AdSlot>()
        // Non-sticky, so an AdSlot already kept under that name is not delivered.
        bus.observeEvent<AdSlot>(activity, AdSlot::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { granted += it }
        // A grant for task 5 must leave the dialog, which was opened for task 3, showing.
        bus.postEvent(AdSlot::class.java.name, AdSlot("5", 10), 0L)
        idle(2000)
        assertTrue(dialog.isAdded)

        // Tapping reward loads slot 2000. The grant of 100 coins for task 3 must then come last,
        // fill the coin dialog and UserInfo.coins, and close the dialog.
        dialog.binding.btnReward.performClick()
        idle(2000)
        assertTrue(2000 in AdLoader.getInstance().loads)
        assertTrue("common_pr_b_reward_ad_show" in AdEventTracker.events)
        assertEquals(AdSlot("3", 100), granted.last())
        assertEquals("+100 金币", coinDialogText())
        assertEquals(100L, UserInfo.coins.value)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun cachedPendingAdShowsBeforeTheCoins() {
        val dialog = show()
        // With slot 1500 preloaded and pending, a grant for task 3 shows that cached ad, so the
        // preload stays the only load, and then the 20-coin dialog.
        dialog.pendingAdSlotId = 1500
        AdLoader.getInstance().preloadAd(1500)
        bus.postEvent(AdSlot::class.java.name, AdSlot("3", 20), 0L)
        idle(2000)
        assertEquals(listOf(1500), AdLoader.getInstance().loads)
        assertEquals("+20 金币", coinDialogText())
        assertFalse(dialog.isAdded)
    }

    @Test
    fun failedAdLoadToastsAndHidesTheLoading() {
        val dialog = show()
        // With no fill, the tap shows a toast, hides the loading layout and keeps the dialog open.
        AdLoader.getInstance().noFill = true
        dialog.binding.btnReward.performClick()
        idle()
        assertEquals("红包奖励获取失败，请重试", ShadowToast.getTextOfLatestToast())
        assertFalse(loadingShown(dialog))
        assertTrue(dialog.isAdded)
    }

    @Test
    fun closePostsTheNoviceFlagAndCloses() {
        val dialog = show(novice = true)
        val statuses = mutableListOf<NoviceStatus>()
        // After 5000 ms, close must post one NoviceStatus with isNovice true, since the dialog was
        // opened as novice, and then dismiss.
        bus.observeEvent<NoviceStatus>(activity, NoviceStatus::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { statuses += it }
        idle(5000)
        dialog.binding.ivClose.performClick()
        idle()
        assertEquals(listOf(true), statuses.map { it.isNovice() })
        assertTrue("common_pr_novice_b_close" in AdEventTracker.events)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun withdrawProgressFollowsTheBalanceAndReachingAnItemCloses() {
        UserInfo.coins.value = 15400
        val dialog = show()
        focus(dialog, true)
        val binding = dialog.binding
        idle(200)
        // The tips fit 10000 coins per unit of the 2 target: 20000 − 15400 = 4600 coins is 0.46,
        // and a later gap of 1000 is 0.10. Only the amount is a clickable span.
        assertEquals("2", binding.coinValue.text.toString())
        val tip = binding.tipText.text as Spanned
        assertEquals("再赚0.46元可提现2元", tip.toString())
        val span = tip.getSpans(0, tip.length, ClickableSpan::class.java).single()
        assertEquals("0.46元", tip.substring(tip.getSpanStart(span), tip.getSpanEnd(span)))
        assertEquals(2, binding.progressBar.max)
        assertEquals(1, binding.progressBar.progress)

        UserInfo.coins.value = 19000
        idle()
        assertEquals("再赚0.10元可提现2元", binding.tipText.text.toString())
        assertTrue(dialog.isAdded)

        UserInfo.coins.value = 20000
        idle()
        assertFalse(dialog.isAdded)
        // The countdown stops with the dialog: no tick or finish runs on it afterwards.
        idle(5000)
    }
}
