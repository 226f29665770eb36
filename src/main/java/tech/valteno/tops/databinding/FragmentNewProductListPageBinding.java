/*
 * Gives typed access to the views of the product-list page layout, whose root is a RelativeLayout.
 * Both inflate overloads build the tree from the layout resource and pass its root to bind. Bind
 * looks up each child by ID and calls the private constructor only when all seven were found, so
 * every public field is non-null.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentNewProductListPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewGrid;

  @NonNull
  public final AppCompatImageView imageViewLinear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MaterialTextView textViewItemCount;

  @NonNull
  public final View view;

  private FragmentNewProductListPageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewGrid, @NonNull AppCompatImageView imageViewLinear,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewFilter,
      @NonNull RelativeLayout relativeLayout, @NonNull MaterialTextView textViewItemCount,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageViewGrid = imageViewGrid;
    this.imageViewLinear = imageViewLinear;
    this.recyclerView = recyclerView;
    this.recyclerViewFilter = recyclerViewFilter;
    this.relativeLayout = relativeLayout;
    this.textViewItemCount = textViewItemCount;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProductListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProductListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs.
    // The parent still supplies the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_new_product_list_page, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProductListPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first absent child in
    // lookup order. For example, with imageViewGrid found and imageViewLinear absent, the error
    // names imageViewLinear even if textViewItemCount is absent too.
    missingId: {
      id = R.id.imageViewGrid;
      AppCompatImageView imageViewGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGrid == null) {
        break missingId;
      }

      id = R.id.imageViewLinear;
      AppCompatImageView imageViewLinear = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLinear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilter;
      RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textViewItemCount;
      MaterialTextView textViewItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, but only after all seven children were found.
      return new FragmentNewProductListPageBinding((RelativeLayout) rootView, imageViewGrid,
          imageViewLinear, recyclerView, recyclerViewFilter, relativeLayout, textViewItemCount,
          view);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the
    // exception text says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
