/*
 * Binds the app_bar_tops layout, a collapsing app bar whose AppBarLayout root holds a toolbar, a
 * search card with search and barcode buttons, an ArcLayout title, a content frame, a mask view
 * and an EpoxyRecyclerView. Both inflate overloads end in bind. Bind looks up eleven child views
 * by id in a fixed order and builds the holder only if every one is found; the first one missing
 * aborts with its resource name. The root and the appBarLayout field are the same object.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.github.florent37.arclayout.ArcLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;

public final class AppBarTopsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as AppBarLayout so callers need no
   * cast.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonBarcode;

  @NonNull
  public final MaterialButton buttonSearch;

  @NonNull
  public final MaterialCardView cardViewSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ArcLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  /**
   * Held as a plain View, so the layout may use any view type under this id.
   */
  @NonNull
  public final View maskView;

  /**
   * Bound as EpoxyRecyclerView, so the element under this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerViewAppbar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes thirteen arguments in the order bind passes them; rootView and appBarLayout receive the
   * same object.
   */
  private AppBarTopsBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton buttonBarcode, @NonNull MaterialButton buttonSearch,
      @NonNull MaterialCardView cardViewSearch,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout layoutContent, @NonNull LinearLayout layoutSearch,
      @NonNull ArcLayout layoutTitle, @NonNull ConstraintLayout layoutToolbar,
      @NonNull View maskView, @NonNull EpoxyRecyclerView recyclerViewAppbar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonBarcode = buttonBarcode;
    this.buttonSearch = buttonSearch;
    this.cardViewSearch = cardViewSearch;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.layoutContent = layoutContent;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.layoutToolbar = layoutToolbar;
    this.maskView = maskView;
    this.recyclerViewAppbar = recyclerViewAppbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarTopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root then carries no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarTopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the app bar itself rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.app_bar_tops, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarTopsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast first: a root that is not an AppBarLayout fails with ClassCastException before any
      // child lookup.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // Lookups run in this order, so when several views are missing only the earliest one here is
      // reported.
      id = R.id.buttonBarcode;
      MaterialButton buttonBarcode = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarcode == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      MaterialButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.cardViewSearch;
      MaterialCardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ArcLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAppbar;
      EpoxyRecyclerView recyclerViewAppbar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAppbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new AppBarTopsBinding((AppBarLayout) rootView, appBarLayout, buttonBarcode, buttonSearch,
          cardViewSearch, collapsingToolbarLayout, layoutContent, layoutSearch, layoutTitle,
          layoutToolbar, maskView, recyclerViewAppbar, toolbar);
    }
    // Example: if only recyclerViewAppbar is absent, the nine lookups before it succeed and id
    // stays at R.id.recyclerViewAppbar, so the message names that entry. The toolbar is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
