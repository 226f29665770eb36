/*
 * Binds one coupon card from R.layout.list_item_coupon, whose root is a MaterialCardView. inflate
 * builds the tree and hands it to bind. bind looks up fourteen children by id in declaration order
 * and throws naming the first one that is absent, while the root itself fills cardView. The
 * resulting holder gives callers the two use buttons, the description button, the background
 * image, two guidelines, two inner layouts and six text views, so they need no lookups of their
 * own.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemCouponBinding implements ViewBinding {
    /**
     * Holds the same object as cardView; it is private here and returned with its card type by
     * getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton buttonUseAtStore;

    @NonNull
    public final MaterialButton buttonUseOnline;

    /**
     * Set from the root itself rather than from a child lookup, so it is the very object getRoot
     * returns.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineSection;

    @NonNull
    public final ImageButton imageButtonDescription;

    @NonNull
    public final AppCompatImageView imageViewBackground;

    @NonNull
    public final ConstraintLayout layoutCoupon;

    @NonNull
    public final ConstraintLayout layoutInfo;

    @NonNull
    public final MaterialTextView textViewCondition;

    @NonNull
    public final MaterialTextView textViewCouponType;

    @NonNull
    public final MaterialTextView textViewCurrencyCode;

    @NonNull
    public final MaterialTextView textViewDescription;

    @NonNull
    public final MaterialTextView textViewExpireDate;

    @NonNull
    public final MaterialTextView textViewValue;

    /**
     * Private; its sixteen arguments come only from bind after every lookup has succeeded, and it
     * stores them unchanged.
     */
    private ListItemCouponBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton buttonUseAtStore, @NonNull MaterialButton buttonUseOnline,
            @NonNull MaterialCardView cardView, @NonNull Guideline guidelineBottom,
            @NonNull Guideline guidelineSection, @NonNull ImageButton imageButtonDescription,
            @NonNull AppCompatImageView imageViewBackground,
            @NonNull ConstraintLayout layoutCoupon, @NonNull ConstraintLayout layoutInfo,
            @NonNull MaterialTextView textViewCondition,
            @NonNull MaterialTextView textViewCouponType,
            @NonNull MaterialTextView textViewCurrencyCode,
            @NonNull MaterialTextView textViewDescription,
            @NonNull MaterialTextView textViewExpireDate, @NonNull MaterialTextView textViewValue) {
        this.rootView = rootView;
        this.buttonUseAtStore = buttonUseAtStore;
        this.buttonUseOnline = buttonUseOnline;
        this.cardView = cardView;
        this.guidelineBottom = guidelineBottom;
        this.guidelineSection = guidelineSection;
        this.imageButtonDescription = imageButtonDescription;
        this.imageViewBackground = imageViewBackground;
        this.layoutCoupon = layoutCoupon;
        this.layoutInfo = layoutInfo;
        this.textViewCondition = textViewCondition;
        this.textViewCouponType = textViewCouponType;
        this.textViewCurrencyCode = textViewCurrencyCode;
        this.textViewDescription = textViewDescription;
        this.textViewExpireDate = textViewExpireDate;
        this.textViewValue = textViewValue;
    }

    /**
     * Returns the card typed as MaterialCardView, so callers can adjust card properties on the
     * coupon without casting.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves LayoutInflater with no container from which to resolve the root's
     * layout params; prefer the three-argument form when the parent is known.
     */
    @NonNull
    public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params; attaching follows below on request, so
        // passing true with a null parent is not allowed.
        View root = inflater.inflate(R.layout.list_item_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCouponBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in the order below, and id is set before each one. Example: a layout lacking
        // both layoutInfo and textViewValue stops at layoutInfo, and the exception names that id.
        missingId: {
            id = R.id.buttonUseAtStore;
            MaterialButton buttonUseAtStore = ViewBindings.findChildViewById(rootView, id);
            if (buttonUseAtStore == null) {
                break missingId;
            }

            id = R.id.buttonUseOnline;
            MaterialButton buttonUseOnline = ViewBindings.findChildViewById(rootView, id);
            if (buttonUseOnline == null) {
                break missingId;
            }

            // This unchecked cast sits between lookups, so a root of another type throws
            // ClassCastException here, before the guideline and later checks run.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.guidelineBottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guidelineSection;
            Guideline guidelineSection = ViewBindings.findChildViewById(rootView, id);
            if (guidelineSection == null) {
                break missingId;
            }

            id = R.id.imageButtonDescription;
            ImageButton imageButtonDescription = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonDescription == null) {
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

            id = R.id.layoutInfo;
            ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.textViewCondition;
            MaterialTextView textViewCondition = ViewBindings.findChildViewById(rootView, id);
            if (textViewCondition == null) {
                break missingId;
            }

            id = R.id.textViewCouponType;
            MaterialTextView textViewCouponType = ViewBindings.findChildViewById(rootView, id);
            if (textViewCouponType == null) {
                break missingId;
            }

            id = R.id.textViewCurrencyCode;
            MaterialTextView textViewCurrencyCode = ViewBindings.findChildViewById(rootView, id);
            if (textViewCurrencyCode == null) {
                break missingId;
            }

            id = R.id.textViewDescription;
            MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textViewExpireDate;
            MaterialTextView textViewExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewExpireDate == null) {
                break missingId;
            }

            id = R.id.textViewValue;
            MaterialTextView textViewValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewValue == null) {
                break missingId;
            }

            // The root cast repeats the one made for cardView above, so by this point it cannot
            // fail.
            return new ListItemCouponBinding((MaterialCardView) rootView, buttonUseAtStore,
                    buttonUseOnline, cardView, guidelineBottom, guidelineSection,
                    imageButtonDescription, imageViewBackground, layoutCoupon, layoutInfo,
                    textViewCondition, textViewCouponType, textViewCurrencyCode, textViewDescription,
                    textViewExpireDate, textViewValue);
        }
        // getResourceName maps the failing id to its resource name so the message says which of
        // the fourteen children is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
