/*
 * Binds the sort-and-filter header, an expand button and a title text under a ConstraintLayout
 * root, to typed fields. inflate builds the view tree and hands its root to bind. The country,
 * lifestyle-benefit, promotion and sort bindings in this package also call bind directly on the
 * header view they find inside their own layouts. Any view required here is therefore required in
 * each of those layouts as well.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * A view binding class for the {@code R.layout.list_item_sort_filter_header} layout file.
 */
public final class ListItemSortFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView btnExpand;

  /**
   * Same object as root; both come from the one cast of rootView.
   */
  @NonNull
  public final ConstraintLayout listItemSortFilterHeader;

  @NonNull
  public final MaterialTextView tvSortFilterTitle;

  private ListItemSortFilterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnExpand, @NonNull ConstraintLayout listItemSortFilterHeader,
      @NonNull MaterialTextView tvSortFilterTitle) {
    this.root = rootView;
    this.btnExpand = btnExpand;
    this.listItemSortFilterHeader = listItemSortFilterHeader;
    this.tvSortFilterTitle = tvSortFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemSortFilterHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // If btnExpand is absent, id still equals R.id.btnExpand at the break. The message then names
    // that view, and tvSortFilterTitle is never looked up.
    missingId: {
      id = R.id.btnExpand;
      AppCompatImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      // The cast follows the btnExpand lookup, so a root of another type that also lacks btnExpand
      // reports the missing view instead of a ClassCastException.
      ConstraintLayout listItemSortFilterHeader = (ConstraintLayout) rootView;

      id = R.id.tvSortFilterTitle;
      MaterialTextView tvSortFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFilterTitle == null) {
        break missingId;
      }

      return new ListItemSortFilterHeaderBinding((ConstraintLayout) rootView, btnExpand, listItemSortFilterHeader, tvSortFilterTitle);
    }
    // getResourceName gives the full package:id/name form of whichever ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemSortFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSortFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the optional addView below does that, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_sort_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
