/*
 * Binds the view_new_search_white layout, whose root is an AppCompat SearchView. bind stores that
 * one object as both rootView and searchView without looking up any child. Both inflate overloads
 * inflate view_new_search_white and pass the root to bind.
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

public final class ViewNewSearchWhiteBinding implements ViewBinding
{
    @NonNull
    private final SearchView rootView;
    @NonNull
    public final SearchView searchView;
    
    private ViewNewSearchWhiteBinding(@NonNull final SearchView rootView, @NonNull final SearchView searchView) {
        this.rootView = rootView;
        this.searchView = searchView;
    }
    
    @NonNull
    public static ViewNewSearchWhiteBinding bind(@NonNull final View view) {
        // A null root throws NullPointerException with the message rootView before the cast is
        // attempted.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        final SearchView searchView = (SearchView)view;
        return new ViewNewSearchWhiteBinding(searchView, searchView);
    }
    
    @NonNull
    public static ViewNewSearchWhiteBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ViewNewSearchWhiteBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // When attachToParent is true, viewGroup must be non-null, because addView is then called
        // on it.
        final View inflate = layoutInflater.inflate(R.layout.view_new_search_white, viewGroup, false);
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
