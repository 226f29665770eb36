/*
 * Binds the product grid placeholder layout, whose root is a ShimmerFrameLayout around a product
 * block with an image, three badge images, name, price and original price texts and an add-to-cart
 * button. The inflate overloads inflate the layout and hand it to bind. bind finds each child in a
 * fixed order and either returns a fully populated holder or throws, naming the first missing
 * view. The root is reachable both through getRoot and through shimmerLayout.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemProductGridPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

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
   * The same object as rootView, taken by casting the root in bind, not by looking up a child.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewOriginalPrice;

  @NonNull
  public final MaterialTextView textViewPrice;

  /**
   * Private; bind passes the root in as both rootView and shimmerLayout, after every child has
   * been found.
   */
  private ListItemProductGridPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull MaterialButton buttonAddToCart, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewBadgePrimary,
      @NonNull AppCompatImageView imageViewBadgeSecondary,
      @NonNull AppCompatImageView imageViewBadgeTertiary,
      @NonNull ConstraintLayout layoutProduct, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewOriginalPrice,
      @NonNull MaterialTextView textViewPrice) {
    this.rootView = rootView;
    this.buttonAddToCart = buttonAddToCart;
    this.imageView = imageView;
    this.imageViewBadgePrimary = imageViewBadgePrimary;
    this.imageViewBadgeSecondary = imageViewBadgeSecondary;
    this.imageViewBadgeTertiary = imageViewBadgeTertiary;
    this.layoutProduct = layoutProduct;
    this.shimmerLayout = shimmerLayout;
    this.textViewName = textViewName;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root comes back with no layout
   * params from any container.
   */
  @NonNull
  public static ListItemProductGridPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params and keeps attachToRoot false, so the
   * returned view is this layout's root, which bind must receive. Attaching is done afterward with
   * addView, which throws a NullPointerException if parent is null.
   */
  @NonNull
  public static ListItemProductGridPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_grid_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductGridPlaceholderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in this order and stop at the first absent view. For example, with only
    // textViewOriginalPrice missing, id holds R.id.textViewOriginalPrice at the break,
    // textViewPrice is never looked up, and the exception names textViewOriginalPrice.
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

      // The root cannot be found with findChildViewById, which searches only below rootView, so it
      // is cast. A root of another type throws ClassCastException before the last three lookups.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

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

      return new ListItemProductGridPlaceholderBinding((ShimmerFrameLayout) rootView,
          buttonAddToCart, imageView, imageViewBadgePrimary, imageViewBadgeSecondary,
          imageViewBadgeTertiary, layoutProduct, shimmerLayout, textViewName, textViewOriginalPrice,
          textViewPrice);
    }
    // id is set on every path that reaches here, to the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
