/*
 * Declares the chained setters a controller may call on the my-account menu row: ids, layout, the
 * menu entry, the menu relay, span sizing and the four lifecycle listeners. MyAccountMenuModel_
 * implements it and returns itself from each call. Show and hide are not part of this view,
 * although the model itself has them.
 */
package tech.valteno.tops.menu.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.TopsMenu;
import tech.valteno.tops.menu.relay.MenuRelay;

/**
 * A builder interface to specify a controller model. This provides visibility into the methods
 * relevant for this model, whereas the generated model exposes all methods.
 */
@EpoxyBuildScope
public interface MyAccountMenuModelBuilder {
  /**
   * The id overloads all set the row's identity; pick one form per row and keep it stable across
   * rebuilds.
   */
  MyAccountMenuModelBuilder id(long id);

  MyAccountMenuModelBuilder id(long id1, long id2);

  MyAccountMenuModelBuilder id(@Nullable CharSequence key);

  MyAccountMenuModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  MyAccountMenuModelBuilder id(@Nullable CharSequence key, long id);

  MyAccountMenuModelBuilder id(@Nullable Number... _epoxyIDArray);

  MyAccountMenuModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Takes only the MyAccount case of TopsMenu, so other menu entries cannot be passed here.
   */
  MyAccountMenuModelBuilder topsMenu(TopsMenu.MyAccount topsMenu);

  /**
   * The relay is stored on the model and counts in its equality.
   */
  MyAccountMenuModelBuilder menuRelay(Relay<MenuRelay> menuRelay);

  MyAccountMenuModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listener types are tied to MyAccountMenuModel_, so callbacks receive the concrete model.
   */
  MyAccountMenuModelBuilder onBind(
      OnModelBoundListener<MyAccountMenuModel_, EpoxyViewBindingHolder> onModelBound);

  MyAccountMenuModelBuilder onUnbind(
      OnModelUnboundListener<MyAccountMenuModel_, EpoxyViewBindingHolder> onModelUnbound);

  MyAccountMenuModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyAccountMenuModel_, EpoxyViewBindingHolder> onModelVisibilityStateChanged);

  MyAccountMenuModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyAccountMenuModel_, EpoxyViewBindingHolder> onModelVisibilityChanged);
}
