/*
 * Provides typed handles to a layout consisting of a LinearLayout root and one TextView that must
 * exist. The inflate factories build the hierarchy and call bind, which validates the child and
 * constructs the holder; getRoot and getRootView return the same root.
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

public final class TextItemBinding7 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public TextItemBinding7(@NonNull LinearLayout rootView, @NonNull TextView textView) {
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
    public static TextItemBinding7 bind(@NonNull View rootView) {
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.HH4e362eeee);
        if (textView != null) {
            return new TextItemBinding7((LinearLayout) rootView, textView);
        }
        // Only a missing child triggers this; the message includes the id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.HH4e362eeee)));
    }

    @NonNull
    public static TextItemBinding7 inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached root with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextItemBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view equal to the new root, so bind receives the tree it
        // searches.
        View inflate = inflater.inflate(R.layout.H1nnHnn170n, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
