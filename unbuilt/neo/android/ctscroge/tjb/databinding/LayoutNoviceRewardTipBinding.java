/*
 * Binds a tip layout whose FrameLayout root contains a ConstraintLayout group, an image, and two
 * text views for a title and a subtitle. inflate builds the tree and passes it to bind, which
 * resolves the four children in a fixed order. bind either returns a binding holding all of them
 * or throws on the first one missing. The root's type is fixed by the cast in bind and is not
 * checked beforehand.
 */
package neo.android.ctscroge.tjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class LayoutNoviceRewardTipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clNoviceRewardTip;

    @NonNull
    public final AppCompatImageView ivNoviceRewardTip;

    @NonNull
    public final AppCompatTextView tvNoviceRewardTipSubTitle;

    @NonNull
    public final AppCompatTextView tvNoviceRewardTipTitle;

    private LayoutNoviceRewardTipBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clNoviceRewardTip,
            @NonNull AppCompatImageView ivNoviceRewardTip,
            @NonNull AppCompatTextView tvNoviceRewardTipSubTitle,
            @NonNull AppCompatTextView tvNoviceRewardTipTitle) {
        this.rootView = rootView;
        this.clNoviceRewardTip = clNoviceRewardTip;
        this.ivNoviceRewardTip = ivNoviceRewardTip;
        this.tvNoviceRewardTipSubTitle = tvNoviceRewardTipSubTitle;
        this.tvNoviceRewardTipTitle = tvNoviceRewardTipTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoviceRewardTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoviceRewardTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the parent, when given, supplies layout params, and
        // with attachToParent true it must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.AAm6mmm595m, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoviceRewardTipBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The lookups run group, image, subtitle, title, and id keeps the value set by the
            // latest attempt. After a break it names exactly the view that failed, and later views
            // are never searched.
            id = R.id.A4nA823nnnn;
            ConstraintLayout clNoviceRewardTip = ViewBindings.findChildViewById(rootView, id);
            if (clNoviceRewardTip == null) {
                break missingId;
            }

            id = R.id.AAtt311ttt;
            AppCompatImageView ivNoviceRewardTip = ViewBindings.findChildViewById(rootView, id);
            if (ivNoviceRewardTip == null) {
                break missingId;
            }

            id = R.id.AppApp637p1;
            AppCompatTextView tvNoviceRewardTipSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoviceRewardTipSubTitle == null) {
                break missingId;
            }

            id = R.id.Appp1Ap761p;
            AppCompatTextView tvNoviceRewardTipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoviceRewardTipTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the root must be a FrameLayout
            // here or the cast throws ClassCastException.
            return new LayoutNoviceRewardTipBinding((FrameLayout) rootView, clNoviceRewardTip,
                    ivNoviceRewardTip, tvNoviceRewardTipSubTitle, tvNoviceRewardTipTitle);
        }
        // getResourceName turns the numeric id back into its resource name for the message, and
        // the failure is reported as a NullPointerException rather than a custom type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
