/*
 * Gives typed access to a product placeholder layout with two AppCompatImageView children,
 * imageView and imageViewFree, under a ConstraintLayout root. Both inflate overloads end in bind,
 * which finds imageView then imageViewFree by id and builds the holder only if both exist. When a
 * child is absent, the NullPointerException names the first one missing in that order.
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

import tech.valteno.tops.R;

public final class ListItemProductDetailPromotionProductPlaceholderFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Required like imageView: a layout without it cannot be bound at all, not even partially.
   */
  @NonNull
  public final AppCompatImageView imageViewFree;

  private ListItemProductDetailPromotionProductPlaceholderFreeBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewFree) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewFree = imageViewFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductDetailPromotionProductPlaceholderFreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductDetailPromotionProductPlaceholderFreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so addView below is the only place
    // the view joins parent.
    View root = inflater.inflate(R.layout.list_item_product_detail_promotion_product_placeholder_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductDetailPromotionProductPlaceholderFreeBinding bind(
      @NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only after imageView was found; if both are absent, the error names imageView, not
      // imageViewFree.
      id = R.id.imageViewFree;
      AppCompatImageView imageViewFree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFree == null) {
        break missingId;
      }

      return new ListItemProductDetailPromotionProductPlaceholderFreeBinding(
          (ConstraintLayout) rootView, imageView, imageViewFree);
    }
    // e.g. "tech.valteno.tops:id/imageViewFree".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
