/*
 * Wraps the view_suggestion_section layout, a FrameLayout root holding a RecyclerView, in typed
 * fields. Both inflate overloads hand the inflated root to bind, which checks the single required
 * child by ID before building the binding.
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

public final class ViewSuggestionSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSuggestion;

  /**
   * Same object as the root; no child lookup is made for it.
   */
  @NonNull
  public final FrameLayout suggestionLayout;

  private ViewSuggestionSectionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewSuggestion, @NonNull FrameLayout suggestionLayout) {
    this.rootView = rootView;
    this.recyclerViewSuggestion = recyclerViewSuggestion;
    this.suggestionLayout = suggestionLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuggestionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuggestionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back for bind; parent only
    // shapes the layout params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.view_suggestion_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuggestionSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewSuggestion;
      RecyclerView recyclerViewSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggestion == null) {
        break missingId;
      }

      // The root doubles as suggestionLayout, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout suggestionLayout = (FrameLayout) rootView;

      return new ViewSuggestionSectionBinding((FrameLayout) rootView, recyclerViewSuggestion,
          suggestionLayout);
    }
    // Reached only when the RecyclerView lookup fails, so id holds that child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
