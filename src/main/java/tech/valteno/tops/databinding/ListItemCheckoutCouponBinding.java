/*
 * Holds typed references to the views of the checkout coupon list item, whose root is a
 * MaterialCardView. Both inflate overloads end in bind. bind looks up each required child by id
 * once and passes them all to the private constructor, so a binding exists only when every view
 * was found. Callers then read the public final fields or getRoot(). Nothing is reassigned after
 * construction, so one binding stays tied to one inflated view tree for its whole life.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * Implements ViewBinding so getRoot() can hand out the top card. The rootView field itself stays
 * private and is reachable only through that method.
 */
public final class ListItemCheckoutCouponBinding implements ViewBinding {
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;

    /**
     * Same object as rootView: bind casts the root to the card instead of searching for a child,
     * so cardView and getRoot() return one instance.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * A Guideline draws nothing, yet bind still treats it as required, so deleting it from the
     * layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineSection;

    @NonNull
    public final ImageButton imageButtonDelete;

    @NonNull
    public final AppCompatImageView imageViewBackground;

    @NonNull
    public final ConstraintLayout layoutCoupon;

    @NonNull
    public final MaterialTextView textViewCoupon;

    @NonNull
    public final MaterialTextView textViewCurrencyCode;

    @NonNull
    public final MaterialTextView textViewDiscount;

    private ListItemCheckoutCouponBinding(
            @NonNull com.google.android.material.card.MaterialCardView rootView,
            @NonNull com.google.android.material.card.MaterialCardView cardView,
            @NonNull Guideline guidelineSection,
            @NonNull ImageButton imageButtonDelete,
            @NonNull AppCompatImageView imageViewBackground,
            @NonNull ConstraintLayout layoutCoupon,
            @NonNull MaterialTextView textViewCoupon,
            @NonNull MaterialTextView textViewCurrencyCode,
            @NonNull MaterialTextView textViewDiscount) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.guidelineSection = guidelineSection;
        this.imageButtonDelete = imageButtonDelete;
        this.imageViewBackground = imageViewBackground;
        this.layoutCoupon = layoutCoupon;
        this.textViewCoupon = textViewCoupon;
        this.textViewCurrencyCode = textViewCurrencyCode;
        this.textViewDiscount = textViewDiscount;
    }

    @Override
    @NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCheckoutCouponBinding inflate(@NonNull
                                                            LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCheckoutCouponBinding inflate(@NonNull
                                                            LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand afterwards. The
        // parent still supplies layout params for the root, and the call returns the root rather
        // than the parent. If attachToParent is true and parent is null, parent.addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.list_item_checkout_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCheckoutCouponBinding bind(@NonNull
                                                         View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root is the card itself, so this cast replaces a lookup. Any other root type
            // throws ClassCastException here, before any child is searched.
            com.google.android.material.card.MaterialCardView cardView =
                    (com.google.android.material.card.MaterialCardView) rootView;

            id = R.id.guidelineSection;
            // findChildViewById searches beneath rootView, not the root itself. Its inferred
            // generic type adds a cast at this assignment, so a view with this id but a different
            // class fails with ClassCastException instead of reaching the null check.
            Guideline guidelineSection = ViewBindings.findChildViewById(rootView, id);
            if (guidelineSection == null) {
                break missingId;
            }

            id = R.id.imageButtonDelete;
            ImageButton imageButtonDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonDelete == null) {
                break missingId;
            }

            id = R.id.imageViewBackground;
            AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBackground == null) {
                break missingId;
            }

            id = R.id.layoutCoupon;
            ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
            if (layoutCoupon == null) {
                break missingId;
            }

            id = R.id.textViewCoupon;
            MaterialTextView textViewCoupon = ViewBindings.findChildViewById(rootView, id);
            if (textViewCoupon == null) {
                break missingId;
            }

            id = R.id.textViewCurrencyCode;
            MaterialTextView textViewCurrencyCode = ViewBindings.findChildViewById(rootView, id);
            if (textViewCurrencyCode == null) {
                break missingId;
            }

            id = R.id.textViewDiscount;
            MaterialTextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscount == null) {
                break missingId;
            }

            // Reached only when all seven child lookups returned non-null. rootView is cast again
            // to match the constructor's first parameter type.
            return new ListItemCheckoutCouponBinding((com.google.android.material.card.MaterialCardView) rootView, cardView, guidelineSection,
                    imageButtonDelete, imageViewBackground,
                    layoutCoupon, textViewCoupon, textViewCurrencyCode,
                    textViewDiscount);
        }
        // id still holds the id of the failed lookup. For example, if both textViewCoupon and
        // textViewDiscount are absent, the block exits at textViewCoupon, and only that name, in
        // package:type/entry form, appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
