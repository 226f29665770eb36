/*
 * Binds the view_new_search layout, whose only view is a SearchView at the root, so there is no
 * child lookup. bind casts the root and uses it for both rootView and searchView. The inflate
 * overloads inflate the layout and pass its root to bind.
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

public final class ViewNewSearchBinding implements ViewBinding
{
    @NonNull
    private final SearchView rootView;
    @NonNull
    public final SearchView searchView;
    
    private ViewNewSearchBinding(@NonNull final SearchView rootView, @NonNull final SearchView searchView) {
        this.rootView = rootView;
        this.searchView = searchView;
    }
    
    @NonNull
    public static ViewNewSearchBinding bind(@NonNull final View view) {
        // A null root gets an explicit NullPointerException with the message rootView, instead of
        // a missing-ID error.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not an AppCompat SearchView.
        final SearchView searchView = (SearchView)view;
        return new ViewNewSearchBinding(searchView, searchView);
    }
    
    @NonNull
    public static ViewNewSearchBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ViewNewSearchBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.view_new_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public SearchView getRoot() {
        return this.rootView;
    }
}
