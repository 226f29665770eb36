/*
 * Wraps the view_drawer_basket_header layout: its ConstraintLayout root, also exposed as
 * layoutRoot, and one text view found by ID. Both inflate overloads funnel into bind, so a layout
 * without that text view yields an exception rather than a partial binding.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewDrawerBasketHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root itself, not a separate child.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final MaterialTextView textView;

    private ViewDrawerBasketHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutRoot, @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDrawerBasketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDrawerBasketHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root, not parent.
        View root = inflater.inflate(R.layout.view_drawer_basket_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDrawerBasketHeaderBinding bind(@NonNull View rootView) {
        // The cast happens outside the labelled block, before any lookup, so a root of the wrong
        // type fails with ClassCastException rather than the missing-view error.
        ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.textView;
            MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view with this ID exists under the root; breaking leaves id
            // set for the message below.
            if (textView == null) {
                break missingId;
            }

            return new ViewDrawerBasketHeaderBinding((ConstraintLayout) rootView, layoutRoot,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
