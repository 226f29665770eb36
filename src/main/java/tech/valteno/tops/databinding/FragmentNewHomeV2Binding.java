/*
 * Wraps the view tree of the fragment_new_home_v2 layout so callers reach its views through typed
 * fields. Both inflate overloads inflate that layout and pass the tree to bind. bind finds the
 * four required children by id in a fixed order, turns the two included layouts into their own
 * binding objects, and stores them with the root. The first child that cannot be found ends the
 * chain with a NullPointerException carrying that id's resource name.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class FragmentNewHomeV2Binding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final AppBarNewHomeV2Binding appBarNewHome;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewConsentExistingCustomerBinding viewConsentExistingCustomer;

    private FragmentNewHomeV2Binding(@NonNull CoordinatorLayout root,
            @NonNull AppBarNewHomeV2Binding appBarNewHome, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull ViewConsentExistingCustomerBinding viewConsentExistingCustomer) {
        this.root = root;
        this.appBarNewHome = appBarNewHome;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.viewConsentExistingCustomer = viewConsentExistingCustomer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNewHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always false here so the inflater only reads layout params from
        // parent; the addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.fragment_new_home_v2, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewHomeV2Binding bind(@NonNull View rootView) {
        // id holds the view last looked up, for the error message
        int id;
        // No break exists in this block; a null at any step skips the return and reaches the throw
        // after the block.
        missingId: {
            // Each id assignment comes before its lookup, so after a failure id names the first
            // view missing; e.g. a found appBarNewHome with a missing coordinatorLayout leaves id
            // as R.id.coordinatorLayout.
            id = R.id.appBarNewHome;
            View appBarNewHome = ViewBindings.findChildViewById(rootView, R.id.appBarNewHome);
            if (appBarNewHome != null) {
                // The include is bound as soon as it is found, before the later lookups run.
                AppBarNewHomeV2Binding binding_appBarNewHome = AppBarNewHomeV2Binding.bind(appBarNewHome);
                id = R.id.coordinatorLayout;
                CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.coordinatorLayout);
                if (coordinatorLayout != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.viewConsentExistingCustomer;
                        View viewConsentExistingCustomer = ViewBindings.findChildViewById(rootView, R.id.viewConsentExistingCustomer);
                        if (viewConsentExistingCustomer != null) {
                            ViewConsentExistingCustomerBinding binding_viewConsentExistingCustomer = ViewConsentExistingCustomerBinding.bind(viewConsentExistingCustomer);
                            // rootView is cast only here; a root of another type throws a
                            // ClassCastException.
                            return new FragmentNewHomeV2Binding((CoordinatorLayout) rootView, binding_appBarNewHome, coordinatorLayout, recyclerView, binding_viewConsentExistingCustomer);
                        }
                    }
                }
            }
        }
        // Converts the failing id into its package:type/name form for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
