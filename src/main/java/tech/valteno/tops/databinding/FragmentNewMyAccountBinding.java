/*
 * Wraps the view tree of the fragment_new_my_account layout: a CoordinatorLayout root, an included
 * app bar wrapped in its own binding, and a RecyclerView. The inflate overloads build the tree and
 * pass it to bind. bind finds the app bar first, binds it, casts the root, then finds the
 * RecyclerView. A null at either lookup ends in a NullPointerException naming the id that failed.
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

public final class FragmentNewMyAccountBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;

    /**
     * Binding of the included overlap app bar, so its children are reached as fields of this
     * object.
     */
    @NonNull
    public final AppBarOverlapBinding appBarOverlap;

    /**
     * Same object as root, since bind passes the cast root view for both.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentNewMyAccountBinding(@NonNull CoordinatorLayout root,
            @NonNull AppBarOverlapBinding appBarOverlap,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.appBarOverlap = appBarOverlap;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNewMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewMyAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_new_my_account, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewMyAccountBinding bind(@NonNull View rootView) {
        // id holds the view last looked up, for the error message
        int id;
        missingId: {
            // If the app bar is missing, id is still R.id.appBarOverlap when the throw runs, so
            // the message names it even though recyclerView was never looked up.
            id = R.id.appBarOverlap;
            View appBarOverlap = ViewBindings.findChildViewById(rootView, R.id.appBarOverlap);
            if (appBarOverlap != null) {
                AppBarOverlapBinding binding_appBarOverlap = AppBarOverlapBinding.bind(appBarOverlap);
                // The root is cast only after the app bar is found; a root that is not a
                // CoordinatorLayout throws a ClassCastException here.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                if (recyclerView != null) {
                    return new FragmentNewMyAccountBinding(coordinatorLayout, binding_appBarOverlap, coordinatorLayout, recyclerView);
                }
            }
        }
        // Turns the failing id into its package:type/name form, e.g. one ending in
        // id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
