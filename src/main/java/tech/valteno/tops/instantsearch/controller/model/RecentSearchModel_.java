/*
 * Extends RecentSearchModel into an Epoxy model that holds a List<String>, a Relay<String> and a
 * Relay<Unit>, along with four optional lifecycle listeners, and draws list_item_recent_search
 * unless another layout is set. Each setter calls onMutation before storing its value and returns
 * this, so a controller can configure the model in one chain. When addTo adds the model to a
 * controller, it also records the model's state, and handlePreBind and handlePostBind check that
 * this state has not changed since. equals and hashCode tell Epoxy whether the row changed: the
 * list and relays count by value, the listeners only by whether they are set.
 */
package tech.valteno.tops.instantsearch.controller.model;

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

import kotlin.Unit;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * Implementing GeneratedModel makes the controller call handlePreBind and handlePostBind around
 * each bind, and implementing RecentSearchModelBuilder lets this same object act as its own
 * builder.
 */
public class RecentSearchModel_ extends RecentSearchModel implements GeneratedModel<EpoxyViewBindingHolder>, RecentSearchModelBuilder {
    /**
     * A null listener means no callback. Listeners take part in equals and hashCode only through
     * being null or not, so passing a fresh lambda on every rebuild does not by itself make the
     * model unequal.
     */
    private OnModelBoundListener<RecentSearchModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RecentSearchModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RecentSearchModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RecentSearchModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is added first and only then is its state recorded, so the later checks
        // compare against the state it had when it joined the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecentSearchModel_)) return false;
        // Base-class state such as the id must match before any field of this class is looked at.
        if (!super.equals(o)) return false;
        RecentSearchModel_ that = (RecentSearchModel_) o;
        // Two models whose bound listeners are different non-null objects still pass this check,
        // because only presence is compared.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // The comparisons are null-safe: two nulls match, a null against a non-null does not, and
        // otherwise the value's own equals decides.
        if (listOfRecentSearch != null ? !listOfRecentSearch.equals(that.listOfRecentSearch) : that.listOfRecentSearch != null)
            return false;
        if (tapRecentSearchRelay != null ? !tapRecentSearchRelay.equals(that.tapRecentSearchRelay) : that.tapRecentSearchRelay != null)
            return false;
        Relay<Unit> tapClearRecentSearchRelay = this.tapClearRecentSearchRelay;
        if (tapClearRecentSearchRelay != null ? !tapClearRecentSearchRelay.equals(that.tapClearRecentSearchRelay) : that.tapClearRecentSearchRelay != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This hash follows equals so that equal models hash alike. Each step multiplies by 31 and
        // adds one field's hash, and a listener adds 1 if set or 0 if not. The bound-listener term
        // is followed by six more multiplications, so setting only that listener raises the result
        // by 31^6 = 887503681, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (listOfRecentSearch != null ? listOfRecentSearch.hashCode() : 0);
        result = 31 * result + (tapRecentSearchRelay != null ? tapRecentSearchRelay.hashCode() : 0);
        result = 31 * result + (tapClearRecentSearchRelay != null ? tapClearRecentSearchRelay.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The three attributes are listed first, and the base class's own description is appended
        // after the closing brace.
        return "RecentSearchModel_{" +
                "listOfRecentSearch=" + listOfRecentSearch +
                ", tapRecentSearchRelay=" + tapRecentSearchRelay +
                ", tapClearRecentSearchRelay=" + tapClearRecentSearchRelay +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the check. A change made during binding, including
            // one made by the listener itself, is therefore reported with the during-bind message.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
        // This runs before the view is bound, so a change made after addTo but before binding is
        // reported here with its own message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RecentSearchModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RecentSearchModel_ listOfRecentSearch(List<String> listOfRecentSearch) {
        // onMutation runs before the field is assigned, so when debug validation is on, changing a
        // model that a controller already holds is reported before its state moves.
        onMutation();
        this.listOfRecentSearch = listOfRecentSearch;
        return this;
    }

    /**
     * The getter does not call onMutation, so reading the list never trips validation.
     */
    public List<String> listOfRecentSearch() {
        return this.listOfRecentSearch;
    }

    @Override
    public RecentSearchModel_ onBind(OnModelBoundListener<RecentSearchModel_, EpoxyViewBindingHolder> listener) {
        // Setting or replacing a listener also counts as a mutation, because whether a listener is
        // present feeds equals and hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RecentSearchModel_ onUnbind(OnModelUnboundListener<RecentSearchModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RecentSearchModel_ reset() {
        // All four listeners and all three attributes of this class are nulled directly, and then
        // the base class resets its own state. The model returns to its unconfigured values.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.listOfRecentSearch = null;
        this.tapRecentSearchRelay = null;
        this.tapClearRecentSearchRelay = null;
        super.reset();
        return this;
    }

    @Override
    public RecentSearchModel_ tapClearRecentSearchRelay(Relay<Unit> tapClearRecentSearchRelay) {
        // The relay object itself is stored and later compared with its own equals, so whether
        // swapping in another relay counts as a change depends on that equals.
        onMutation();
        this.tapClearRecentSearchRelay = tapClearRecentSearchRelay;
        return this;
    }

    public Relay<Unit> tapClearRecentSearchRelay() {
        return this.tapClearRecentSearchRelay;
    }

    @Override
    public RecentSearchModel_ tapRecentSearchRelay(Relay<String> tapRecentSearchRelay) {
        onMutation();
        this.tapRecentSearchRelay = tapRecentSearchRelay;
        return this;
    }

    public Relay<String> tapRecentSearchRelay() {
        return this.tapRecentSearchRelay;
    }

    /**
     * This forwards to the base class and returns this so the chain keeps the RecentSearchModel_
     * type. getDefaultLayout is used only when no layout has been set here.
     */
    @Override
    public RecentSearchModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RecentSearchModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RecentSearchModel_ show(boolean show) {
        // show(false) hides the row the same way hide() does. Both forward to the base class and
        // return this.
        super.show(show);
        return this;
    }

    @Override
    public RecentSearchModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // A null callback is allowed and is passed straight through to the base class.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public RecentSearchModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RecentSearchModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RecentSearchModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecentSearchModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RecentSearchModel_ id(long id) {
        // Each id overload hands its keys to the base class, which turns them into the model's
        // single long id, and returns this. That id is what lets Epoxy match this row across
        // rebuilds.
        super.id(id);
        return this;
    }

    @Override
    public RecentSearchModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RecentSearchModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public RecentSearchModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RecentSearchModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public RecentSearchModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This layout resource is drawn whenever layout() has not set another one.
        return R.layout.list_item_recent_search;
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // Base-class unbinding finishes first, and only then does the unbound listener run on the
        // same holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
        // The listener hears about the change before the base class handles it. With no listener
        // set, only the base class runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        // The same order applies to state changes: the listener is called first, then the base
        // class.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }
}
