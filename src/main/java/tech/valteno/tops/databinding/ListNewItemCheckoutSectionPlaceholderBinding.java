/*
 * Holds typed references to the views of a checkout section placeholder layout whose root is a
 * CardView: a button, a content container and a title text. inflate builds the tree and passes the
 * root to bind, which resolves the three children and throws, naming the first one absent. bind
 * also works on a root built elsewhere. All fields are final and assigned once.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCheckoutSectionPlaceholderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    
    @NonNull
    public final MaterialButton buttonBillingAddress;
    
    /**
     * Same object as rootView, cast from the root in bind.
     */
    @NonNull
    public final CardView cardView;
    
    @NonNull
    public final ConstraintLayout layoutContent;
    
    @NonNull
    public final MaterialTextView textViewBillingAddressTitle;

    private ListNewItemCheckoutSectionPlaceholderBinding(@NonNull CardView rootView,
            @NonNull MaterialButton buttonBillingAddress, @NonNull CardView cardView,
            @NonNull ConstraintLayout layoutContent,
            @NonNull MaterialTextView textViewBillingAddressTitle) {
        this.rootView = rootView;
        this.buttonBillingAddress = buttonBillingAddress;
        this.cardView = cardView;
        this.layoutContent = layoutContent;
        this.textViewBillingAddressTitle = textViewBillingAddressTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListNewItemCheckoutSectionPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListNewItemCheckoutSectionPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never handed to the inflater; the addView below does it once, and with
        // attachToParent true a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.list_new_item_checkout_section_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListNewItemCheckoutSectionPlaceholderBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.buttonBillingAddress;
            MaterialButton buttonBillingAddress = ViewBindings.findChildViewById(rootView, id);
            if (buttonBillingAddress == null) {
                break missingId;
            }

            // Cast after the button lookup: a missing button is reported first, while a root that
            // is not a CardView then throws ClassCastException.
            CardView cardView = (CardView) rootView;

            id = R.id.layoutContent;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // If the button and container are found but this is not, id equals
            // R.id.textViewBillingAddressTitle when the block exits.
            id = R.id.textViewBillingAddressTitle;
            MaterialTextView textViewBillingAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewBillingAddressTitle == null) {
                break missingId;
            }

            return new ListNewItemCheckoutSectionPlaceholderBinding((CardView) rootView, buttonBillingAddress,
                    cardView, layoutContent, textViewBillingAddressTitle);
        }
        // id holds the missing view's id here; getResourceName gives its full name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
