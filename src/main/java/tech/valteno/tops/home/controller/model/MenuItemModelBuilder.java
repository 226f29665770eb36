/*
 * Sets out the chainable setter contract for a menu row model. It covers identity through the id
 * overloads, layout, span size, the Menu entry to show, a relay of MenuRelay events and the four
 * lifecycle listeners, which are typed on MenuItemModel_. Each method returns the builder so calls
 * chain, and @EpoxyBuildScope keeps Kotlin DSL blocks scoped to this receiver.
 */
package tech.valteno.tops.home.controller.model;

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
import tech.valteno.tops.home.model.constant.Menu;
import tech.valteno.tops.home.relay.MenuRelay;

@EpoxyBuildScope
public interface MenuItemModelBuilder {

  /**
   * These overloads set the row's identity from numbers, strings or both; the resulting id is what
   * matches rows across builds.
   */
  MenuItemModelBuilder id(long id);

  MenuItemModelBuilder id(long id1, long id2);

  MenuItemModelBuilder id(@Nullable CharSequence key);

  MenuItemModelBuilder id(@Nullable CharSequence key, long id);

  MenuItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  MenuItemModelBuilder id(@Nullable Number... ids);

  MenuItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * A null callback leaves span sizing to the default behaviour.
   */
  MenuItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MenuItemModelBuilder onBind(
      OnModelBoundListener<MenuItemModel_, EpoxyViewBindingHolder> listener);

  MenuItemModelBuilder onUnbind(
      OnModelUnboundListener<MenuItemModel_, EpoxyViewBindingHolder> listener);

  MenuItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuItemModel_, EpoxyViewBindingHolder> listener);

  MenuItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuItemModel_, EpoxyViewBindingHolder> listener);

  /**
   * Supplies the relay that carries MenuRelay events from the row.
   */
  MenuItemModelBuilder menuRelay(Relay<MenuRelay> menuRelay);

  /**
   * Sets the Menu value the row represents.
   */
  MenuItemModelBuilder menu(Menu menu);
}
