/*
 * Binds the app_bar_new_home layout: an AppBarLayout root with a collapsing toolbar, two
 * MaterialToolbars, ConstraintLayout and ArcLayout containers, an EpoxyRecyclerView and three
 * included sub-layouts. bind walks thirteen child ids in a fixed order. It wraps each sub-layout
 * view in its own binding class as soon as that view is found. The binding is built only when
 * every lookup succeeds. Both inflate overloads inflate the layout and delegate to bind.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

import tech.valteno.tops.R;

public final class AppBarNewHomeBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * Binding for the view found at R.id.layout_delivery. Its bind requires that view to be a
   * LinearLayout whose own required children are present.
   */
  @NonNull
  public final AppBarNewHomeDeliveryLocationBinding layoutDelivery;

  @NonNull
  public final AppBarNewHomeSearchBinding layoutSearch;

  @NonNull
  public final AppBarNewHomeSearchScrollLayoutBinding layoutSearchScroll;

  @NonNull
  public final ArcLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutToolbarInside;

  @NonNull
  public final View maskView;

  /**
   * materialToolbar and toolbar are separate MaterialToolbar fields resolved from different ids.
   */
  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final EpoxyRecyclerView recyclerViewAppbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View viewCRO;

  private AppBarNewHomeBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout layoutContent,
      @NonNull AppBarNewHomeDeliveryLocationBinding layoutDelivery,
      @NonNull AppBarNewHomeSearchBinding layoutSearch,
      @NonNull AppBarNewHomeSearchScrollLayoutBinding layoutSearchScroll,
      @NonNull ArcLayout layoutTitle, @NonNull ConstraintLayout layoutToolbar,
      @NonNull ConstraintLayout layoutToolbarInside, @NonNull View maskView,
      @NonNull MaterialToolbar materialToolbar, @NonNull EpoxyRecyclerView recyclerViewAppbar,
      @NonNull MaterialToolbar toolbar, @NonNull View viewCRO) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.layoutContent = layoutContent;
    this.layoutDelivery = layoutDelivery;
    this.layoutSearch = layoutSearch;
    this.layoutSearchScroll = layoutSearchScroll;
    this.layoutTitle = layoutTitle;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbarInside = layoutToolbarInside;
    this.maskView = maskView;
    this.materialToolbar = materialToolbar;
    this.recyclerViewAppbar = recyclerViewAppbar;
    this.toolbar = toolbar;
    this.viewCRO = viewCRO;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root is returned; it is added to parent
    // afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.app_bar_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarNewHomeBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the thirteen lookups, so on a break it names the first
    // child that was not found.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a non-AppBarLayout root fails with
      // ClassCastException first.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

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

      // The ids for the three included sub-layouts (layout_delivery, layout_Search,
      // layout_search_scroll) do not match the camelCase field names. Renaming one in the layout
      // means changing the id used here.
      id = R.id.layout_delivery;
      View layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }
      // AppBarNewHomeDeliveryLocationBinding.bind throws its own NullPointerException when one of
      // its children is missing. The message can then name an id inside the sub-layout rather than
      // one of this layout's ids.
      AppBarNewHomeDeliveryLocationBinding binding_layoutDelivery = AppBarNewHomeDeliveryLocationBinding.bind(layoutDelivery);

      id = R.id.layout_Search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves this method before the later lookups run.
      AppBarNewHomeSearchBinding binding_layoutSearch = AppBarNewHomeSearchBinding.bind(layoutSearch);

      id = R.id.layout_search_scroll;
      View layoutSearchScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchScroll == null) {
        break missingId;
      }
      // Same rule as the other nested binds: this sub-layout is checked before layoutTitle and the
      // rest are looked up.
      AppBarNewHomeSearchScrollLayoutBinding binding_layoutSearchScroll = AppBarNewHomeSearchScrollLayoutBinding.bind(layoutSearchScroll);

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

      id = R.id.layoutToolbarInside;
      ConstraintLayout layoutToolbarInside = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarInside == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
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

      id = R.id.viewCRO;
      View viewCRO = ViewBindings.findChildViewById(rootView, id);
      if (viewCRO == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root is passed both as rootView and
      // as appBarLayout.
      return new AppBarNewHomeBinding((AppBarLayout) rootView, appBarLayout,
          collapsingToolbarLayout, layoutContent, binding_layoutDelivery, binding_layoutSearch,
          binding_layoutSearchScroll, layoutTitle, layoutToolbar, layoutToolbarInside, maskView,
          materialToolbar, recyclerViewAppbar, toolbar, viewCRO);
    }
    // Example: if every view up to recyclerViewAppbar resolves but R.id.toolbar is absent, id
    // holds R.id.toolbar and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
