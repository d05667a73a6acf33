/*
 * Holds the views of a layout made of a LinearLayout root and one required TextView. Instances
 * come from bind, either directly on an existing view or through an inflate overload. bind throws
 * rather than return a binding with a null child.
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

public final class TextChipBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public TextChipBinding2(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static TextChipBinding2 bind(@NonNull View view) {
        // The lookup result is used without a cast, relying on the generic return type of
        // findChildViewById. A null result leads to the throw below.
        TextView textView = ViewBindings.findChildViewById(view, R.id.BBzz6621zzz);
        if (textView != null) {
            return new TextChipBinding2((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.BBzz6621zzz)));
    }

    @NonNull
    public static TextChipBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TextChipBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.C1mCm651mmm, viewGroup, false);
        if (z) {
            // When z is true the parent must be non-null, or addView fails. The one-argument
            // inflate always passes false, so it never reaches this call.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

}
