/*
 * Binds the main activity layout, a CoordinatorLayout root holding a BottomNavigationView, to
 * typed fields. bind requires the navigation view and throws a NullPointerException naming its id
 * when it is absent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import tech.valteno.tops.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    /**
     * Holds the same object as rootView; bind casts the root itself instead of searching for a
     * child.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BottomNavigationView bottomNavigationView,
            @NonNull CoordinatorLayout coordinatorLayout) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.coordinatorLayout = coordinatorLayout;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from parent while
        // returning the inflated view itself; attachment happens only through the addView call
        // below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Only the navigation view is looked up, so it is the only id this block can report as
        // missing.
        missingId: {
            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            // The root is cast rather than found, so a root that is not a CoordinatorLayout fails
            // with ClassCastException, not with the missing-view error.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNavigationView,
                    coordinatorLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
