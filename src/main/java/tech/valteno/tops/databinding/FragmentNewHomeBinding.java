/*
 * Wraps the view tree of the fragment_new_home layout so callers reach its views through typed
 * fields instead of repeated id lookups. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each required child by id in a fixed order, wraps the two included layouts
 * in their own binding objects, and returns an instance holding everything it found. If any lookup
 * returns null the chain stops and ends in a NullPointerException naming that id.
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

public final class FragmentNewHomeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final AppBarNewHomeBinding appBarNewHome;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewConsentExistingCustomerBinding viewConsentExistingCustomer;

    private FragmentNewHomeBinding(@NonNull CoordinatorLayout root, @NonNull AppBarNewHomeBinding appBarNewHome,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView,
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
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching; attaching is done by hand below so one path serves both cases.
        View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewHomeBinding bind(@NonNull View rootView) {
        // id holds the view last looked up, for the error message
        int id;
        // The labelled block has no break; the return in the innermost if is the only early exit,
        // so any null lookup falls through to the throw below.
        missingId: {
            // Because id is reassigned just before each lookup, it holds the first id not found
            // when the chain stops; e.g. if appBarNewHome and coordinatorLayout are found but
            // recyclerView is not, id ends as R.id.recyclerView.
            id = R.id.appBarNewHome;
            View appBarNewHome = ViewBindings.findChildViewById(rootView, R.id.appBarNewHome);
            if (appBarNewHome != null) {
                AppBarNewHomeBinding binding_appBarNewHome = AppBarNewHomeBinding.bind(appBarNewHome);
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
                            // Casting rootView throws a ClassCastException if the layout's root is
                            // not a CoordinatorLayout.
                            return new FragmentNewHomeBinding((CoordinatorLayout) rootView, binding_appBarNewHome, coordinatorLayout, recyclerView, binding_viewConsentExistingCustomer);
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its full package:type/name form, so the
        // message ends in something like id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
