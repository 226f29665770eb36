/*
 * Holds typed references to the views of one list row laid out by
 * R.layout.list_item_coming_this_month_item, whose root is a MaterialCardView. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id in a
 * fixed order and then either builds the holder through the private constructor or throws an
 * exception naming the first id it could not find. Callers reach the card through getRoot and
 * reach the children through the public final fields, which are set once at construction.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemComingThisMonthItemBinding implements ViewBinding {
    /**
     * Kept as the concrete MaterialCardView so getRoot can return it without a cast; unlike the
     * child fields it is private and reached only through getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Guideline guideLineDisplayDateHorizontal;

    @NonNull
    public final Guideline guideLineDisplayDateVertical;

    @NonNull
    public final View highlineView;

    @NonNull
    public final LottieAnimationView imageView;

    @NonNull
    public final AppCompatImageView imageViewChevron;

    @NonNull
    public final AppCompatImageView imageViewCoupon;

    @NonNull
    public final ConstraintLayout layoutCartItem;

    @NonNull
    public final MaterialTextView textViewDate;

    @NonNull
    public final MaterialTextView textViewDay;

    @NonNull
    public final MaterialTextView textViewDescription;

    @NonNull
    public final MaterialTextView textViewTitle;

    /**
     * Private, so instances come only from bind, after every argument has been found and checked
     * non-null; it stores the references as given and does no lookups itself.
     */
    private ListItemComingThisMonthItemBinding(@NonNull MaterialCardView rootView,
            @NonNull Guideline guideLineDisplayDateHorizontal,
            @NonNull Guideline guideLineDisplayDateVertical, @NonNull View highlineView,
            @NonNull LottieAnimationView imageView, @NonNull AppCompatImageView imageViewChevron,
            @NonNull AppCompatImageView imageViewCoupon,
            @NonNull ConstraintLayout layoutCartItem, @NonNull MaterialTextView textViewDate,
            @NonNull MaterialTextView textViewDay, @NonNull MaterialTextView textViewDescription,
            @NonNull MaterialTextView textViewTitle) {
        this.rootView = rootView;
        this.guideLineDisplayDateHorizontal = guideLineDisplayDateHorizontal;
        this.guideLineDisplayDateVertical = guideLineDisplayDateVertical;
        this.highlineView = highlineView;
        this.imageView = imageView;
        this.imageViewChevron = imageViewChevron;
        this.imageViewCoupon = imageViewCoupon;
        this.layoutCartItem = layoutCartItem;
        this.textViewDate = textViewDate;
        this.textViewDay = textViewDay;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Narrows the ViewBinding return type to MaterialCardView, so callers can use card-specific
     * methods on the row without casting.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater has no container from which to build layout params for
     * the root; use the three-argument form when the row is headed for a known parent.
     */
    @NonNull
    public static ListItemComingThisMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemComingThisMonthItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false lets LayoutInflater build layout params suited to
        // that parent and still leave the root detached. Attaching happens just below, and only on
        // request, so a caller passing true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.list_item_coming_this_month_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a freshly inflated row goes through the same
        // required-view checks as a view bound from elsewhere.
        return bind(root);
    }

    @NonNull
    public static ListItemComingThisMonthItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step assigns id before its lookup, so after any break id still holds the view that
        // failed. Example: if both textViewDay and textViewTitle are absent, the textViewDay check
        // runs first and the exception names textViewDay's resource.
        missingId: {
            id = R.id.guideLineDisplayDateHorizontal;
            Guideline guideLineDisplayDateHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (guideLineDisplayDateHorizontal == null) {
                break missingId;
            }

            id = R.id.guideLineDisplayDateVertical;
            Guideline guideLineDisplayDateVertical = ViewBindings.findChildViewById(rootView, id);
            if (guideLineDisplayDateVertical == null) {
                break missingId;
            }

            id = R.id.highlineView;
            View highlineView = ViewBindings.findChildViewById(rootView, id);
            if (highlineView == null) {
                break missingId;
            }

            id = R.id.imageView;
            LottieAnimationView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageViewChevron;
            AppCompatImageView imageViewChevron = ViewBindings.findChildViewById(rootView, id);
            if (imageViewChevron == null) {
                break missingId;
            }

            id = R.id.imageViewCoupon;
            AppCompatImageView imageViewCoupon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCoupon == null) {
                break missingId;
            }

            id = R.id.layoutCartItem;
            ConstraintLayout layoutCartItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutCartItem == null) {
                break missingId;
            }

            id = R.id.textViewDate;
            MaterialTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewDate == null) {
                break missingId;
            }

            id = R.id.textViewDay;
            MaterialTextView textViewDay = ViewBindings.findChildViewById(rootView, id);
            if (textViewDay == null) {
                break missingId;
            }

            id = R.id.textViewDescription;
            MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast assumes the layout root is
            // a MaterialCardView and throws ClassCastException if it is not.
            return new ListItemComingThisMonthItemBinding((MaterialCardView) rootView,
                    guideLineDisplayDateHorizontal, guideLineDisplayDateVertical, highlineView,
                    imageView, imageViewChevron, imageViewCoupon, layoutCartItem, textViewDate,
                    textViewDay, textViewDescription, textViewTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // identifies the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
