/*
 * Concrete Epoxy model for a menu group row, which carries a list of TopsMenu entries plus a
 * MenuRelay and a DebugInfoRelay relay on top of MenuGroupModel. Its setters run onMutation()
 * before writing. addTo() lets Epoxy snapshot the model, and the pre-bind and post-bind hooks
 * compare against that snapshot through hashCode(). equals() and hashCode() treat the four
 * listeners by presence only and the three data fields by value, which decides whether Epoxy sees
 * a rebuilt row as changed.
 */
package tech.valteno.tops.menu.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import java.util.List;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.TopsMenu;
import tech.valteno.tops.menu.relay.DebugInfoRelay;
import tech.valteno.tops.menu.relay.MenuRelay;

/**
 * Inherits the data fields from MenuGroupModel and implements the builder, so each builder call
 * returns this concrete type.
 */
public class MenuGroupModel_ extends tech.valteno.tops.menu.controller.model.MenuGroupModel implements GeneratedModel<tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder>, tech.valteno.tops.menu.controller.model.MenuGroupModelBuilder {
    /**
     * Null means no listener; the callbacks below skip any listener that is unset.
     */
    private OnModelBoundListener<MenuGroupModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MenuGroupModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MenuGroupModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MenuGroupModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Registers the model's state with Epoxy as it joins the controller. The bind-time checks
        // compare against this baseline.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MenuGroupModel_)) return false;
        // Inherited state is compared first, so a mismatch there ends the check before any field
        // declared here is read.
        if (!super.equals(o)) return false;
        MenuGroupModel_ that = (MenuGroupModel_) o;
        // Only null versus non-null matters for listeners. A new lambda on each build keeps two
        // models equal as long as both have one.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // topsMenus uses List.equals, which compares entries in order. The same menus in a
        // different order, or one entry more or fewer, make the models unequal; a new list holding
        // equal entries in the same order does not.
        if (topsMenus != null ? !topsMenus.equals(that.topsMenus) : that.topsMenus != null)
            return false;
        if (menuRelay != null ? !menuRelay.equals(that.menuRelay) : that.menuRelay != null)
            return false;
        // debugInfoRelay counts toward equality the same way menuRelay does; a null on only one
        // side makes the models unequal.
        if (debugInfoRelay != null ? !debugInfoRelay.equals(that.debugInfoRelay) : that.debugInfoRelay != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals field for field in the same order: listeners add 1 or 0, and data fields
        // add their own hash or 0. For a list [a, b], List.hashCode is 31 * (31 + a.hashCode()) +
        // b.hashCode(), so order changes the result here too.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (topsMenus != null ? topsMenus.hashCode() : 0);
        result = 31 * result + (menuRelay != null ? menuRelay.hashCode() : 0);
        result = 31 * result + (debugInfoRelay != null ? debugInfoRelay.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows the three data fields and the base text; listeners are omitted.
        return "MenuGroupModel_{" +
                "topsMenus=" + topsMenus +
                ", menuRelay=" + menuRelay +
                ", debugInfoRelay=" + debugInfoRelay +
                "}" + super.toString();
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ debugInfoRelay(Relay<DebugInfoRelay> debugInfoRelay) {
        // The write follows onMutation() so Epoxy can refuse it once the model sits in a
        // controller. Every setter in this class keeps that order.
        onMutation();
        this.debugInfoRelay = debugInfoRelay;
        return this;
    }

    @Override
    public void handlePostBind(tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder object, int position) {
        // Listener first, then validation, so any model change the listener makes during bind is
        // reported.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder object, int position) {
        // Reports a change made after addTo but before binding, together with the row position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ menuRelay(Relay<MenuRelay> menuRelay) {
        onMutation();
        this.menuRelay = menuRelay;
        return this;
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ onBind(OnModelBoundListener<MenuGroupModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ onUnbind(OnModelUnboundListener<MenuGroupModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ reset() {
        // Clears every listener and all three data fields before the base reset, so nothing from
        // earlier use carries over. Unlike the setters, it does not call onMutation.
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.topsMenus = null;
        this.menuRelay = null;
        this.debugInfoRelay = null;
        super.reset();
        return this;
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ topsMenus(List<? extends TopsMenu> topsMenus) {
        onMutation();
        this.topsMenus = topsMenus;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Default row layout, used unless layout(int) sets another one.
        return R.layout.list_new_item_menu_group;
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * show, hide and show(boolean) only delegate to the base class and return this.
     */
    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ show() {
        super.show();
        return this;
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder object) {
        // The base unbind runs before the listener sees the holder.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Getters read the fields without onMutation, so they remain usable after the model is added.
     */
    public Relay<DebugInfoRelay> debugInfoRelay() {
        return debugInfoRelay;
    }

    public Relay<MenuRelay> menuRelay() {
        return menuRelay;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, EpoxyViewBindingHolder object) {
        // The listener hears about a visibility change before the base class does; the values pass
        // through unchanged.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Returns the same list reference that topsMenus(...) stored. Changing that list therefore
     * alters this model's equality and hash, and can trip the bind-time checks.
     */
    public List<? extends TopsMenu> topsMenus() {
        return topsMenus;
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MenuGroupModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MenuGroupModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The id overloads forward to the base class and only narrow the return type for chaining.
     */
    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ id(@Nullable Number... _epoxy_idNumbers) {
        super.id(_epoxy_idNumbers);
        return this;
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ id(@Nullable CharSequence id, @Nullable CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public tech.valteno.tops.menu.controller.model.MenuGroupModel_ id(@Nullable CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }
}
