/*
 * Holds typed references to the views of the shop-by-brand placeholder list item, whose root is a
 * ShimmerFrameLayout. Callers either call inflate, which builds the view from
 * list_item_home_shop_by_brand_placeholder and hands its root to bind, or call bind on a view
 * already inflated from that layout. bind looks up eight child views by id and uses the root
 * itself for the shimmer field. Only after every check passes does it call the private
 * constructor, so each public field is set once and none is null. If a child is missing, binding
 * stops with a NullPointerException that names that id.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemHomeShopByBrandPlaceholderBinding implements ViewBinding {
  /**
   * The item's outermost view. bind passes this same ShimmerFrameLayout in as shimmerLayout too,
   * so getRoot() and shimmerLayout are one object.
   */
  @NonNull
  private final com.facebook.shimmer.ShimmerFrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final MaterialCardView cardView3;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * This is not a child view: bind fills it with the root, so anything done through this field
   * acts on the view that getRoot() returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListItemHomeShopByBrandPlaceholderBinding(
      @NonNull com.facebook.shimmer.ShimmerFrameLayout rootView, @NonNull MaterialCardView cardView1,
      @NonNull MaterialCardView cardView2, @NonNull MaterialCardView cardView3,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull ConstraintLayout layoutContent,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.layoutContent = layoutContent;
    this.shimmerLayout = shimmerLayout;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public com.facebook.shimmer.ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeShopByBrandPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a parent
    // until some other code adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeShopByBrandPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching stays
    // false here and is done by hand below, so bind always gets the item's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.list_item_home_shop_by_brand_placeholder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeShopByBrandPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cardView1;
      MaterialCardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      MaterialCardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      MaterialCardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The shimmer field is the root, cast without an id lookup. A root of any other type fails
      // here with ClassCastException, not with the missing-view error.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListItemHomeShopByBrandPlaceholderBinding((ShimmerFrameLayout) rootView, cardView1,
          cardView2, cardView3, imageView1, imageView2, imageView3, layoutContent, shimmerLayout,
          textViewTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // cardView2 and textViewTitle were both absent, the checks stop at cardView2, and only
    // cardView2's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
