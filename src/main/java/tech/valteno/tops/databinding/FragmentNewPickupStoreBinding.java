/*
 * Holds typed references to the pickup store layout: an included app bar exposed as its own
 * binding, a confirm button, a recycler view and a search text input layout. bind finds each
 * required view in order, wraps the app bar view by calling AppBarNewTypicalBinding.bind on it,
 * and constructs the holder only when every lookup succeeds. The inflate overloads inflate the
 * layout and pass the root into bind.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import tech.valteno.tops.R;

public final class FragmentNewPickupStoreBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds the binding that bind builds from the app bar view found in the layout, not the view
     * itself.
     */
    @NonNull
    public final AppBarNewTypicalBinding appBarNewTypicalPickupStore;

    @NonNull
    public final MaterialButton buttonConfirm;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputLayout textInputLayoutSearch;

    private FragmentNewPickupStoreBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarNewTypicalBinding appBarNewTypicalPickupStore,
            @NonNull MaterialButton buttonConfirm, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextInputLayout textInputLayoutSearch) {
        this.rootView = rootView;
        this.appBarNewTypicalPickupStore = appBarNewTypicalPickupStore;
        this.buttonConfirm = buttonConfirm;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.textInputLayoutSearch = textInputLayoutSearch;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewPickupStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the returned root is detached from any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewPickupStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied through addView after inflation, never by the inflater, and
        // needs a non-null parent when true.
        View root = inflater.inflate(R.layout.fragment_new_pickup_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewPickupStoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.appBarNewTypicalPickupStore;
            // Looked up as a plain View because it is wrapped by the nested binding below rather
            // than stored directly.
            View appBarNewTypicalPickupStore = ViewBindings.findChildViewById(rootView, id);
            if (appBarNewTypicalPickupStore == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always receives a found view; any
            // exception it throws propagates out of this method.
            AppBarNewTypicalBinding binding_appBarNewTypicalPickupStore = AppBarNewTypicalBinding.bind(appBarNewTypicalPickupStore);

            id = R.id.buttonConfirm;
            MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirm == null) {
                break missingId;
            }

            // The root is cast, not looked up; a root that is not a CoordinatorLayout throws
            // ClassCastException here.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textInputLayoutSearch;
            TextInputLayout textInputLayoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutSearch == null) {
                break missingId;
            }

            return new FragmentNewPickupStoreBinding((CoordinatorLayout) rootView,
                    binding_appBarNewTypicalPickupStore, buttonConfirm, coordinatorLayout,
                    recyclerView, textInputLayoutSearch);
        }
        // id holds the first failed lookup; for example, a layout with the app bar and confirm
        // button but no recycler view reports the resource name of R.id.recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
