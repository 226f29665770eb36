/*
 * Wraps an inflated app bar whose root is an AppBarLayout and holds typed references to six
 * descendant views: a collapsing toolbar, an image, a ConstraintLayout, an EpoxyRecyclerView, a
 * text view and a MaterialToolbar. Both inflate overloads end in bind. bind looks up each required
 * view by id and throws at the first one it cannot find, so a binding object exists only when
 * every field is non-null. Callers keep the returned instance, reach the views through its public
 * final fields and get the root back from getRoot.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class AppBarNewProductDetailBinding implements ViewBinding {
  /**
   * This holds the same object as appBarLayout, because bind passes the root view for both
   * constructor arguments; getRoot returns this one.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView imageViewTransition;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final EpoxyRecyclerView recyclerViewAppbar;

  @NonNull
  public final MaterialTextView textViewToolbarCollapsedTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private AppBarNewProductDetailBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatImageView imageViewTransition, @NonNull ConstraintLayout layoutToolbar,
      @NonNull EpoxyRecyclerView recyclerViewAppbar,
      @NonNull MaterialTextView textViewToolbarCollapsedTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imageViewTransition = imageViewTransition;
    this.layoutToolbar = layoutToolbar;
    this.recyclerViewAppbar = recyclerViewAppbar;
    this.textViewToolbarCollapsedTitle = textViewToolbarCollapsedTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarNewProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarNewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always giving false for attachToRoot lets the inflater build layout
    // params for the root from that parent, but leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.app_bar_new_product_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarNewProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given view is not an AppBarLayout, and this
      // happens before any child is searched.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.imageViewTransition;
      AppCompatImageView imageViewTransition = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTransition == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewAppbar;
      EpoxyRecyclerView recyclerViewAppbar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAppbar == null) {
        break missingId;
      }

      id = R.id.textViewToolbarCollapsedTitle;
      MaterialTextView textViewToolbarCollapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarCollapsedTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all six lookups found a view, so every reference the
      // constructor stores is non-null.
      return new AppBarNewProductDetailBinding((AppBarLayout) rootView, appBarLayout,
          collapsingToolbarLayout, imageViewTransition, layoutToolbar, recyclerViewAppbar,
          textViewToolbarCollapsedTitle, toolbar);
    }
    // Only the first missing id in lookup order is reported. For example, if both
    // imageViewTransition and toolbar are absent, the message names imageViewTransition's
    // resource, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
