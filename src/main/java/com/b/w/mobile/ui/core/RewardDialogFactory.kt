/*
 * create() stores the coin count in arguments, where it survives recreation, while the ad holder
 * and listener are plain fields set afterwards and not restored.
 */
package com.b.w.mobile.ui.core

import adcore.AdFlyweight
import adcore.AdListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

object RewardDialogFactory {
    fun create(coinNum: Int) = CoinRewardDialog().apply {
        arguments = Bundle().apply { putInt("coin_num", coinNum) }
    }
}

/**
 * Shows the coins granted, and below them the ad handed over by the dialog that opened it.
 */
class CoinRewardDialog : DialogFragment() {
    private var eventListener: AdListener? = null
    private var rewardAdHolder: AdFlyweight? = null

    fun setEventListener(listener: AdListener?) {
        eventListener = listener
    }

    fun setRewardAdHolder(holder: AdFlyweight?) {
        rewardAdHolder = holder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_coin_reward, container, false)
        // requireArguments() throws for a dialog not built by create().
        view.requireViewById<TextView>(R.id.coinText).text = getString(R.string.coin_reward, requireArguments().getInt("coin_num"))
        // Copied to a local so the null check smart-casts it; without a listener the ad is never
        // shown, even if a holder is set.
        val listener = eventListener
        if (listener != null) {
            rewardAdHolder?.showAd(requireActivity(), view.requireViewById<FrameLayout>(R.id.adContainer), listener)
        }
        return view
    }
}
