/*
 * Binds a product row with a ConstraintLayout root that holds a product image and a name text.
 * inflate builds the view tree and hands it to bind. bind finds both children or throws, and only
 * then creates the binding. Unlike the card-rooted bindings, the root is cast only when the
 * constructor is called, not at the start of bind.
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

public final class ListItemCheckoutCouponProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageViewProduct;

    @NonNull
    public final MaterialTextView textViewName;

    /**
     * Private, so bind is the only path to an instance, and every field it receives has already
     * been null-checked.
     */
    private ListItemCheckoutCouponProductBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull AppCompatImageView imageViewProduct,
                                                 @NonNull MaterialTextView textViewName) {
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
    public static ListItemCheckoutCouponProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the row comes back detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCheckoutCouponProductBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds the root to parent only on request. A true flag with a
        // null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.list_item_checkout_coupon_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCheckoutCouponProductBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imageViewProduct;
            // This check comes first, so if both children are missing the exception names
            // imageViewProduct.
            AppCompatImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProduct == null) {
                break missingId;
            }

            id = R.id.textViewName;
            MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            // The root is cast only here. A root that is not a ConstraintLayout therefore fails
            // with ClassCastException after both children were found, not before.
            return new ListItemCheckoutCouponProductBinding((ConstraintLayout) rootView, imageViewProduct,
                    textViewName);
        }
        // getResourceName turns the int id left by the failed check into a readable
        // package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
