/*
 * Wraps a layout that must consist of a LinearLayout root and one TextView child, keeping both in
 * final fields for direct use. Views come from inflate, which creates them and passes the root to
 * bind; bind can also be called alone on a root that already exists.
 */
package GarvoRa;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class TextItemBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public TextItemBinding2(@NonNull LinearLayout
                                    rootView, @NonNull TextView
                                     textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextItemBinding2 bind(@NonNull View
                                                  rootView) {
        // Matched by resource id among the root's descendants, so renaming the id in the layout
        // makes this null.
        TextView view =
                (TextView) ViewBindings.findChildViewById(rootView, R.id.Gl1lG557lll);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.Gl1lG557lll)));
        }
        // Root must actually be a LinearLayout, or the cast throws.
        return new TextItemBinding2((LinearLayout) rootView, view);
    }

    @NonNull
    public static TextItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the new root rather than parent, so bind searches the
        // right tree.
        View root = inflater.inflate(R.layout.Gyyyy1y989G, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
