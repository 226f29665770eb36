/*
 * Wraps an inflated list_item_hero_banner_without_promo layout, giving typed final fields for its
 * required children: an image/video container, a Media3 PlayerView, an image, a logo image inside
 * a card, and six text views. The inflate overloads inflate the layout and hand it to bind. bind
 * looks up each child from the root and constructs the binding only when all of them are present.
 * Otherwise it throws an exception carrying the resource name of the first missing one. The root
 * must be a ConstraintLayout, and layoutContent references it directly.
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

public final class ListItemHeroBannerWithoutPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerImageVideoLayout;

  /**
   * Only held here; nothing in this class attaches a player to it or releases one.
   */
  @NonNull
  public final PlayerView heroBannerPlayerView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Filled by casting the root in bind, not by searching for an id, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatImageView logoImageView;

  /**
   * Found separately from logoImageView. Both lookups start at the root's subtree, so neither
   * depends on the other being nested inside it.
   */
  @NonNull
  public final MaterialCardView logoImageViewCardView;

  @NonNull
  public final MaterialTextView textViewDateHeading;

  @NonNull
  public final MaterialTextView textViewProductLabel;

  @NonNull
  public final MaterialTextView textViewProductRating;

  @NonNull
  public final MaterialTextView textViewProductTitle;

  @NonNull
  public final MaterialTextView textViewShopNow;

  @NonNull
  public final MaterialTextView textViewSubHeading;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private ListItemHeroBannerWithoutPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerImageVideoLayout, @NonNull PlayerView heroBannerPlayerView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutContent,
      @NonNull AppCompatImageView logoImageView, @NonNull MaterialCardView logoImageViewCardView,
      @NonNull MaterialTextView textViewDateHeading,
      @NonNull MaterialTextView textViewProductLabel,
      @NonNull MaterialTextView textViewProductRating,
      @NonNull MaterialTextView textViewProductTitle, @NonNull MaterialTextView textViewShopNow,
      @NonNull MaterialTextView textViewSubHeading) {
    this.rootView = rootView;
    this.bannerImageVideoLayout = bannerImageVideoLayout;
    this.heroBannerPlayerView = heroBannerPlayerView;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.logoImageView = logoImageView;
    this.logoImageViewCardView = logoImageViewCardView;
    this.textViewDateHeading = textViewDateHeading;
    this.textViewProductLabel = textViewProductLabel;
    this.textViewProductRating = textViewProductRating;
    this.textViewProductTitle = textViewProductTitle;
    this.textViewShopNow = textViewShopNow;
    this.textViewSubHeading = textViewSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeroBannerWithoutPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the layout's root are not applied until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeroBannerWithoutPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout itself. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_hero_banner_without_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a child is missing, the exception leaves the partially used root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ListItemHeroBannerWithoutPromoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bannerImageVideoLayout;
      ConstraintLayout bannerImageVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageVideoLayout == null) {
        break missingId;
      }

      id = R.id.heroBannerPlayerView;
      // findChildViewById returns a generic type. A view under this id that is not a PlayerView
      // throws ClassCastException at this assignment rather than breaking out with the id.
      PlayerView heroBannerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerPlayerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast comes after the first three lookups. A missing container, player view or
      // imageView is reported before a wrong root type raises ClassCastException here.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.logoImageViewCardView;
      MaterialCardView logoImageViewCardView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageViewCardView == null) {
        break missingId;
      }

      id = R.id.textViewDateHeading;
      MaterialTextView textViewDateHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateHeading == null) {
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

      id = R.id.textViewSubHeading;
      MaterialTextView textViewSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubHeading == null) {
        break missingId;
      }

      // The root is cast once more for the rootView argument, so rootView and layoutContent hold
      // one shared reference.
      return new ListItemHeroBannerWithoutPromoBinding((ConstraintLayout) rootView,
          bannerImageVideoLayout, heroBannerPlayerView, imageView, layoutContent, logoImageView,
          logoImageViewCardView, textViewDateHeading, textViewProductLabel, textViewProductRating,
          textViewProductTitle, textViewShopNow, textViewSubHeading);
    }
    // Converts the numeric id into its package:type/entry name for the message. Example: if
    // logoImageViewCardView is absent, the message ends in id/logoImageViewCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
