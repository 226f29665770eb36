/*
 * Wraps the list_item_category_cell layout, whose root is a FoldingCell and whose only bound view
 * is that root. inflate() builds the layout and passes it to bind(), which checks for null and
 * casts. No child lookups happen, so no missing-id error can arise here.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ramotion.foldingcell.FoldingCell;

import tech.valteno.tops.R;

public final class ListItemCategoryCellBinding implements ViewBinding {
  @NonNull
  private final FoldingCell rootView;

  @NonNull
  public final FoldingCell foldingCell;

  private ListItemCategoryCellBinding(@NonNull FoldingCell rootView,
      @NonNull FoldingCell foldingCell) {
    this.rootView = rootView;
    this.foldingCell = foldingCell;
  }

  @Override
  @NonNull
  public FoldingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added below when attachToParent is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_category_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // foldingCell and rootView end up as the same object, and a root of any other type fails here
    // with ClassCastException.
    FoldingCell foldingCell = (FoldingCell) rootView;

    return new ListItemCategoryCellBinding((FoldingCell) rootView, foldingCell);
  }
}
