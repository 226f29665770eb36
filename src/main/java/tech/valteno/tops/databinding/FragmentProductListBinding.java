/*
 * Exposes the views of fragment_product_list as fields: two DrawableCompatAppCompatButton
 * controls, a nested ConstraintLayout and a RecyclerView. Either inflate overload leads to bind.
 * bind finds each child by id and stores the ConstraintLayout root both as rootView and as
 * layoutRoot. Construction happens only after all four lookups return a view; the first missing
 * one is named in a NullPointerException.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.DrawableCompatAppCompatButton;

public final class FragmentProductListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableCompatAppCompatButton buttonFilter;

  @NonNull
  public final DrawableCompatAppCompatButton buttonSort;

  /**
   * Not a separate child: this is the root view itself, cast in bind.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutSortFilter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the sole caller and supplies only non-null views.
   */
  private FragmentProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableCompatAppCompatButton buttonFilter,
      @NonNull DrawableCompatAppCompatButton buttonSort, @NonNull ConstraintLayout layoutRoot,
      @NonNull ConstraintLayout layoutSortFilter, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.buttonSort = buttonSort;
    this.layoutRoot = layoutRoot;
    this.layoutSortFilter = layoutSortFilter;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // without attaching it yet.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    // A true attachToParent with a null parent fails here, since addView is invoked on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, which the code after the
    // block turns into a readable name.
    missingId: {
      id = R.id.buttonFilter;
      DrawableCompatAppCompatButton buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.buttonSort;
      DrawableCompatAppCompatButton buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      // Cast instead of lookup because the root fills this field; a different root type raises
      // ClassCastException here.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layoutSortFilter;
      ConstraintLayout layoutSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortFilter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentProductListBinding((ConstraintLayout) rootView, buttonFilter, buttonSort,
          layoutRoot, layoutSortFilter, recyclerView);
    }
    // Example: if layoutSortFilter is absent, buttonFilter and buttonSort were found, recyclerView
    // is skipped, and the message names layoutSortFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
