/*
 * Concrete Epoxy model for one menu category row. It extends MenuCategoryModel with listener
 * slots, chained setters and the equality Epoxy uses to diff rows. Setters call onMutation()
 * before writing, and addTo() records the model's state as it joins a controller. handlePreBind
 * and handlePostBind then check, through hashCode(), that this state has not moved since.
 * Listeners are compared only by whether they are set, while topsMenu and menuRelay are compared
 * by value.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.TopsMenu;
import tech.valteno.tops.menu.relay.MenuRelay;

/**
 * Implements the builder with covariant return types, so every setter returns MenuCategoryModel_
 * and chains without casts.
 */
public class MenuCategoryModel_ extends MenuCategoryModel
      implements GeneratedModel<EpoxyViewBindingHolder>, MenuCategoryModelBuilder {

    /**
     * Optional hooks, null until set. Each callback below checks for null before calling its
     * listener.
     */
    private OnModelBoundListener<MenuCategoryModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

    private OnModelUnboundListener<MenuCategoryModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<MenuCategoryModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<MenuCategoryModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Lets Epoxy record the model's state as it is added. The pre-bind and post-bind checks
        // compare against that record.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuCategoryModel_)) {
            return false;
        }
        // The base comparison runs first, so models that differ in inherited state are unequal
        // before any field declared here is checked.
        if (!super.equals(o)) {
            return false;
        }
        MenuCategoryModel_ that = (MenuCategoryModel_) o;
        // Listeners count only by presence. Two different non-null listeners compare equal, so
        // replacing one does not by itself make Epoxy treat the row as changed.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // topsMenu and menuRelay use their own equals. Two nulls are equal; a null on only one
        // side makes the models unequal.
        if (topsMenu != null ? !topsMenu.equals(that.topsMenu) : that.topsMenu != null) {
            return false;
        }
        if (menuRelay != null ? !menuRelay.equals(that.menuRelay) : that.menuRelay != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0. With a base hash of 0 and only onBind set,
        // the chain runs 1, 31, 961, 29791, then topsMenu and menuRelay fold in by the same 31 *
        // result + h step.
        int _result = super.hashCode();
        _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (topsMenu != null ? topsMenu.hashCode() : 0);
        _result = 31 * _result + (menuRelay != null ? menuRelay.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Prints only the two data fields, then appends the base class's text; listeners are left
        // out.
        return "MenuCategoryModel_{" +
                "topsMenu=" + topsMenu +
                ", menuRelay=" + menuRelay +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(EpoxyViewBindingHolder object, int position) {
        // The listener runs before the check, so a listener that changes the model during bind is
        // caught by the validation that follows.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object, int position) {
        // Catches changes made between addTo and binding, and reports the adapter position of the
        // affected row.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MenuCategoryModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public MenuCategoryModel_ menuRelay(Relay<MenuRelay> menuRelay) {
        // onMutation() comes before the write so Epoxy can reject the change once the model is in
        // a controller. Every setter here keeps this order.
        onMutation();
        this.menuRelay = menuRelay;
        return this;
    }

    @Override
    public MenuCategoryModel_ onBind(OnModelBoundListener<MenuCategoryModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MenuCategoryModel_ onUnbind(OnModelUnboundListener<MenuCategoryModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MenuCategoryModel_ reset() {
        // All six fields are cleared before super.reset(), so a reset model carries no listener or
        // data from earlier use.
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.topsMenu = null;
        this.menuRelay = null;
        super.reset();
        return this;
    }

    @Override
    public MenuCategoryModel_ topsMenu(TopsMenu topsMenu) {
        onMutation();
        this.topsMenu = topsMenu;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used when layout() was never called; layout(int) replaces it for this model.
        return R.layout.list_new_item_menu_category;
    }

    @Override
    public MenuCategoryModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MenuCategoryModel_ show() {
        // hide(), show() and show(boolean) only narrow the return type; the base class keeps the
        // visibility state.
        super.show();
        return this;
    }

    @Override
    public MenuCategoryModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // The base unbind runs first, then the unbind listener, which receives the same holder.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Plain getter. It does not call onMutation, so reading is allowed after the model has been
     * added.
     */
    public Relay<MenuRelay> menuRelay() {
        return menuRelay;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight,
            int totalViewWidth, EpoxyViewBindingHolder object) {
        // Both visibility callbacks notify the listener before the base class handles the event,
        // passing the percentages and sizes through unchanged.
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
    public MenuCategoryModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public TopsMenu topsMenu() {
        return topsMenu;
    }

    @Override
    public MenuCategoryModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MenuCategoryModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MenuCategoryModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MenuCategoryModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Each id overload only forwards to the base class and returns this, typed as
     * MenuCategoryModel_ for chaining.
     */
    @Override
    public MenuCategoryModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MenuCategoryModel_ id(@Nullable Number... arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public MenuCategoryModel_ id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public MenuCategoryModel_ id(@Nullable CharSequence arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public MenuCategoryModel_ id(@Nullable CharSequence arg0, @Nullable CharSequence... otherArgs) {
        super.id(arg0, otherArgs);
        return this;
    }

    @Override
    public MenuCategoryModel_ id(@Nullable CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }
}
