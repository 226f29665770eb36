/*
 * Wraps the view tree of the fragment_new_my_order_history layout, a CoordinatorLayout root
 * holding a RecyclerView. The inflate overloads build the tree and pass it to bind, which casts
 * the root and looks up the RecyclerView. If the RecyclerView is not found, bind throws a
 * NullPointerException naming its id.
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

public final class FragmentNewMyOrderHistoryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;

    /**
     * Same object as root; bind passes the cast root view for both parameters.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentNewMyOrderHistoryBinding(@NonNull CoordinatorLayout root,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNewMyOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewMyOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params; the
        // addView below attaches when asked.
        View root = inflater.inflate(R.layout.fragment_new_my_order_history, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewMyOrderHistoryBinding bind(@NonNull View rootView) {
        // id holds the view last looked up, for the error message
        int id;
        missingId: {
            // Cast before id is set, so a root of the wrong type fails with a ClassCastException
            // rather than the missing-view message.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            // With a single lookup, any failure reports R.id.recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
                return new FragmentNewMyOrderHistoryBinding(coordinatorLayout, coordinatorLayout, recyclerView);
            }
        }
        // getResourceName gives the id's package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
