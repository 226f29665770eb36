/*
 * Holds typed references to the views of one redeem-full-amount layout whose root is a
 * MaterialCardView: a button, a check image, a container and a title text. Inflating the layout
 * resource leads straight into bind, which resolves each child by id and throws if any is missing.
 * bind also accepts a root inflated by other code. Fields are final and set once in the private
 * constructor.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCheckoutPaymentRedeemFullAmountBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    
    @NonNull
    public final MaterialButton buttonPaymentMethod;
    
    /**
     * Same object as rootView; bind casts the root once for this field and again for rootView.
     */
    @NonNull
    public final MaterialCardView cardView;
    
    @NonNull
    public final AppCompatImageView imageViewCheck;
    
    @NonNull
    public final ConstraintLayout layoutContainer;
    
    @NonNull
    public final MaterialTextView textViewPaymentMethodTitle;

    private ListNewItemCheckoutPaymentRedeemFullAmountBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton buttonPaymentMethod, @NonNull MaterialCardView cardView,
            @NonNull AppCompatImageView imageViewCheck, @NonNull ConstraintLayout layoutContainer,
            @NonNull MaterialTextView textViewPaymentMethodTitle) {
        this.rootView = rootView;
        this.buttonPaymentMethod = buttonPaymentMethod;
        this.cardView = cardView;
        this.imageViewCheck = imageViewCheck;
        this.layoutContainer = layoutContainer;
        this.textViewPaymentMethodTitle = textViewPaymentMethodTitle;
    }

    /**
     * Narrows ViewBinding's return type to MaterialCardView, returning the root stored by the
     * constructor.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListNewItemCheckoutPaymentRedeemFullAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is built without container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListNewItemCheckoutPaymentRedeemFullAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; it happens once below, and needs a
        // non-null parent when attachToParent is true, else addView throws NullPointerException.
        View root = inflater.inflate(R.layout.list_new_item_checkout_payment_redeem_full_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListNewItemCheckoutPaymentRedeemFullAmountBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.buttonPaymentMethod;
            // buttonPaymentMethod is looked up before the root is cast, so a missing button is
            // reported by name even if the root is also of the wrong type.
            MaterialButton buttonPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (buttonPaymentMethod == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView throws ClassCastException here, not the
            // missing-view exception.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.imageViewCheck;
            AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCheck == null) {
                break missingId;
            }

            id = R.id.layoutContainer;
            ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.textViewPaymentMethodTitle;
            MaterialTextView textViewPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewPaymentMethodTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups return non-null, so every @NonNull field holds a
            // real view.
            return new ListNewItemCheckoutPaymentRedeemFullAmountBinding((MaterialCardView) rootView,
                    buttonPaymentMethod, cardView, imageViewCheck, layoutContainer, textViewPaymentMethodTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
