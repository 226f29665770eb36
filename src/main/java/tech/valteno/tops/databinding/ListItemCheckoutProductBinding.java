/*
 * Binds the checkout cart product card: title, price, quantity and total texts, an image, a
 * preference spinner with its label, a clear button, a mask layer with a progress bar, and
 * ConstraintLayout helpers. inflate produces the tree and passes it to bind. bind searches fifteen
 * children in order and casts the root to the card partway through, after the two barrier lookups.
 * A missing child ends bind with an exception, so a returned binding always holds sixteen non-null
 * public views.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * Each public field is final and set only in the constructor, so callers change the views' state,
 * never which views are referenced.
 */
public final class ListItemCheckoutProductBinding implements ViewBinding {
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;

    /**
     * Barriers are ConstraintLayout helpers with no content, yet both barrier ids are required for
     * bind to succeed.
     */
    @NonNull
    public final Barrier barrierProductContent;

    @NonNull
    public final Barrier barrierTitle;

    /**
     * Identical to the object returned by getRoot(), because bind obtains it by casting the root.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * A Group is a ConstraintLayout helper that refers to other views. It is still looked up and
     * required like any visible view.
     */
    @NonNull
    public final Group groupPreference;

    @NonNull
    public final ImageButton imageButtonClear;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout layoutCartItem;

    /**
     * Found as a FrameLayout, so a view with this id of another class makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout layoutMask;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as plain View, so any view class with this id passes the cast. Only its absence makes
     * bind fail.
     */
    @NonNull
    public final View spacingBottom;

    @NonNull
    public final Spinner spinnerPreference;

    @NonNull
    public final MaterialTextView textViewPreference;

    @NonNull
    public final MaterialTextView textViewPrice;

    @NonNull
    public final MaterialTextView textViewQuantity;

    @NonNull
    public final MaterialTextView textViewTitle;

    @NonNull
    public final MaterialTextView textViewTotalPrice;

    private ListItemCheckoutProductBinding(
            @NonNull com.google.android.material.card.MaterialCardView rootView,
            @NonNull Barrier barrierProductContent,
            @NonNull Barrier barrierTitle,
            @NonNull com.google.android.material.card.MaterialCardView cardView,
            @NonNull Group groupPreference,
            @NonNull ImageButton imageButtonClear,
            @NonNull AppCompatImageView imageView,
            @NonNull ConstraintLayout layoutCartItem,
            @NonNull FrameLayout layoutMask,
            @NonNull ProgressBar progressBar,
            @NonNull View spacingBottom,
            @NonNull Spinner spinnerPreference,
            @NonNull MaterialTextView textViewPreference,
            @NonNull MaterialTextView textViewPrice,
            @NonNull MaterialTextView textViewQuantity,
            @NonNull MaterialTextView textViewTitle,
            @NonNull MaterialTextView textViewTotalPrice) {
        this.rootView = rootView;
        this.barrierProductContent = barrierProductContent;
        this.barrierTitle = barrierTitle;
        this.cardView = cardView;
        this.groupPreference = groupPreference;
        this.imageButtonClear = imageButtonClear;
        this.imageView = imageView;
        this.layoutCartItem = layoutCartItem;
        this.layoutMask = layoutMask;
        this.progressBar = progressBar;
        this.spacingBottom = spacingBottom;
        this.spinnerPreference = spinnerPreference;
        this.textViewPreference = textViewPreference;
        this.textViewPrice = textViewPrice;
        this.textViewQuantity = textViewQuantity;
        this.textViewTitle = textViewTitle;
        this.textViewTotalPrice = textViewTotalPrice;
    }

    @Override
    @NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the card returns detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards when asked. Passing true with a
        // null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.list_item_checkout_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCheckoutProductBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The first check: when several children are missing, the exception names
            // barrierProductContent if it is among them.
            id = R.id.barrierProductContent;
            Barrier barrierProductContent = ViewBindings.findChildViewById(rootView, id);
            if (barrierProductContent == null) {
                break missingId;
            }

            id = R.id.barrierTitle;
            Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
            if (barrierTitle == null) {
                break missingId;
            }

            // The cast sits after the two barrier lookups. A wrong root type with a missing
            // barrier therefore reports the barrier through NullPointerException, while a wrong
            // root with both barriers present throws ClassCastException here.
            com.google.android.material.card.MaterialCardView cardView =
                    (com.google.android.material.card.MaterialCardView) rootView;

            id = R.id.groupPreference;
            Group groupPreference = ViewBindings.findChildViewById(rootView, id);
            if (groupPreference == null) {
                break missingId;
            }

            id = R.id.imageButtonClear;
            ImageButton imageButtonClear = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonClear == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layoutCartItem;
            ConstraintLayout layoutCartItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutCartItem == null) {
                break missingId;
            }

            id = R.id.layoutMask;
            FrameLayout layoutMask = ViewBindings.findChildViewById(rootView, id);
            if (layoutMask == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.spacingBottom;
            // Plain View target type, so no cast can fail for this id; only a null result leaves
            // the block.
            View spacingBottom = ViewBindings.findChildViewById(rootView, id);
            if (spacingBottom == null) {
                break missingId;
            }

            id = R.id.spinnerPreference;
            // A view with this id must be a Spinner or subclass, or the inserted cast throws
            // ClassCastException before the null check.
            Spinner spinnerPreference = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPreference == null) {
                break missingId;
            }

            id = R.id.textViewPreference;
            MaterialTextView textViewPreference = ViewBindings.findChildViewById(rootView, id);
            if (textViewPreference == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.textViewQuantity;
            MaterialTextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
            if (textViewQuantity == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.textViewTotalPrice;
            MaterialTextView textViewTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalPrice == null) {
                break missingId;
            }

            // Reached after fifteen successful lookups. The constructor receives seventeen
            // arguments, because the root appears both as rootView and as cardView.
            return new ListItemCheckoutProductBinding((com.google.android.material.card.MaterialCardView) rootView, barrierProductContent, barrierTitle,
                    cardView, groupPreference, imageButtonClear, imageView, layoutCartItem,
                    layoutMask, progressBar, spacingBottom, spinnerPreference, textViewPreference,
                    textViewPrice, textViewQuantity, textViewTitle, textViewTotalPrice);
        }
        // id is whichever lookup failed last. For example, with textViewPrice and textViewTitle
        // both missing, the block exits at textViewPrice, so only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
