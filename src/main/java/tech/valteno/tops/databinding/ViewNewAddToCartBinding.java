/*
 * Holds typed references to each view of the view_new_add_to_cart layout: three click-area Views,
 * the add, add-to-cart and remove buttons, a Group for the quantity controls, a seasonal error
 * text and a TickerView for the quantity. bind looks each child up in a fixed order. It either
 * returns a fully populated binding or throws on the first child that is absent, so no field can
 * be null afterwards. Both inflate overloads funnel into bind, and getRoot returns the
 * ConstraintLayout at the layout root.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.robinhood.ticker.TickerView;

import tech.valteno.tops.R;

public final class ViewNewAddToCartBinding implements ViewBinding
{
    /**
     * Root of the layout; bind stores here the view it was given, after casting it to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View areaAddButtonClick;
    @NonNull
    public final View areaAddClick;
    @NonNull
    public final View areaRemoveClick;
    @NonNull
    public final MaterialButton buttonAdd;
    @NonNull
    public final MaterialButton buttonAddToCart;
    @NonNull
    public final MaterialButton buttonRemove;
    /**
     * A ConstraintLayout Group, so changing its visibility affects every view it references, not a
     * single child.
     */
    @NonNull
    public final Group groupChangeQTY;
    @NonNull
    public final MaterialTextView textViewNybSeasonalError;
    /**
     * The quantity is held in a TickerView rather than a plain text view.
     */
    @NonNull
    public final TickerView textViewQuantity;
    
    /**
     * Only bind calls this constructor, and only after it has checked every argument for null.
     */
    private ViewNewAddToCartBinding(@NonNull final ConstraintLayout rootView, @NonNull final View areaAddButtonClick, @NonNull final View areaAddClick, @NonNull final View areaRemoveClick, @NonNull final MaterialButton buttonAdd, @NonNull final MaterialButton buttonAddToCart, @NonNull final MaterialButton buttonRemove, @NonNull final Group groupChangeQTY, @NonNull final MaterialTextView textViewNybSeasonalError, @NonNull final TickerView textViewQuantity) {
        this.rootView = rootView;
        this.areaAddButtonClick = areaAddButtonClick;
        this.areaAddClick = areaAddClick;
        this.areaRemoveClick = areaRemoveClick;
        this.buttonAdd = buttonAdd;
        this.buttonAddToCart = buttonAddToCart;
        this.buttonRemove = buttonRemove;
        this.groupChangeQTY = groupChangeQTY;
        this.textViewNybSeasonalError = textViewNybSeasonalError;
        this.textViewQuantity = textViewQuantity;
    }
    
    @NonNull
    public static ViewNewAddToCartBinding bind(@NonNull final View view) {
        // Each ID is kept in a local int so the matching else branch can put it in the error
        // message. The lookups run in this order: areaAddButtonClick, areaAddClick,
        // areaRemoveClick, buttonAdd, buttonAddToCart, buttonRemove, groupChangeQTY,
        // textViewNybSeasonalError, textViewQuantity.
        final int areaAddButtonClick = R.id.areaAddButtonClick;
        // findChildViewById searches the descendants of view, not view itself, and returns null
        // when nothing carries the ID. Each null result leads to the else branch at the same
        // nesting depth.
        final View areaAddButtonClickView = ViewBindings.findChildViewById(view, R.id.areaAddButtonClick);
        if (areaAddButtonClickView != null) {
            final int areaAddClick = R.id.areaAddClick;
            final View areaAddClickView = ViewBindings.findChildViewById(view, R.id.areaAddClick);
            if (areaAddClickView != null) {
                final int areaRemoveClick = R.id.areaRemoveClick;
                final View areaRemoveClickView = ViewBindings.findChildViewById(view, R.id.areaRemoveClick);
                if (areaRemoveClickView != null) {
                    final int buttonAdd = R.id.buttonAdd;
                    final MaterialButton addButton = ViewBindings.findChildViewById(view, R.id.buttonAdd);
                    if (addButton != null) {
                        final int buttonAddToCart = R.id.buttonAddToCart;
                        final MaterialButton addToCartButton = ViewBindings.findChildViewById(view, R.id.buttonAddToCart);
                        if (addToCartButton != null) {
                            final int buttonRemove = R.id.buttonRemove;
                            final MaterialButton removeButton = ViewBindings.findChildViewById(view, R.id.buttonRemove);
                            if (removeButton != null) {
                                final int groupChangeQTY = R.id.groupChangeQTY;
                                final Group group = ViewBindings.findChildViewById(view, R.id.groupChangeQTY);
                                if (group != null) {
                                    final int textViewNybSeasonalError = R.id.textViewNybSeasonalError;
                                    final MaterialTextView materialTextView = ViewBindings.findChildViewById(view, R.id.textViewNybSeasonalError);
                                    if (materialTextView != null) {
                                        final int textViewQuantity = R.id.textViewQuantity;
                                        final TickerView tickerView = ViewBindings.findChildViewById(view, R.id.textViewQuantity);
                                        if (tickerView != null) {
                                            // Reached only when all nine lookups succeed. The root
                                            // is cast to ConstraintLayout, which throws
                                            // ClassCastException for any other root type.
                                            return new ViewNewAddToCartBinding((ConstraintLayout)view, areaAddButtonClickView, areaAddClickView, areaRemoveClickView, addButton, addToCartButton, removeButton, group, materialTextView, tickerView);
                                        }
                                        // Only the first missing view is ever reported, because
                                        // the first null stops the search. For example, a layout
                                        // without buttonRemove never reaches this check.
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(textViewQuantity)));
                                    }
                                    else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(textViewNybSeasonalError)));
                                    }
                                }
                                else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(groupChangeQTY)));
                                }
                            }
                            else {
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(buttonRemove)));
                            }
                        }
                        else {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(buttonAddToCart)));
                        }
                    }
                    else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(buttonAdd)));
                    }
                }
                else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(areaRemoveClick)));
                }
            }
            else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(areaAddClick)));
            }
        }
        else {
            // The message carries the full resource name, such as package:id/areaAddButtonClick,
            // as returned by Resources.getResourceName.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(areaAddButtonClick)));
        }
    }
    
    @NonNull
    public static ViewNewAddToCartBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root's layout_ attributes from the XML are not
        // resolved against any container.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ViewNewAddToCartBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The literal false makes the inflater use viewGroup only to build layout parameters.
        // Attaching is done by addView, which needs a non-null viewGroup whenever attachToParent
        // is true.
        final View inflate = layoutInflater.inflate(R.layout.view_new_add_to_cart, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The freshly inflated root goes through the same checks as a view supplied from outside.
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind or created by inflate.
        return this.rootView;
    }
}
