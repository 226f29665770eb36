/*
 * Binds the views of the fragment_checkout_shipping_address layout: a ConstraintLayout root
 * holding an extended floating action button, a RecyclerView and a TopsCheckoutDetailSection. Both
 * inflate overloads build the view tree and pass it to bind. An already inflated root can also go
 * straight to bind. bind finds each child by id in a fixed order and builds the object only when
 * all three exist, so every public field is non-null after construction.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsCheckoutDetailSection;

/**
 * Class хранит ссылки на вью окна выбора адреса
 */
public final class FragmentCheckoutShippingAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton fabAdd;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TopsCheckoutDetailSection shippingAddressSection;

    /**
     * Private, so instances come only from bind, which has already checked every view.
     */
    private FragmentCheckoutShippingAddressBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ExtendedFloatingActionButton fabAdd,
                                                   @NonNull RecyclerView recyclerView,
                                                   @NonNull TopsCheckoutDetailSection shippingAddressSection) {
        this.rootView = rootView;
        this.fabAdd = fabAdd;
        this.recyclerView = recyclerView;
        this.shippingAddressSection = shippingAddressSection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false, so the parent only supplies layout parameters and the view is added
     * by hand afterwards. With attachToParent true the parent must be non-null, because addView is
     * called on it.
     */
    @NonNull
    public static FragmentCheckoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_checkout_shipping_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckoutShippingAddressBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the view that was not found, so the
        // message names the first missing view. For example, if fabAdd is found but recyclerView
        // is not, the message ends in the resource name of R.id.recyclerView.
        missingId:
        {
            id = R.id.fabAdd;
            ExtendedFloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shippingAddressSection;
            TopsCheckoutDetailSection shippingAddressSection = ViewBindings.findChildViewById(rootView, id);
            if (shippingAddressSection == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException rather
            // than the missing-view error.
            return new FragmentCheckoutShippingAddressBinding((ConstraintLayout) rootView, fabAdd, recyclerView, shippingAddressSection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
