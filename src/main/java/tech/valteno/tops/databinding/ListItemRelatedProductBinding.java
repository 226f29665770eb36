/*
 * Binds the list_item_related_product layout, a FrameLayout root holding eleven required child
 * views, to typed fields. inflate builds the tree from the layout resource and hands its root to
 * bind. bind looks each child up by id in a fixed order, stops at the first one missing and throws
 * with its resource name. It casts the root only after all eleven are found, so a returned holder
 * always has every field non-null.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemRelatedProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonAddToCart;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewBadgePrimary;

  @NonNull
  public final AppCompatImageView imageViewBadgeSecondary;

  @NonNull
  public final AppCompatImageView imageViewBadgeTertiary;

  /**
   * Looked up as a child by id, so unlike layout fields elsewhere that alias the root, this is a
   * separate view inside the FrameLayout.
   */
  @NonNull
  public final ConstraintLayout layoutProduct;

  /**
   * Held alongside the product views; bind treats it as required like every other child.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewOriginalPrice;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewRemark;

  private ListItemRelatedProductBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonAddToCart, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewBadgePrimary,
      @NonNull AppCompatImageView imageViewBadgeSecondary,
      @NonNull AppCompatImageView imageViewBadgeTertiary,
      @NonNull ConstraintLayout layoutProduct, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewOriginalPrice,
      @NonNull MaterialTextView textViewPrice, @NonNull MaterialTextView textViewRemark) {
    this.rootView = rootView;
    this.buttonAddToCart = buttonAddToCart;
    this.imageView = imageView;
    this.imageViewBadgePrimary = imageViewBadgePrimary;
    this.imageViewBadgeSecondary = imageViewBadgeSecondary;
    this.imageViewBadgeTertiary = imageViewBadgeTertiary;
    this.layoutProduct = layoutProduct;
    this.progressBar = progressBar;
    this.textViewName = textViewName;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewPrice = textViewPrice;
    this.textViewRemark = textViewRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRelatedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRelatedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root rather than parent; parent
    // still provides layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_related_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRelatedProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Eleven lookups share one id variable. Each break leaves the block with id set to the view
    // that failed, which the throw below reports. Order matters for the message. For example, if
    // imageViewBadgeSecondary and textViewPrice are both missing, only imageViewBadgeSecondary is
    // named, since the sixth and later lookups never run.
    missingId: {
      id = R.id.buttonAddToCart;
      MaterialButton buttonAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCart == null) {
        break missingId;
      }

      // Uses the plain imageView id; findChildViewById searches the root's children, so the root
      // itself is never returned for it.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewBadgePrimary;
      AppCompatImageView imageViewBadgePrimary = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadgePrimary == null) {
        break missingId;
      }

      id = R.id.imageViewBadgeSecondary;
      AppCompatImageView imageViewBadgeSecondary = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadgeSecondary == null) {
        break missingId;
      }

      id = R.id.imageViewBadgeTertiary;
      AppCompatImageView imageViewBadgeTertiary = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadgeTertiary == null) {
        break missingId;
      }

      id = R.id.layoutProduct;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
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

      id = R.id.textViewOriginalPrice;
      MaterialTextView textViewOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOriginalPrice == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewRemark;
      MaterialTextView textViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemark == null) {
        break missingId;
      }

      // The FrameLayout cast happens last. A wrong root type is reported as ClassCastException
      // only when every child is present; otherwise the missing-view error comes first.
      return new ListItemRelatedProductBinding((FrameLayout) rootView, buttonAddToCart, imageView,
          imageViewBadgePrimary, imageViewBadgeSecondary, imageViewBadgeTertiary, layoutProduct,
          progressBar, textViewName, textViewOriginalPrice, textViewPrice, textViewRemark);
    }
    // Converts the failing int id into package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
