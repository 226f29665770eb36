/*
 * Binds the products item layout. Its root view is the carousel itself, so there are no child
 * lookups and no missing-view error. bind casts the root and stores the same object as both
 * rootView and productHorizontalCarousel.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarousel;

public final class ListItemLayoutProductsBinding implements ViewBinding {
  @NonNull
  private final OneColumnHorizontalCarousel rootView;

  @NonNull
  public final OneColumnHorizontalCarousel productHorizontalCarousel;

  private ListItemLayoutProductsBinding(@NonNull OneColumnHorizontalCarousel rootView,
      @NonNull OneColumnHorizontalCarousel productHorizontalCarousel) {
    this.rootView = rootView;
    this.productHorizontalCarousel = productHorizontalCarousel;
  }

  @Override
  @NonNull
  public OneColumnHorizontalCarousel getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. The root is attached below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_layout_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutProductsBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // "rootView", because the @NonNull annotation alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    OneColumnHorizontalCarousel productHorizontalCarousel = (OneColumnHorizontalCarousel) rootView;

    return new ListItemLayoutProductsBinding((OneColumnHorizontalCarousel) rootView,
        productHorizontalCarousel);
  }
}
