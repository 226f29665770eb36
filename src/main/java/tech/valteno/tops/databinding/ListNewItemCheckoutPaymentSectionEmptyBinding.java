/*
 * Holds typed references to the views of the empty payment-section layout whose root is a
 * MaterialCardView: two buttons, a container and two text views. The inflate overloads build the
 * tree and pass the root to bind. bind resolves each child by id in a fixed order and throws,
 * naming the first one missing. Once built, the holder never changes; all fields are final.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCheckoutPaymentSectionEmptyBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    
    /**
     * One of two buttons here; buttonPaymentMethod and fullPaymentMethod are separate views with
     * separate ids, both required.
     */
    @NonNull
    public final MaterialButton buttonPaymentMethod;
    
    /**
     * Same instance as rootView, cast from the root in bind.
     */
    @NonNull
    public final MaterialCardView cardView;
    
    @NonNull
    public final MaterialButton fullPaymentMethod;
    
    @NonNull
    public final ConstraintLayout layoutContainer;
    
    @NonNull
    public final MaterialTextView textViewPaymentMethodTitle;
    
    @NonNull
    public final TextView textViewReminder;

    private ListNewItemCheckoutPaymentSectionEmptyBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton buttonPaymentMethod, @NonNull MaterialCardView cardView,
            @NonNull MaterialButton fullPaymentMethod, @NonNull ConstraintLayout layoutContainer,
            @NonNull MaterialTextView textViewPaymentMethodTitle, @NonNull TextView textViewReminder) {
        this.rootView = rootView;
        this.buttonPaymentMethod = buttonPaymentMethod;
        this.cardView = cardView;
        this.fullPaymentMethod = fullPaymentMethod;
        this.layoutContainer = layoutContainer;
        this.textViewPaymentMethodTitle = textViewPaymentMethodTitle;
        this.textViewReminder = textViewReminder;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListNewItemCheckoutPaymentSectionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListNewItemCheckoutPaymentSectionEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater; the addView below attaches once if asked, and then needs
        // a non-null parent or throws NullPointerException.
        View root = inflater.inflate(R.layout.list_new_item_checkout_payment_section_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListNewItemCheckoutPaymentSectionEmptyBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.buttonPaymentMethod;
            // Searched before the root is cast, so a missing button takes priority over a wrong
            // root type in the error raised.
            MaterialButton buttonPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (buttonPaymentMethod == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, after the button check has
            // passed.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.fullPaymentMethod;
            MaterialButton fullPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (fullPaymentMethod == null) {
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

            // Last required child; if only this one is missing, id is R.id.textViewReminder at the
            // break and the message names it.
            id = R.id.textViewReminder;
            TextView textViewReminder = ViewBindings.findChildViewById(rootView, id);
            if (textViewReminder == null) {
                break missingId;
            }

            // Reached only when all five lookups return non-null, so no @NonNull field is null.
            return new ListNewItemCheckoutPaymentSectionEmptyBinding((MaterialCardView) rootView,
                    buttonPaymentMethod, cardView, fullPaymentMethod, layoutContainer, textViewPaymentMethodTitle,
                    textViewReminder);
        }
        // getResourceName turns the integer id into its package:type/entry name so the exception
        // reads by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
