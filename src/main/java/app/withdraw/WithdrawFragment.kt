/*
 * Builds one selectable row per withdraw item, keeps the choice in state, and starts the withdraw
 * flow from the button. It listens on the activity's fragment manager for the remit and remind
 * dialogs' results and answers each with a reward ad on its own slot, while RewardReceiver events
 * hide the loading layer.
 */
package app.withdraw

import adcore.AdFlyweight
import aderror.AdError
import adloader.AdLoadListener
import adloader.AdLoader
import ads.AdListener
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ad.reward.WithdrawRemindDialog
import app.ad.reward.WithdrawRemitDialog
import app.user.UserInfo
import base.BaseActivity
import base.BaseBindingFragment
import databinding.FragmentWithdrawBinding
import eventbus.AppScopeViewModelProvider
import eventbus.EventBusCore
import kotlinx.coroutines.Dispatchers
import util.formatAmount

/**
 * The withdraw page: pick an item, then withdraw. Level 7 users with WeChat bound get paid out
 * after a reward ad; users below level 7 with WeChat bound can watch the slot-1040 reward ad.
 */
open class WithdrawFragment : BaseBindingFragment<FragmentWithdrawBinding>() {
    /**
     * Before the view exists it holds no items; selectedIndex -1 means no row has been tapped.
     */
    private var state = WithdrawState(-1, emptyList())

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentWithdrawBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Items are read from the asset each time the view is created, and their order fixes the
        // child order in itemsLayout.
        state = WithdrawState(-1, WithdrawRepository.getInstance().loadItems(requireContext()))
        state.items.forEachIndexed { index, item ->
            val itemView = TextView(requireContext())
            // amount is in coins: 3000 at a rate of 10000 is 0.3 before formatting.
            itemView.text = "${(item.amount / UserInfo.coinRate.value.toDouble()).formatAmount(1)}元"
            itemView.setPadding(24, 24, 24, 24)
            itemView.setOnClickListener {
                // Copying keeps items and changes only the index; bindWithdrawState then repaints
                // every row.
                state = state.copy(selectedIndex = index)
                bindWithdrawState()
            }
            binding.itemsLayout.addView(itemView)
        }
        bindWithdrawState()
        binding.withdrawButton.setOnClickListener { WithdrawDialogCoroutine(this).run() }
        (requireActivity() as BaseActivity).wechatLoginUnfinished = RetentionLoginCallback(this, this)
        // Results come from the activity's fragment manager and are tied to viewLifecycleOwner, so
        // the listeners go away with the view.
        val fragmentManager = requireActivity().supportFragmentManager
        // requiresWechat is read from the item selected when the result arrives, the first item if
        // none was tapped.
        fragmentManager.setFragmentResultListener(WithdrawRemitDialog.REQUEST_KEY, viewLifecycleOwner) { _, _ ->
            showRewardAd(PAYOUT_AD_SLOT, RewardAdListener(this, state.selected().requiresWechat))
        }
        fragmentManager.setFragmentResultListener(WithdrawRemindDialog.REQUEST_KEY, viewLifecycleOwner) { _, _ ->
            if (AccountManager.isWechatBound()) {
                // The loading layer stays up until a RewardReceiver event, handled below, hides
                // it.
                showLoading("")
                showRewardAd(REWARD_AD_SLOT, RewardAdWithdrawListener(this, requireActivity()))
            }
        }
        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java).observeEvent(
            viewLifecycleOwner, RewardReceiver::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { _: RewardReceiver -> hideLoading() }
    }

    private fun showRewardAd(slotId: Int, listener: AdListener) {
        AdLoader.getInstance().loadAd(slotId, adLoadListener = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                // requireActivity() throws if the fragment has been detached by the time the ad
                // loads.
                adFlyweight.showAd(requireActivity(), binding.root, listener)
            }

            override fun onAdLoadFailed() {
                // A load failure becomes the listener's failure callback, so callers handle one
                // failure path for loading and showing.
                listener.onAdFailed(AdError(NO_FILL, "no ad for slot $slotId"))
            }
        }, lifecycleScope = lifecycleScope)
    }

    /**
     * Marks the selected item and returns the state.
     */
    fun bindWithdrawState(): WithdrawState {
        // Child index matches item index because onViewCreated adds rows in item order; with
        // selectedIndex -1 no row is marked, though selected() still gives the first item.
        for (index in state.items.indices) {
            val itemView = binding.itemsLayout.getChildAt(index)
            itemView.isSelected = index == state.selectedIndex
            itemView.setBackgroundColor(if (itemView.isSelected) Color.parseColor("#FFE0B2") else Color.WHITE)
        }
        return state
    }

    /**
     * The topmost dialog shown over the page.
     */
    fun currentDialog() = requireActivity().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    /**
     * Sends the withdraw request for the selected item.
     */
    fun onAdRewardRequest() {
        // Shown before the request so the layer covers the page while the repository calls the
        // payout server.
        showLoading("提现中")
        WithdrawRepository.getInstance().withdraw(state.selected(), WithdrawResultCallback(this))
    }

    fun onWithdrawFinished() = hideLoading()

    fun onRetentionConfirmed() = WithdrawDialogCoroutine(this).run()

    fun cancelRetention() = onWithdrawFinished()

    fun showWechatEmpowerDialog() {
        WechatEmpowerDialog().also {
            it.setListener(WithdrawLoginCancelListener(it))
        }.show(requireActivity().supportFragmentManager, "WechatEmpowerDialog")
    }

    fun showLoading(text: String) {
        binding.loadingText.text = text
        binding.loadingLayout.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.loadingLayout.visibility = View.GONE
    }

    companion object {
        /**
         * PAYOUT_AD_SLOT answers the remit dialog and REWARD_AD_SLOT the remind dialog.
         */
        const val PAYOUT_AD_SLOT = 2000
        const val REWARD_AD_SLOT = 1040
        const val NO_FILL = -1
    }
}
