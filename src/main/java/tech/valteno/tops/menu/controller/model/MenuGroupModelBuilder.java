/*
 * Lists the chained calls that configure a menu group row: id overloads, a layout override, the
 * list of TopsMenu entries the row holds, a MenuRelay relay and a DebugInfoRelay relay, bind,
 * unbind and visibility listeners, and a span size override. MenuGroupModel_ implements it and
 * returns itself from each call.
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

import java.util.List;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.TopsMenu;
import tech.valteno.tops.menu.relay.DebugInfoRelay;
import tech.valteno.tops.menu.relay.MenuRelay;

@EpoxyBuildScope
public interface MenuGroupModelBuilder {

    MenuGroupModelBuilder id(long id);

    MenuGroupModelBuilder id(long id, long id2);

    MenuGroupModelBuilder id(@Nullable CharSequence key);

    MenuGroupModelBuilder id(@Nullable CharSequence key, long id2);

    /**
     * Numeric, text and mixed keys are all accepted. Whichever is used becomes the one id Epoxy
     * matches this row by between builds.
     */
    MenuGroupModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    MenuGroupModelBuilder id(@Nullable Number... value);

    MenuGroupModelBuilder layout(@LayoutRes int value);

    /**
     * Accepts a list of any TopsMenu subtype. The implementing model stores the list reference it
     * is given.
     */
    MenuGroupModelBuilder topsMenus(List<? extends TopsMenu> value);

    MenuGroupModelBuilder menuRelay(Relay<MenuRelay> value);

    MenuGroupModelBuilder debugInfoRelay(Relay<DebugInfoRelay> value);

    MenuGroupModelBuilder onBind(OnModelBoundListener<MenuGroupModel_, EpoxyViewBindingHolder> value);

    MenuGroupModelBuilder onUnbind(OnModelUnboundListener<MenuGroupModel_, EpoxyViewBindingHolder> value);

    MenuGroupModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MenuGroupModel_, EpoxyViewBindingHolder> value);

    MenuGroupModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MenuGroupModel_, EpoxyViewBindingHolder> value);

    MenuGroupModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback value);

}
