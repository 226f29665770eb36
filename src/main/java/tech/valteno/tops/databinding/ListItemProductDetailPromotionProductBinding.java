/*
 * Binds the product row shown inside a product detail promotion. inflate expands the layout and
 * bind resolves seven required children under a ConstraintLayout root: an image, a mask frame, a
 * progress bar, name, price and special-price text, and a TopsWheelView. Each child is looked up
 * by id in declaration order, and the first absent one stops binding with a NullPointerException
 * carrying its resource name. The instance only holds final references and adds no behaviour to
 * the views.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsWheelView;

public final class ListItemProductDetailPromotionProductBinding implements ViewBinding {
  /**
   * Root of this item, exposed through getRoot and not found by id, since child lookups search
   * only beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as FrameLayout; if the view with this id is of another type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutMask;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewSpecialPrice;

  @NonNull
  public final TopsWheelView wheelView;

  private ListItemProductDetailPromotionProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull FrameLayout layoutMask,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textViewName,
      @NonNull MaterialTextView textViewPrice, @NonNull MaterialTextView textViewSpecialPrice,
      @NonNull TopsWheelView wheelView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutMask = layoutMask;
    this.progressBar = progressBar;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewSpecialPrice = textViewSpecialPrice;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductDetailPromotionProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductDetailPromotionProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is added to parent only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_product_detail_promotion_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductDetailPromotionProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The shared id records the current lookup. A row missing both textViewPrice and wheelView
    // reports textViewPrice, because it is checked fifth and wheelView seventh.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutMask;
      FrameLayout layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewSpecialPrice;
      MaterialTextView textViewSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecialPrice == null) {
        break missingId;
      }

      id = R.id.wheelView;
      TopsWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast expects a ConstraintLayout.
      return new ListItemProductDetailPromotionProductBinding((ConstraintLayout) rootView, imageView,
          layoutMask, progressBar, textViewName, textViewPrice, textViewSpecialPrice, wheelView);
    }
    // getResourceName converts the stored id into package:type/entry form, for example ending in
    // id/textViewPrice, so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
