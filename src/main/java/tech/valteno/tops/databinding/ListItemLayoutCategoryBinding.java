/*
 * Wraps the list_item_layout_category layout, whose whole content is a single RecyclerView. bind
 * casts the given view and stores it twice, once as root and once as recyclerView, with no child
 * lookups.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;

public final class ListItemLayoutCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  /**
   * Always the same RecyclerView as root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ListItemLayoutCategoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static ListItemLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_layout_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutCategoryBinding bind(@NonNull View rootView) {
    // A null view is rejected with an explicit NullPointerException before the cast, since casting
    // null would succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ListItemLayoutCategoryBinding((RecyclerView) rootView, recyclerView);
  }
}
