/*
 * Binds the search section layout: a FrameLayout root that also serves as suggestionLayout,
 * holding a RecyclerView for suggestions. inflate creates the tree and delegates to bind, which
 * requires the RecyclerView. bind throws a NullPointerException naming recyclerViewSuggestion if
 * that view is missing.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

/**
 * Handle views in search section.
 */
public final class ViewSearchSectionBinding implements ViewBinding {

    private final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerViewSuggestion;

    @NonNull
    public final FrameLayout suggestionLayout;

    private ViewSearchSectionBinding(FrameLayout root, RecyclerView recyclerViewSuggestion, FrameLayout suggestionLayout) {
        this.root = root;
        this.recyclerViewSuggestion = recyclerViewSuggestion;
        this.suggestionLayout = suggestionLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewSearchSectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSearchSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true adds the view afterwards and
        // needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.view_search_section, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewSearchSectionBinding bind(@NonNull View view) {
        // Only the RecyclerView is searched among descendants. The root is cast after the check,
        // so a missing child is reported before any cast problem.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewSuggestion);
        if (recyclerView != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            // frameLayout is passed for both root and suggestionLayout, so those fields point to
            // the same view.
            return new ViewSearchSectionBinding(frameLayout, recyclerView, frameLayout);
        }
        String resourceName = view.getResources().getResourceName(R.id.recyclerViewSuggestion);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
