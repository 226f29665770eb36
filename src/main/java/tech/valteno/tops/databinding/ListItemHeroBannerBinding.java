/*
 * Binds list_item_hero_banner: a banner container holding a media PlayerView and an image, a logo
 * image inside a card, a one-column promo carousel and five product text views. Both inflate
 * overloads end in bind, which looks up every child id in a fixed order and throws, naming the
 * first one it cannot find. All twelve fields are required and non-null. layoutContent is the root
 * ConstraintLayout itself, so getRoot and layoutContent return the same object.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarousel;

public final class ListItemHeroBannerBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot; layoutContent holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerImageVideoLayout;

  /**
   * A media3 PlayerView, so the layout must contain a view of that class under this id.
   */
  @NonNull
  public final PlayerView heroBannerPlayerView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final MaterialCardView logoImageViewCardView;

  /**
   * Unlike the second banner layout's auto-scrolling carousel, this field is typed as
   * OneColumnHorizontalCarousel, so the two bindings are not interchangeable.
   */
  @NonNull
  public final OneColumnHorizontalCarousel promoCarousel;

  @NonNull
  public final MaterialTextView textViewProductLabel;

  @NonNull
  public final MaterialTextView textViewProductRating;

  @NonNull
  public final MaterialTextView textViewProductTitle;

  @NonNull
  public final MaterialTextView textViewShopNow;

  @NonNull
  public final MaterialTextView textViewSubTitle;

  private ListItemHeroBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerImageVideoLayout,
      @NonNull PlayerView heroBannerPlayerView, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout layoutContent, @NonNull AppCompatImageView logoImageView,
      @NonNull MaterialCardView logoImageViewCardView,
      @NonNull OneColumnHorizontalCarousel promoCarousel,
      @NonNull MaterialTextView textViewProductLabel,
      @NonNull MaterialTextView textViewProductRating,
      @NonNull MaterialTextView textViewProductTitle, @NonNull MaterialTextView textViewShopNow,
      @NonNull MaterialTextView textViewSubTitle) {
    this.rootView = rootView;
    this.bannerImageVideoLayout = bannerImageVideoLayout;
    this.heroBannerPlayerView = heroBannerPlayerView;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.logoImageView = logoImageView;
    this.logoImageViewCardView = logoImageViewCardView;
    this.promoCarousel = promoCarousel;
    this.textViewProductLabel = textViewProductLabel;
    this.textViewProductRating = textViewProductRating;
    this.textViewProductTitle = textViewProductTitle;
    this.textViewShopNow = textViewShopNow;
    this.textViewSubTitle = textViewSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeroBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching uses addView below, which fails if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.list_item_hero_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeroBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    // id tracks the current lookup, so after a break it names the first missing view; a tree
    // lacking both heroBannerPlayerView and textViewSubTitle reports heroBannerPlayerView.
    missingId: {
      id = R.id.bannerImageVideoLayout;
      ConstraintLayout bannerImageVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageVideoLayout == null) {
        break missingId;
      }

      id = R.id.heroBannerPlayerView;
      PlayerView heroBannerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerPlayerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast; a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The logo image and its card are looked up separately, and each must be present.
      id = R.id.logoImageViewCardView;
      MaterialCardView logoImageViewCardView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageViewCardView == null) {
        break missingId;
      }

      id = R.id.promoCarousel;
      OneColumnHorizontalCarousel promoCarousel = ViewBindings.findChildViewById(rootView, id);
      if (promoCarousel == null) {
        break missingId;
      }

      id = R.id.textViewProductLabel;
      MaterialTextView textViewProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductLabel == null) {
        break missingId;
      }

      id = R.id.textViewProductRating;
      MaterialTextView textViewProductRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductRating == null) {
        break missingId;
      }

      id = R.id.textViewProductTitle;
      MaterialTextView textViewProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductTitle == null) {
        break missingId;
      }

      id = R.id.textViewShopNow;
      MaterialTextView textViewShopNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewShopNow == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      MaterialTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly, since many share the
      // MaterialTextView type and a swap would still compile.
      return new ListItemHeroBannerBinding((ConstraintLayout) rootView, bannerImageVideoLayout,
          heroBannerPlayerView, imageView, layoutContent, logoImageView, logoImageViewCardView,
          promoCarousel, textViewProductLabel, textViewProductRating, textViewProductTitle,
          textViewShopNow, textViewSubTitle);
    }
    // Reached only after a break; the numeric id becomes its resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
