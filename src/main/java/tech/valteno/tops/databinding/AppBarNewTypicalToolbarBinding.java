/*
 * Binds an inflated layout rooted at an AppBarLayout to three required descendants: a
 * ConstraintLayout, a title text view and a MaterialToolbar. Callers use either inflate overload,
 * or call bind on a view they inflated themselves. bind finds each descendant by id in a fixed
 * order and throws at the first absent one, so no binding exists with a null field.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class AppBarNewTypicalToolbarBinding implements ViewBinding {
  /**
   * This is the same instance as appBarLayout, and getRoot returns it.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final MaterialTextView textViewToolbarTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private AppBarNewTypicalToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout layoutToolbar,
      @NonNull MaterialTextView textViewToolbarTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutToolbar = layoutToolbar;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarNewTypicalToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload leaves the root detached, with no parent from which to derive
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarNewTypicalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_new_typical_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used directly to add the
    // inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarNewTypicalToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.layoutToolbar;
      // The ConstraintLayout is searched first, then the title, then the toolbar, and this order
      // decides which id a failure reports.
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.textViewToolbarTitle;
      MaterialTextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarNewTypicalToolbarBinding((AppBarLayout) rootView, appBarLayout, layoutToolbar,
          textViewToolbarTitle, toolbar);
    }
    // For example, a layout missing textViewToolbarTitle fails after layoutToolbar was found, and
    // toolbar is never searched, so the message names textViewToolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
