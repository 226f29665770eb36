/*
 * Binds a product row from R.layout.list_item_coupon_product: a ConstraintLayout root with a
 * product image and a name text. inflate builds the tree and passes it to bind, which requires
 * both children and otherwise throws naming the first id that is missing.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemCouponProductBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout so getRoot returns it without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageViewProduct;

    @NonNull
    public final MaterialTextView textViewName;

    private ListItemCouponProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageViewProduct, @NonNull MaterialTextView textViewName) {
        this.rootView = rootView;
        this.imageViewProduct = imageViewProduct;
        this.textViewName = textViewName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCouponProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCouponProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only sets the root's layout params; it is attached below only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_coupon_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCouponProductBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The image is checked first, so a layout lacking both children reports
            // imageViewProduct's id.
            id = R.id.imageViewProduct;
            AppCompatImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProduct == null) {
                break missingId;
            }

            id = R.id.textViewName;
            MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after both lookups; a root of
            // another type throws ClassCastException instead of the missing-view exception.
            return new ListItemCouponProductBinding((ConstraintLayout) rootView, imageViewProduct,
                    textViewName);
        }
        // id holds whichever of the two lookups failed, turned into a resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
