/*
 * Binds the reward ad dialog layout: inflate() builds the view tree and the private constructor
 * resolves every child once, so callers read fields instead of searching the tree. The root must
 * be a FrameLayout and every id below must exist in the layout, or construction fails.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b.w.mobile.ui.core.R;

public final class DialogRewardAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * All fields are final and set once in the constructor; those declared as View expose only the
     * base View API.
     */
    public final LinearLayout contentLayout;
    public final TextView rewardTitle;
    public final ImageView rewardIcon;
    public final TextView rewardDesc;
    public final View novice;
    public final View isShown;
    public final View interval;
    public final View taskPosition;
    public final View pendingCoinNum;
    public final View firstResume;
    public final View Companion;
    public final TextView coinValue;
    public final TextView tipText;
    public final ProgressBar progressBar;
    public final TextView countdownText;
    public final TextView btnReward;
    public final TextView btnCommonProgressRpOpen;
    public final TextView confirmButton;
    public final FrameLayout flCommonProgressRpExpressRoot;
    public final ImageView ivClose;

    private DialogRewardAdBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // requireViewById throws IllegalArgumentException when an id is missing, so a layout that
        // drops any of these fails here rather than at first use.
        contentLayout = rootView.requireViewById(R.id.contentLayout);
        rewardTitle = rootView.requireViewById(R.id.rewardTitle);
        rewardIcon = rootView.requireViewById(R.id.rewardIcon);
        rewardDesc = rootView.requireViewById(R.id.rewardDesc);
        novice = rootView.requireViewById(R.id.novice);
        isShown = rootView.requireViewById(R.id.isShown);
        interval = rootView.requireViewById(R.id.interval);
        taskPosition = rootView.requireViewById(R.id.taskPosition);
        pendingCoinNum = rootView.requireViewById(R.id.pendingCoinNum);
        firstResume = rootView.requireViewById(R.id.firstResume);
        Companion = rootView.requireViewById(R.id.Companion);
        coinValue = rootView.requireViewById(R.id.coinValue);
        tipText = rootView.requireViewById(R.id.tipText);
        progressBar = rootView.requireViewById(R.id.progressBar);
        countdownText = rootView.requireViewById(R.id.countdownText);
        btnReward = rootView.requireViewById(R.id.btnReward);
        btnCommonProgressRpOpen = rootView.requireViewById(R.id.btnCommonProgressRpOpen);
        confirmButton = rootView.requireViewById(R.id.confirmButton);
        flCommonProgressRpExpressRoot = rootView.requireViewById(R.id.flCommonProgressRpExpressRoot);
        ivClose = rootView.requireViewById(R.id.ivClose);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // getRoot narrows ViewBinding's View return type to FrameLayout.
        return rootView;
    }

    @NonNull
    public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent so its layout params are resolved, but not attached yet.
        View root = inflater.inflate(R.layout.dialog_reward_ad, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's root isn't a FrameLayout.
        return new DialogRewardAdBinding((FrameLayout) root);
    }
}
