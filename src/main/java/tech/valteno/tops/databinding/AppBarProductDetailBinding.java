/*
 * Binds an inflated app bar rooted at an AppBarLayout to eleven required descendants: a
 * LikeButton, a CollapsingToolbarLayout, five image views, an InfiniteInkPageIndicator, a
 * ConstraintLayout, a Toolbar and an InfiniteViewPager. Both inflate overloads delegate to bind.
 * bind searches for these views by id one after another and throws NullPointerException at the
 * first missing one, so a returned binding never holds a null field. Callers read the views from
 * the public final fields and attach or show getRoot().
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.like.LikeButton;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.InfiniteInkPageIndicator;
import tech.valteno.tops.base.view.InfiniteViewPager;

public final class AppBarProductDetailBinding implements ViewBinding {
  /**
   * This is the same object as appbarLayout; both come from the root view passed to bind.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LikeButton buttonWishList;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * The four badge image views are held as separate fields, and each is found by its own id and is
   * required.
   */
  @NonNull
  public final AppCompatImageView imageViewBadge1;

  @NonNull
  public final AppCompatImageView imageViewBadge2;

  @NonNull
  public final AppCompatImageView imageViewBadge3;

  @NonNull
  public final AppCompatImageView imageViewBadge4;

  @NonNull
  public final AppCompatImageView imageViewPlaceHolder;

  @NonNull
  public final InfiniteInkPageIndicator indicatorImage;

  @NonNull
  public final ConstraintLayout layoutImage;

  /**
   * This field is declared as the appcompat Toolbar rather than MaterialToolbar, so the lookup
   * accepts any Toolbar subclass the layout places under this id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final InfiniteViewPager viewpagerImage;

  private AppBarProductDetailBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LikeButton buttonWishList,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatImageView imageViewBadge1, @NonNull AppCompatImageView imageViewBadge2,
      @NonNull AppCompatImageView imageViewBadge3, @NonNull AppCompatImageView imageViewBadge4,
      @NonNull AppCompatImageView imageViewPlaceHolder,
      @NonNull InfiniteInkPageIndicator indicatorImage, @NonNull ConstraintLayout layoutImage,
      @NonNull Toolbar toolbar, @NonNull InfiniteViewPager viewpagerImage) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.buttonWishList = buttonWishList;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imageViewBadge1 = imageViewBadge1;
    this.imageViewBadge2 = imageViewBadge2;
    this.imageViewBadge3 = imageViewBadge3;
    this.imageViewBadge4 = imageViewBadge4;
    this.imageViewPlaceHolder = imageViewPlaceHolder;
    this.indicatorImage = indicatorImage;
    this.layoutImage = layoutImage;
    this.toolbar = toolbar;
    this.viewpagerImage = viewpagerImage;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_product_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast instead of looked up. A root of another type throws ClassCastException
      // before any child search.
      AppBarLayout appbarLayout = (AppBarLayout) rootView;

      // The order of these eleven lookups decides which id the exception reports when several
      // views are absent.
      id = R.id.buttonWishList;
      LikeButton buttonWishList = ViewBindings.findChildViewById(rootView, id);
      if (buttonWishList == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.imageViewBadge1;
      AppCompatImageView imageViewBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadge1 == null) {
        break missingId;
      }

      id = R.id.imageViewBadge2;
      AppCompatImageView imageViewBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadge2 == null) {
        break missingId;
      }

      id = R.id.imageViewBadge3;
      AppCompatImageView imageViewBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadge3 == null) {
        break missingId;
      }

      id = R.id.imageViewBadge4;
      AppCompatImageView imageViewBadge4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadge4 == null) {
        break missingId;
      }

      id = R.id.imageViewPlaceHolder;
      AppCompatImageView imageViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlaceHolder == null) {
        break missingId;
      }

      id = R.id.indicatorImage;
      // A view of another type under this id throws ClassCastException at this assignment, because
      // the result is taken as InfiniteInkPageIndicator.
      InfiniteInkPageIndicator indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpagerImage;
      // As with the indicator, the layout must place an InfiniteViewPager under this id, or the
      // assignment fails on the type.
      InfiniteViewPager viewpagerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerImage == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups have succeeded.
      return new AppBarProductDetailBinding((AppBarLayout) rootView, appbarLayout, buttonWishList,
          collapsingToolbarLayout, imageViewBadge1, imageViewBadge2, imageViewBadge3,
          imageViewBadge4, imageViewPlaceHolder, indicatorImage, layoutImage, toolbar, viewpagerImage);
    }
    // For example, a layout lacking both imageViewBadge3 and viewpagerImage breaks out after the
    // badge3 lookup, so the message names imageViewBadge3 and viewpagerImage is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
