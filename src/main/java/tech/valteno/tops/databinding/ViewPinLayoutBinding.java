/*
 * Binds view_pin_layout, whose root LinearLayout is itself the only view exposed. bind casts the
 * root and stores it as both rootView and pinWrapper, with no child lookups. The inflate overloads
 * inflate the layout and hand the root to bind.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;

public final class ViewPinLayoutBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    /**
     * Not looked up by ID: bind assigns the root view here, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout pinWrapper;
    
    private ViewPinLayoutBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout pinWrapper) {
        this.rootView = rootView;
        this.pinWrapper = pinWrapper;
    }
    
    @NonNull
    public static ViewPinLayoutBinding bind(@NonNull final View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        final LinearLayout linearLayout = (LinearLayout)view;
        return new ViewPinLayoutBinding(linearLayout, linearLayout);
    }
    
    @NonNull
    public static ViewPinLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ViewPinLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.view_pin_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
