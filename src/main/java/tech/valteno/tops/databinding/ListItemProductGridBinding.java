/*
 * Binds the product grid list item layout: a FrameLayout root holding a product block with an
 * image, three badge image views, name, price, original price and remark texts, an add-to-cart
 * button and a progress bar. The inflate overloads inflate the layout and pass it to bind. bind
 * collects the children in a fixed order and builds the holder, throwing with the first missing
 * view's name if any is absent. The root is exposed twice, through getRoot and as layoutRoot.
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

public final class ListItemProductGridBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; both come from casting the view given to bind.
   */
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

  @NonNull
  public final ConstraintLayout layoutProduct;

  /**
   * Refers to the root itself, not to a child, so bind takes it by cast rather than by lookup.
   */
  @NonNull
  public final FrameLayout layoutRoot;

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

  /**
   * Private, so instances come only from bind, which passes rootView twice: once as the root and
   * once as layoutRoot.
   */
  private ListItemProductGridBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonAddToCart, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewBadgePrimary,
      @NonNull AppCompatImageView imageViewBadgeSecondary,
      @NonNull AppCompatImageView imageViewBadgeTertiary,
      @NonNull ConstraintLayout layoutProduct, @NonNull FrameLayout layoutRoot,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textViewName,
      @NonNull MaterialTextView textViewOriginalPrice, @NonNull MaterialTextView textViewPrice,
      @NonNull MaterialTextView textViewRemark) {
    this.rootView = rootView;
    this.buttonAddToCart = buttonAddToCart;
    this.imageView = imageView;
    this.imageViewBadgePrimary = imageViewBadgePrimary;
    this.imageViewBadgeSecondary = imageViewBadgeSecondary;
    this.imageViewBadgeTertiary = imageViewBadgeTertiary;
    this.layoutProduct = layoutProduct;
    this.layoutRoot = layoutRoot;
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
  public static ListItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the result is this layout's root rather than parent, then adds
   * it to parent only when asked. parent is still passed so the root's layout params are built for
   * that container. A true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static ListItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break out of the labeled block leaves id on the view that was
   * missing. If buttonAddToCart and imageView are found but imageViewBadgePrimary is not, the
   * exception names imageViewBadgePrimary and the remaining eight lookups are skipped.
   */
  @NonNull
  public static ListItemProductGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonAddToCart;
      MaterialButton buttonAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCart == null) {
        break missingId;
      }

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

      // findChildViewById only searches below rootView, so the root's own view cannot be found
      // that way and is taken by casting. The cast throws a ClassCastException if the root is not
      // a FrameLayout.
      FrameLayout layoutRoot = (FrameLayout) rootView;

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

      return new ListItemProductGridBinding((FrameLayout) rootView, buttonAddToCart, imageView,
          imageViewBadgePrimary, imageViewBadgeSecondary, imageViewBadgeTertiary, layoutProduct,
          layoutRoot, progressBar, textViewName, textViewOriginalPrice, textViewPrice,
          textViewRemark);
    }
    // Runs only after a break, so id names the first required view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
