/*
 * Gives typed access to a product placeholder layout: a ConstraintLayout root holding one
 * AppCompatImageView. The inflate overloads build the view and pass it to bind, which finds the
 * image view by id and fails with a NullPointerException naming it when absent.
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

public final class ListItemProductDetailPromotionProductPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  private ListItemProductDetailPromotionProductPlaceholderBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the layout's root are not
   * turned into LayoutParams until a container adds it.
   */
  @NonNull
  public static ListItemProductDetailPromotionProductPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductDetailPromotionProductPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself, not parent; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_product_detail_promotion_product_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductDetailPromotionProductPlaceholderBinding bind(
      @NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after the image view was found, so a wrong root
      // type surfaces as ClassCastException, not as a missing-id error.
      return new ListItemProductDetailPromotionProductPlaceholderBinding(
          (ConstraintLayout) rootView, imageView);
    }
    // e.g. "tech.valteno.tops:id/imageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
