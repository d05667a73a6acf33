/*
 * Gives typed access to a tab item laid out as two image views and a text view inside a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds each child once by id and
 * passes all of them to the private constructor. An instance therefore always holds every view,
 * and its references never change afterwards.
 */
package neo.android.ctscroge.tjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class TabMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivTabAdorn;

    @NonNull
    public final AppCompatImageView ivTabItem;

    @NonNull
    public final AppCompatTextView tvTabItem;

    private TabMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivTabAdorn, @NonNull AppCompatImageView ivTabItem,
            @NonNull AppCompatTextView tvTabItem) {
        this.rootView = rootView;
        this.ivTabAdorn = ivTabAdorn;
        this.ivTabItem = ivTabItem;
        this.tvTabItem = tvTabItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below, and it then needs
        // a non-null parent because addView is called on it directly.
        View root = inflater.inflate(R.layout.AAtt311ttt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id before its null check, so a break leaves id naming the first child
        // not found; for example, it is R.id.Acc2ccA51c when ivTabAdorn exists but ivTabItem does
        // not.
        missingId: {
            id = R.id.AcAcc2cc711;
            AppCompatImageView ivTabAdorn = ViewBindings.findChildViewById(rootView, id);
            if (ivTabAdorn == null) {
                break missingId;
            }

            id = R.id.Acc2ccA51c;
            AppCompatImageView ivTabItem = ViewBindings.findChildViewById(rootView, id);
            if (ivTabItem == null) {
                break missingId;
            }

            id = R.id.B1p6ppppB;
            AppCompatTextView tvTabItem = ViewBindings.findChildViewById(rootView, id);
            if (tvTabItem == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            return new TabMainBinding((ConstraintLayout) rootView, ivTabAdorn, ivTabItem, tvTabItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
