/*
 * Binds the app_bar_home layout to typed fields so callers reach its views without lookups.
 * inflate() builds the layout and hands it to bind(), which casts the root to AppBarLayout and
 * finds each required child by id. If a child is not found, bind() throws a NullPointerException
 * naming the first one missing. The resulting object holds the root plus five child views, and
 * appBarLayout and the root are the same object.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.arclayout.ArcLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tech.valteno.tops.R;

public final class AppBarHomeBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same instance as rootView, because bind() casts the root itself rather than searching for a
   * child with this id.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView imageViewPlaceHolder;

  @NonNull
  public final ArcLayout layoutTitle;

  @NonNull
  public final View maskView;

  @NonNull
  public final Toolbar toolbar;

  private AppBarHomeBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatImageView imageViewPlaceHolder, @NonNull ArcLayout layoutTitle,
      @NonNull View maskView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imageViewPlaceHolder = imageViewPlaceHolder;
    this.layoutTitle = layoutTitle;
    this.maskView = maskView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view, and attaching is done separately below. When attachToParent is true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was missing. For example, if collapsingToolbarLayout is found but imageViewPlaceHolder is
    // not, id is R.id.imageViewPlaceHolder when the block is left.
    missingId: {
      // A root that is not an AppBarLayout throws ClassCastException here, before any child is
      // searched.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.imageViewPlaceHolder;
      AppCompatImageView imageViewPlaceHolder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlaceHolder == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ArcLayout layoutTitle = (ArcLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarHomeBinding((AppBarLayout) rootView, appBarLayout, collapsingToolbarLayout,
          imageViewPlaceHolder, layoutTitle, maskView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
