/*
 * Ties a LinearLayout root to its one TextView child, which the layout must contain. Both inflate
 * paths build the view tree and then call bind. bind checks for the child and wraps both views,
 * and the getters hand back the shared root.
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

public final class TextFooterBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public TextFooterBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static TextFooterBinding bind(@NonNull View view) {
        // Only this one child is looked up. Other views in the layout, if any, are not held by the
        // binding.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.G1bGbbb676b);
        if (textView != null) {
            return new TextFooterBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.G1bGbbb676b)));
    }

    @NonNull
    public static TextFooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TextFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with the parent but not attaching gives the root params suited to that parent.
        // The root is added to the parent below only when z asks for it.
        View inflate = layoutInflater.inflate(R.layout.BzzBzz1897z, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
