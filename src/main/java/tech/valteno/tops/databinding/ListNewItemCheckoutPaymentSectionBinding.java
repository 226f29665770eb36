/*
 * Holds typed references to the views of the payment-method section layout whose root is a
 * CardView. Besides a button, a check image, a container and two text views, it includes a
 * TopsCheckoutPaymentTypeView from the app's own base.view package. Inflation passes the new root
 * to bind, which casts it, then resolves six children in a fixed order and throws on the first one
 * missing. bind is public and static, so code holding an already inflated root can build the same
 * immutable holder without inflating again.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsCheckoutPaymentTypeView;

public final class ListNewItemCheckoutPaymentSectionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    
    @NonNull
    public final CardView cardView;
    
    @NonNull
    public final MaterialButton fullPaymentMethod;
    
    @NonNull
    public final AppCompatImageView imageViewCheck;
    
    @NonNull
    public final ConstraintLayout layoutContainer;
    
    /**
     * The generic lookup in bind assigns this without an explicit cast, so a view of another class
     * under this id fails with ClassCastException at that assignment.
     */
    @NonNull
    public final TopsCheckoutPaymentTypeView paymentMethodTypeSection;
    
    @NonNull
    public final MaterialTextView textViewPaymentMethodTitle;
    
    @NonNull
    public final TextView textViewReminder;

    /**
     * Takes rootView and cardView separately, though bind passes the same root for both.
     */
    private ListNewItemCheckoutPaymentSectionBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull MaterialButton fullPaymentMethod, @NonNull AppCompatImageView imageViewCheck,
            @NonNull ConstraintLayout layoutContainer,
            @NonNull TopsCheckoutPaymentTypeView paymentMethodTypeSection,
            @NonNull MaterialTextView textViewPaymentMethodTitle, @NonNull TextView textViewReminder) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.fullPaymentMethod = fullPaymentMethod;
        this.imageViewCheck = imageViewCheck;
        this.layoutContainer = layoutContainer;
        this.paymentMethodTypeSection = paymentMethodTypeSection;
        this.textViewPaymentMethodTitle = textViewPaymentMethodTitle;
        this.textViewReminder = textViewReminder;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListNewItemCheckoutPaymentSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListNewItemCheckoutPaymentSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches; the optional addView below does it
        // once. A null parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.list_new_item_checkout_payment_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListNewItemCheckoutPaymentSectionBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out and is reported by its resource name.
        int id;
        missingId: {
            // Cast first, so a root that is not a CardView fails with ClassCastException before
            // any child is searched.
            CardView cardView = (CardView) rootView;

            id = R.id.fullPaymentMethod;
            MaterialButton fullPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (fullPaymentMethod == null) {
                break missingId;
            }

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

            // If the four earlier lookups succeed but this one returns null, the block exits with
            // id equal to R.id.paymentMethodTypeSection and the message names that view.
            id = R.id.paymentMethodTypeSection;
            TopsCheckoutPaymentTypeView paymentMethodTypeSection = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodTypeSection == null) {
                break missingId;
            }

            id = R.id.textViewPaymentMethodTitle;
            MaterialTextView textViewPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewPaymentMethodTitle == null) {
                break missingId;
            }

            id = R.id.textViewReminder;
            TextView textViewReminder = ViewBindings.findChildViewById(rootView, id);
            if (textViewReminder == null) {
                break missingId;
            }

            // The root is cast again for rootView; the earlier cast already proved it succeeds.
            return new ListNewItemCheckoutPaymentSectionBinding((CardView) rootView, cardView, fullPaymentMethod,
                    imageViewCheck, layoutContainer, paymentMethodTypeSection, textViewPaymentMethodTitle,
                    textViewReminder);
        }
        // id still holds the last id assigned, which after a break is the missing view's;
        // getResourceName gives its full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
