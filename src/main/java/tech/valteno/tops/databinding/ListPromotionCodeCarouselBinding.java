/*
 * Binds the list_promotion_code_carousel layout, whose ConstraintLayout root holds two
 * OneColumnHorizontalCarousel views and four MaterialTextViews. Both inflate methods inflate the
 * layout without attaching it and end in bind. Callers can also pass an already inflated root to
 * bind directly. bind resolves each child by ID and throws a NullPointerException naming the first
 * ID it cannot find, so a returned binding has a found view in every field.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarousel;

public final class ListPromotionCodeCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView buttonViewAll;

  @NonNull
  public final OneColumnHorizontalCarousel categoryCarousel;

  /**
   * Same object as rootView: bind fills it by casting the root instead of looking it up, so
   * getRoot() returns this same view.
   */
  @NonNull
  public final ConstraintLayout layoutContentRoot;

  @NonNull
  public final OneColumnHorizontalCarousel productCarousel;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView titleDescriptionTv;

  @NonNull
  public final MaterialTextView tvCountDownTimer;

  /**
   * Only bind calls this constructor, so every instance has passed the missing-view checks.
   */
  private ListPromotionCodeCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView buttonViewAll, @NonNull OneColumnHorizontalCarousel categoryCarousel,
      @NonNull ConstraintLayout layoutContentRoot,
      @NonNull OneColumnHorizontalCarousel productCarousel,
      @NonNull MaterialTextView textViewTitle, @NonNull MaterialTextView titleDescriptionTv,
      @NonNull MaterialTextView tvCountDownTimer) {
    this.rootView = rootView;
    this.buttonViewAll = buttonViewAll;
    this.categoryCarousel = categoryCarousel;
    this.layoutContentRoot = layoutContentRoot;
    this.productCarousel = productCarousel;
    this.textViewTitle = textViewTitle;
    this.titleDescriptionTv = titleDescriptionTv;
    this.tvCountDownTimer = tvCountDownTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPromotionCodeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to build layout params from,
    // and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPromotionCodeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. attachToRoot
    // stays false so that bind always receives the layout's own root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_promotion_code_carousel, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPromotionCodeCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break out of this labelled block
    // leaves id on the view that was not found. Views are checked in field order, and the first
    // missing one ends the search.
    missingId: {
      id = R.id.buttonViewAll;
      MaterialTextView buttonViewAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAll == null) {
        break missingId;
      }

      id = R.id.category_carousel;
      OneColumnHorizontalCarousel categoryCarousel = ViewBindings.findChildViewById(rootView, id);
      if (categoryCarousel == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than searched for; a root of any other
      // type throws ClassCastException here.
      ConstraintLayout layoutContentRoot = (ConstraintLayout) rootView;

      id = R.id.product_carousel;
      OneColumnHorizontalCarousel productCarousel = ViewBindings.findChildViewById(rootView, id);
      if (productCarousel == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.title_description_tv;
      MaterialTextView titleDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionTv == null) {
        break missingId;
      }

      id = R.id.tvCountDownTimer;
      MaterialTextView tvCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimer == null) {
        break missingId;
      }

      return new ListPromotionCodeCarouselBinding((ConstraintLayout) rootView, buttonViewAll,
          categoryCarousel, layoutContentRoot, productCarousel, textViewTitle, titleDescriptionTv,
          tvCountDownTimer);
    }
    // Example: if the layout lacks tvCountDownTimer, the five earlier lookups succeed, id is
    // R.id.tvCountDownTimer, and the message ends with a name of the form
    // package:id/tvCountDownTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
