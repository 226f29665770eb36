/*
 * Wraps the V2 home app bar, whose root is an AppBarLayout, and nests the bindings of two included
 * layouts: the delivery location bar and the V2 search bar. bind finds each included root by ID
 * and hands it to that layout's own bind, so the nested bindings check their own children before
 * the outer binding is built. A failure inside an included layout surfaces as that layout's
 * exception, naming its child rather than an ID from this layout. inflate builds the tree from the
 * layout resource and then calls bind.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import tech.valteno.tops.R;

public final class AppBarNewHomeV2Binding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into it.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding whose root is the view found under R.id.layout_delivery.
   */
  @NonNull
  public final AppBarNewHomeDeliveryLocationV2Binding layoutDelivery;

  /**
   * A nested binding whose root is the view found under R.id.layout_search.
   */
  @NonNull
  public final AppBarNewHomeSearchV2Binding layoutSearch;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final MaterialToolbar subHomeToolbar;

  /**
   * Private, so only bind creates instances, after both nested bindings have been built.
   */
  private AppBarNewHomeV2Binding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull AppBarNewHomeDeliveryLocationV2Binding layoutDelivery,
      @NonNull AppBarNewHomeSearchV2Binding layoutSearch, @NonNull LinearLayout layoutToolbar,
      @NonNull MaterialToolbar materialToolbar, @NonNull MaterialToolbar subHomeToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutDelivery = layoutDelivery;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.materialToolbar = materialToolbar;
    this.subHomeToolbar = subHomeToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller attaches the returned AppBarLayout.
   */
  @NonNull
  public static AppBarNewHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind gets this layout's root. The manual addView afterwards requires
   * a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static AppBarNewHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_new_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an AppBarLayout, or the first statement throws ClassCastException before any
   * lookup runs.
   */
  @NonNull
  public static AppBarNewHomeV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is cast rather than looked up, because the child search skips it; id is not yet
      // assigned at this point.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.layout_delivery;
      // Found as a plain View because it is handed on to the nested bind, which does its own casts
      // and checks.
      View layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }
      // Runs before the search bar lookup, so a tree with problems in both included layouts
      // reports the delivery one. It throws if the included root is not a FrameLayout.
      AppBarNewHomeDeliveryLocationV2Binding binding_layoutDelivery = AppBarNewHomeDeliveryLocationV2Binding.bind(layoutDelivery);

      id = R.id.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // Throws if the included root is not a ConstraintLayout or one of its children is absent,
      // with that layout's own message.
      AppBarNewHomeSearchV2Binding binding_layoutSearch = AppBarNewHomeSearchV2Binding.bind(layoutSearch);

      id = R.id.layoutToolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.subHomeToolbar;
      MaterialToolbar subHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subHomeToolbar == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as appBarLayout, so both fields refer to the same
      // view.
      return new AppBarNewHomeV2Binding((AppBarLayout) rootView, appBarLayout,
          binding_layoutDelivery, binding_layoutSearch, layoutToolbar, materialToolbar,
          subHomeToolbar);
    }
    // Reached only for an absent direct child of this layout; failures inside the nested bindings
    // throw from their own bind and never reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
