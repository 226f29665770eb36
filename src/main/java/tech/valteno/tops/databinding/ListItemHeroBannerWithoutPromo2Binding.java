/*
 * Wraps an inflated list_item_hero_banner_without_promo2 layout and exposes each of its required
 * child views as a final field, so callers do not repeat id lookups. Both inflate overloads
 * inflate the layout and pass the result to bind. bind resolves every child from the root. It then
 * either builds the binding through the private constructor or throws an exception naming the
 * first id it could not find. The root must be a ConstraintLayout, and the same object serves as
 * both rootView and layoutContent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemHeroBannerWithoutPromo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Not a separate child: bind fills this by casting the root rather than by an id lookup, so it
   * is the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout relativeLayout2;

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
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling it.
   */
  private ListItemHeroBannerWithoutPromo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RelativeLayout layout,
      @NonNull ConstraintLayout layoutContent, @NonNull RelativeLayout relativeLayout2,
      @NonNull MaterialTextView textViewDateHeading,
      @NonNull MaterialTextView textViewProductLabel,
      @NonNull MaterialTextView textViewProductRating,
      @NonNull MaterialTextView textViewProductTitle, @NonNull MaterialTextView textViewShopNow,
      @NonNull MaterialTextView textViewSubHeading) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
    this.layoutContent = layoutContent;
    this.relativeLayout2 = relativeLayout2;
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
  public static ListItemHeroBannerWithoutPromo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container. Use the
    // three-argument form for list items so the root's width and height attributes take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeroBannerWithoutPromo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // parent, when given, still supplies the layout params. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_hero_banner_without_promo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a child is missing, root is already inside parent when bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static ListItemHeroBannerWithoutPromo2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imageView;
      // findChildViewById is generic. If a view exists under this id but has another type, the
      // assignment throws ClassCastException instead of yielding null.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // This cast comes after the first two lookups. A missing imageView or layout is reported
      // first; otherwise a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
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

      // The root is cast again for the rootView argument, so rootView and layoutContent hold the
      // same reference.
      return new ListItemHeroBannerWithoutPromo2Binding((ConstraintLayout) rootView, imageView,
          layout, layoutContent, relativeLayout2, textViewDateHeading, textViewProductLabel,
          textViewProductRating, textViewProductTitle, textViewShopNow, textViewSubHeading);
    }
    // getResourceName expands the int id to its package:type/entry name. For example, a missing
    // textViewShopNow gives a message ending in id/textViewShopNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
