/*
 * Binds the list_item_recommended_product layout: a LinearLayout root with a RecyclerView and a
 * title text view. inflate builds the tree and passes its root to bind. bind requires both
 * children by id and only then casts the root. A layout lacking either child makes bind throw with
 * that child's resource name instead of returning a holder.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemRecommendedProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRelatedProduct;

  @NonNull
  public final MaterialTextView textViewRelatedProduct;

  private ListItemRecommendedProductBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewRelatedProduct,
      @NonNull MaterialTextView textViewRelatedProduct) {
    this.rootView = rootView;
    this.recyclerViewRelatedProduct = recyclerViewRelatedProduct;
    this.textViewRelatedProduct = textViewRelatedProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root; attaching to parent
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_recommended_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecommendedProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The RecyclerView is checked first. If it and the text view are both missing, the message
    // names recyclerViewRelatedProduct.
    missingId: {
      id = R.id.recyclerViewRelatedProduct;
      RecyclerView recyclerViewRelatedProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelatedProduct == null) {
        break missingId;
      }

      id = R.id.textViewRelatedProduct;
      MaterialTextView textViewRelatedProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelatedProduct == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found. A root that is not a
      // LinearLayout but has both children therefore throws ClassCastException at this point.
      return new ListItemRecommendedProductBinding((LinearLayout) rootView,
          recyclerViewRelatedProduct, textViewRelatedProduct);
    }
    // getResourceName gives the package:type/name of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
