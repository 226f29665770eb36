/*
 * Binds the view_auto_suggestion_section layout, a ConstraintLayout root holding one
 * EpoxyRecyclerView. inflate inflates the layout and passes its root to bind. bind looks up the
 * recycler view by ID and throws a NullPointerException naming it if it is absent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import tech.valteno.tops.R;

public final class ViewAutoSuggestionSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvAutoSuggestion;

  /**
   * Same object as the root: bind casts rootView into this field, so it matches getRoot().
   */
  @NonNull
  public final ConstraintLayout viewAutoSuggestionSection;

  private ViewAutoSuggestionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView rvAutoSuggestion,
      @NonNull ConstraintLayout viewAutoSuggestionSection) {
    this.rootView = rootView;
    this.rvAutoSuggestion = rvAutoSuggestion;
    this.viewAutoSuggestionSection = viewAutoSuggestionSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoSuggestionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoSuggestionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind; attaching is done
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_auto_suggestion_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoSuggestionSectionBinding bind(@NonNull View rootView) {
    int id;
    // Only rvAutoSuggestion is searched for, so it is the only ID this method can report as
    // missing.
    missingId: {
      id = R.id.rvAutoSuggestion;
      EpoxyRecyclerView rvAutoSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoSuggestion == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view error.
      ConstraintLayout viewAutoSuggestionSection = (ConstraintLayout) rootView;

      return new ViewAutoSuggestionSectionBinding((ConstraintLayout) rootView, rvAutoSuggestion,
          viewAutoSuggestionSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
