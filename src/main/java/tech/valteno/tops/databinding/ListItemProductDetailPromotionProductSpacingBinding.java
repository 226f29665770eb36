/*
 * Wraps a layout that has no child views to bind, exposing only its ConstraintLayout root through
 * getRoot().
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;

public final class ListItemProductDetailPromotionProductSpacingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemProductDetailPromotionProductSpacingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductDetailPromotionProductSpacingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductDetailPromotionProductSpacingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_detail_promotion_product_spacing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind here performs no id lookups, so its only failures are a null root or a root that is not
    // a ConstraintLayout.
    return bind(root);
  }

  @NonNull
  public static ListItemProductDetailPromotionProductSpacingBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only validation besides the cast;
    // a null root throws NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new ListItemProductDetailPromotionProductSpacingBinding((ConstraintLayout) rootView);
  }
}
