/*
 * Binds the list_item_trending_search layout, whose ConstraintLayout root holds a ChipGroup and a
 * title text view. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * the two children by ID, casts the root and builds the binding. Callers read the chip group and
 * title from the public fields and the root from getRoot.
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

public final class ListItemTrendingSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cgTrendingSearch;

  @NonNull
  public final MaterialTextView tvTrendingSearchTitle;

  private ListItemTrendingSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgTrendingSearch, @NonNull MaterialTextView tvTrendingSearchTitle) {
    this.rootView = rootView;
    this.cgTrendingSearch = cgTrendingSearch;
    this.tvTrendingSearchTitle = tvTrendingSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTrendingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTrendingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is attached below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_trending_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTrendingSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported in the exception below.
    int id;
    // The chip group is searched before the title, so when both are missing only cgTrendingSearch
    // is named in the message.
    missingId: {
      id = R.id.cgTrendingSearch;
      ChipGroup cgTrendingSearch = ViewBindings.findChildViewById(rootView, id);
      if (cgTrendingSearch == null) {
        break missingId;
      }

      id = R.id.tvTrendingSearchTitle;
      MaterialTextView tvTrendingSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendingSearchTitle == null) {
        break missingId;
      }

      // The passed view must be a ConstraintLayout; otherwise ClassCastException is thrown after
      // both lookups succeed.
      return new ListItemTrendingSearchBinding((ConstraintLayout) rootView, cgTrendingSearch,
          tvTrendingSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
