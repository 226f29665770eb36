/*
 * Declares the chained calls that configure a menu category row: id overloads, a layout override,
 * the TopsMenu it shows, a MenuRelay relay, bind, unbind and visibility listeners, and a span size
 * override. Each call returns the builder so the calls can be chained, and MenuCategoryModel_
 * implements all of them.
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

@EpoxyBuildScope
public interface MenuCategoryModelBuilder {

    MenuCategoryModelBuilder id(long id);

    MenuCategoryModelBuilder id(long id, long id2);

    MenuCategoryModelBuilder id(@Nullable CharSequence key);

    MenuCategoryModelBuilder id(@Nullable CharSequence key, long id2);

    /**
     * The id overloads accept numeric, text or mixed keys. Whichever is used becomes the single id
     * Epoxy uses to match this row between builds.
     */
    MenuCategoryModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... keys);

    MenuCategoryModelBuilder id(@Nullable Number... value);

    MenuCategoryModelBuilder layout(@LayoutRes int value);

    MenuCategoryModelBuilder topsMenu(TopsMenu value);

    MenuCategoryModelBuilder menuRelay(Relay<MenuRelay> value);

    MenuCategoryModelBuilder onBind(OnModelBoundListener<MenuCategoryModel_, EpoxyViewBindingHolder> value);

    MenuCategoryModelBuilder onUnbind(OnModelUnboundListener<MenuCategoryModel_, EpoxyViewBindingHolder> value);

    MenuCategoryModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MenuCategoryModel_, EpoxyViewBindingHolder> value);

    MenuCategoryModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MenuCategoryModel_, EpoxyViewBindingHolder> value);

    /**
     * Null is accepted here, which leaves span sizing to the default handling.
     */
    MenuCategoryModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback value);
}
