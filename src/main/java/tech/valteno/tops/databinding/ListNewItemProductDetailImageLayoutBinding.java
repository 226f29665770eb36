/*
 * Gives typed access to an image area: a ConstraintLayout root holding a badge image, a
 * placeholder image, an InfiniteInkPageIndicator and an InfiniteViewPager. inflate builds the
 * layout and bind looks up those four children by id. bind returns the binding only when all four
 * exist; otherwise it throws a NullPointerException with the missing id's resource name.
 * layoutImage and the root are the same view.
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
import tech.valteno.tops.base.view.InfiniteInkPageIndicator;
import tech.valteno.tops.base.view.InfiniteViewPager;

public final class ListNewItemProductDetailImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBadge;

  @NonNull
  public final AppCompatImageView imageViewPlaceHolder;

  @NonNull
  public final InfiniteInkPageIndicator indicatorImage;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final InfiniteViewPager viewpagerImage;

  private ListNewItemProductDetailImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBadge,
      @NonNull AppCompatImageView imageViewPlaceHolder,
      @NonNull InfiniteInkPageIndicator indicatorImage, @NonNull ConstraintLayout layoutImage,
      @NonNull InfiniteViewPager viewpagerImage) {
    this.rootView = rootView;
    this.imageViewBadge = imageViewBadge;
    this.imageViewPlaceHolder = imageViewPlaceHolder;
    this.indicatorImage = indicatorImage;
    this.layoutImage = layoutImage;
    this.viewpagerImage = viewpagerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemProductDetailImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemProductDetailImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without adding it; the view is added below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_new_item_product_detail_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemProductDetailImageLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order and stop at the first missing child, leaving its id set for the
    // error path after the block.
    missingId: {
      id = R.id.imageViewBadge;
      AppCompatImageView imageViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadge == null) {
        break missingId;
      }

      id = R.id.imageViewPlaceHolder;
      AppCompatImageView imageViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlaceHolder == null) {
        break missingId;
      }

      id = R.id.indicatorImage;
      InfiniteInkPageIndicator indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      // The root cast rather than a lookup, so no id is checked; a non-ConstraintLayout root
      // throws ClassCastException here.
      ConstraintLayout layoutImage = (ConstraintLayout) rootView;

      id = R.id.viewpagerImage;
      InfiniteViewPager viewpagerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerImage == null) {
        break missingId;
      }

      return new ListNewItemProductDetailImageLayoutBinding((ConstraintLayout) rootView,
          imageViewBadge, imageViewPlaceHolder, indicatorImage, layoutImage, viewpagerImage);
    }
    // For example, if the pager is absent, id is R.id.viewpagerImage and the message ends with a
    // name of the form package:id/viewpagerImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
