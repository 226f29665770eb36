/*
 * Binds an inflated app bar rooted at an AppBarLayout to five required descendants: a
 * CollapsingToolbarLayout, a FrameLayout, an ArcLayout, a plain View and a MaterialToolbar. Both
 * inflate overloads end in bind. bind checks each id in declaration order and throws on the first
 * one it cannot find, so every public field of a returned binding is non-null.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.arclayout.ArcLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import tech.valteno.tops.R;

public final class AppBarOverlapBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final ArcLayout layoutTitle;

  /**
   * This field is typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final MaterialToolbar toolbar;

  private AppBarOverlapBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout layoutContent, @NonNull ArcLayout layoutTitle,
      @NonNull View maskView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.layoutContent = layoutContent;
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
  public static AppBarOverlapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params for the root; attachment, if asked for,
    // happens through addView below.
    View root = inflater.inflate(R.layout.app_bar_overlap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarOverlapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // There is no search for the AppBarLayout: the root view is cast and stored as appBarLayout,
      // and a root of the wrong type throws ClassCastException here before any lookup.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.collapsingToolbarLayout;
      // ViewBindings.findChildViewById searches the children of the root, so each id here must
      // belong to a descendant, not to the root itself.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ArcLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view fills both the rootView and appBarLayout slots.
      return new AppBarOverlapBinding((AppBarLayout) rootView, appBarLayout, collapsingToolbarLayout,
          layoutContent, layoutTitle, maskView, toolbar);
    }
    // This resolves the id set by the last assignment before the break, so the message names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
