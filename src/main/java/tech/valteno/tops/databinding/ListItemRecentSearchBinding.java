/*
 * Binds the list_item_recent_search layout: a ConstraintLayout root holding a chip group and two
 * text views. inflate creates the tree from the layout resource and hands its root to bind. bind
 * finds each child by id and casts the root into an immutable holder. Children are checked in a
 * fixed order and the first absent one causes a throw, so a returned holder always has every field
 * set.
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

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemRecentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cgRecentSearch;

  @NonNull
  public final ConstraintLayout listItemRecentSearch;

  @NonNull
  public final MaterialTextView tvClearRecent;

  @NonNull
  public final MaterialTextView tvRecentSearchTitle;

  private ListItemRecentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgRecentSearch, @NonNull ConstraintLayout listItemRecentSearch,
      @NonNull MaterialTextView tvClearRecent, @NonNull MaterialTextView tvRecentSearchTitle) {
    this.rootView = rootView;
    this.cgRecentSearch = cgRecentSearch;
    this.listItemRecentSearch = listItemRecentSearch;
    this.tvClearRecent = tvClearRecent;
    this.tvRecentSearchTitle = tvRecentSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back; parent only supplies
    // layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecentSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order cgRecentSearch, tvClearRecent, tvRecentSearchTitle decides the error. For
    // example, with the last two both missing, the message names tvClearRecent and
    // tvRecentSearchTitle is never looked up.
    missingId: {
      id = R.id.cgRecentSearch;
      ChipGroup cgRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (cgRecentSearch == null) {
        break missingId;
      }

      // The cast runs after the first lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout listItemRecentSearch = (ConstraintLayout) rootView;

      id = R.id.tvClearRecent;
      MaterialTextView tvClearRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvClearRecent == null) {
        break missingId;
      }

      id = R.id.tvRecentSearchTitle;
      MaterialTextView tvRecentSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchTitle == null) {
        break missingId;
      }

      return new ListItemRecentSearchBinding((ConstraintLayout) rootView, cgRecentSearch,
          listItemRecentSearch, tvClearRecent, tvRecentSearchTitle);
    }
    // Resolves the failing id to its package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
