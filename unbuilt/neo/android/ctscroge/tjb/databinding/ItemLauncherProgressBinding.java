/*
 * Wraps a layout whose ConstraintLayout root holds one progress image, giving typed access to it.
 * inflate creates the view tree and hands it to bind, which can also be used on its own for a tree
 * inflated elsewhere. bind either returns a complete binding or throws, so ivProgress is never
 * null in a built instance.
 */
package neo.android.ctscroge.tjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class ItemLauncherProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivProgress;

    private ItemLauncherProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivProgress) {
        this.rootView = rootView;
        this.ivProgress = ivProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLauncherProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLauncherProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.AA982mm6mmm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLauncherProgressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, a break here always means R.id.AAxx2416xxx was not found under
        // rootView, and the exception names that resource.
        missingId: {
            id = R.id.AAxx2416xxx;
            AppCompatImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ItemLauncherProgressBinding((ConstraintLayout) rootView, ivProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
