/*
 * Binds the coupon card that also shows related products: the coupon views plus a horizontal
 * carousel and four guidelines, all inside a MaterialCardView root. inflate creates the tree and
 * defers to bind. bind casts the root to the card, then checks eleven children in a fixed order
 * and stops at the first one missing. All twelve public fields are final and set once by the
 * private constructor, so the binding always reflects the tree it was built from.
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
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarousel;

/**
 * Shares its coupon fields with the plain coupon binding but is a separate type, so code written
 * for one cannot take the other.
 */
public final class ListItemCheckoutCouponWithProductBinding implements ViewBinding {
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;

    /**
     * Refers to the same object as rootView, because bind takes it from a cast of the root rather
     * than a child search.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * Typed as the app's own OneColumnHorizontalCarousel. The view with the carousel id must be
     * that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final OneColumnHorizontalCarousel carousel;

    /**
     * guidelineBottom, guidelineSection, guidelineTop and guidelineTopSection are each required.
     * Removing any one from the layout makes bind throw, even though a Guideline draws nothing.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineSection;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineTopSection;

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

    /**
     * Arguments follow the field order. Reordering two same-typed parameters, such as the four
     * Guidelines or the three text views, would still compile but would swap references.
     */
    private ListItemCheckoutCouponWithProductBinding(
            @NonNull com.google.android.material.card.MaterialCardView rootView,
            @NonNull com.google.android.material.card.MaterialCardView cardView,
            @NonNull OneColumnHorizontalCarousel carousel,
            @NonNull Guideline guidelineBottom,
            @NonNull Guideline guidelineSection,
            @NonNull Guideline guidelineTop,
            @NonNull Guideline guidelineTopSection,
            @NonNull ImageButton imageButtonDelete,
            @NonNull AppCompatImageView imageViewBackground,
            @NonNull ConstraintLayout layoutCoupon,
            @NonNull MaterialTextView textViewCoupon,
            @NonNull MaterialTextView textViewCurrencyCode,
            @NonNull MaterialTextView textViewDiscount) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.carousel = carousel;
        this.guidelineBottom = guidelineBottom;
        this.guidelineSection = guidelineSection;
        this.guidelineTop = guidelineTop;
        this.guidelineTopSection = guidelineTopSection;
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
    public static ListItemCheckoutCouponWithProductBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so no parent layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCheckoutCouponWithProductBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, and addView is called separately. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.list_item_checkout_coupon_with_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCheckoutCouponWithProductBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a MaterialCardView fails with
            // ClassCastException before a missing child can be reported.
            com.google.android.material.card.MaterialCardView cardView =
                    (com.google.android.material.card.MaterialCardView) rootView;

            id = R.id.carousel;
            // The carousel is checked first, so if it and any later child are both absent, the
            // message names carousel.
            OneColumnHorizontalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
            if (carousel == null) {
                break missingId;
            }

            id = R.id.guidelineBottom;
            // Like the other lookups, the result is cast to the declared local type. A
            // non-Guideline view with this id throws ClassCastException rather than returning
            // null.
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guidelineSection;
            Guideline guidelineSection = ViewBindings.findChildViewById(rootView, id);
            if (guidelineSection == null) {
                break missingId;
            }

            id = R.id.guidelineTop;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.guidelineTopSection;
            Guideline guidelineTopSection = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTopSection == null) {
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

            // Runs only after all eleven children passed their null checks. The root is passed
            // twice, once as rootView and once as cardView.
            return new ListItemCheckoutCouponWithProductBinding((com.google.android.material.card.MaterialCardView) rootView, cardView,
                    carousel, guidelineBottom, guidelineSection, guidelineTop, guidelineTopSection,
                    imageButtonDelete, imageViewBackground, layoutCoupon, textViewCoupon,
                    textViewCurrencyCode, textViewDiscount);
        }
        // id holds the last id that was tried, which is the missing one. For example, if
        // guidelineTop is absent, carousel, guidelineBottom and guidelineSection pass, and the
        // message names guidelineTop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
