/*
 * Binds the search layout, whose only view is a SearchView root, exposed both through getRoot and
 * the searchView field. bind looks up no children; it just casts the given view, so the same
 * object backs both references.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;

/**
 * Handle views in search.
 */
public final class ViewSearchBinding implements ViewBinding {

    private final SearchView root;

    @NonNull
    public final SearchView searchView;

    private ViewSearchBinding(SearchView root, SearchView searchView) {
        this.root = root;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public SearchView getRoot() {
        return root;
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.view_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewSearchBinding bind(@NonNull View view) {
        // With no children to check, the only failure here is a null view, reported as a
        // NullPointerException with message rootView. A view that is not a SearchView throws
        // ClassCastException at the cast.
        if (view != null) {
            SearchView searchView = (SearchView) view;
            return new ViewSearchBinding(searchView, searchView);
        }
        throw new NullPointerException("rootView");
    }
}
