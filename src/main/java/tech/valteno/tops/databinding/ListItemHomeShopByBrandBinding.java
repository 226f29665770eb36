/*
 * Binds a brand tile: a MaterialCardView root wrapping a content ConstraintLayout and a brand
 * image. inflate builds the tile and passes it to bind. bind casts the root into cardView and
 * looks up the image and the content layout by id, failing on the first absent one. Here
 * layoutContent is a child found by id, not the root.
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

import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;

public final class ListItemHomeShopByBrandBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  /**
   * Same reference as root, since bind fills it by casting the root view.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Unlike the other root-based fields, this one must exist as a child with the layoutContent id
   * and be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  private ListItemHomeShopByBrandBinding(@NonNull MaterialCardView root,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout layoutContent) {
    this.root = root;
    this.cardView = cardView;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ListItemHomeShopByBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout params are not created and the tile is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeShopByBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the card root needed by bind. If
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.list_item_home_shop_by_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeShopByBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Checked after imageView, so if both are absent the error names imageView.
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new ListItemHomeShopByBrandBinding((MaterialCardView) rootView, cardView, imageView,
          layoutContent);
    }
    // The message carries the package:type/entry name of the missing id, such as one ending in
    // id/layoutContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
