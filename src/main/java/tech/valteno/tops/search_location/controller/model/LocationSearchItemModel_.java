/*
 * Concrete Epoxy model for one location search row, adding to LocationSearchItemModel the
 * lifecycle listeners and chainable setters declared by LocationSearchItemModelBuilder. Every
 * listener or data setter calls onMutation before writing, and handlePreBind and handlePostBind
 * check that state has not changed since the model was added to a controller, so configure a model
 * fully before addTo. Binding runs handlePreBind, then the base bind, then handlePostBind with the
 * onBind listener; unbind runs the base first and then the onUnbind listener. equals and hashCode
 * compare data by value but listeners only by presence.
 */
package tech.valteno.tops.search_location.controller.model;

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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.store_location.model.TopsStoreLocation;

public class LocationSearchItemModel_ extends LocationSearchItemModel implements GeneratedModel<EpoxyViewBindingHolder>, LocationSearchItemModelBuilder {
  /**
   * These are optional callbacks, and null means none. Only whether each one is set affects equals
   * and hashCode, not which listener it is.
   */
  private OnModelBoundListener<LocationSearchItemModel_, EpoxyViewBindingHolder> onBind_epoxyGeneratedModel;

  private OnModelUnboundListener<LocationSearchItemModel_, EpoxyViewBindingHolder> onUnbind_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LocationSearchItemModel_, EpoxyViewBindingHolder> onVisibilityStateChanged_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LocationSearchItemModel_, EpoxyViewBindingHolder> onVisibilityChanged_epoxyGeneratedModel;

  public LocationSearchItemModel_() {
    super();
  }

  /**
   * super.addTo adds the model, and addWithDebugValidation then registers it for Epoxy's debug
   * checks. Those checks are what let onMutation and validateStateHasNotChangedSinceAdded detect
   * later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Decides whether Epoxy treats the row as changed between builds. Two models with the same
   * location and relay but different non-null onBind lambdas are equal, so replacing a lambda
   * alone does not rebind the row. Setting a listener where the other model has null does count as
   * a change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocationSearchItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LocationSearchItemModel_ that = (LocationSearchItemModel_) o;
    if ((onBind_epoxyGeneratedModel == null) != (that.onBind_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbind_epoxyGeneratedModel == null) != (that.onUnbind_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if (topsStoreLocation != null ? !topsStoreLocation.equals(that.topsStoreLocation) : that.topsStoreLocation != null) {
      return false;
    }
    if (locationRelay != null ? !locationRelay.equals(that.locationRelay) : that.locationRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, so each listener adds only 1 or 0. With only onBind set, the four listener
   * steps turn a base value h into (((h*31+1)*31+0)*31+0)*31+0 before the location and relay
   * hashes are mixed in.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsStoreLocation != null ? topsStoreLocation.hashCode() : 0);
    result = 31 * result + (locationRelay != null ? locationRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocationSearchItemModel_{" +
        "topsStoreLocation=" + topsStoreLocation +
        ", locationRelay=" + locationRelay +
        "}" + super.toString();
  }

  /**
   * Calls onBind after the view is bound and then rechecks state, so an onBind listener that
   * changes this model is reported with this message.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onBind_epoxyGeneratedModel != null) {
      onBind_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show and show(boolean) only narrow the return type for chaining and do not call
   * onMutation here, leaving any change tracking to the base methods.
   */
  @Override
  public LocationSearchItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation comes before the write, so a change to a model already added to a controller is
   * reported before the value is replaced. The other setters in this class keep the same order.
   */
  @Override
  public LocationSearchItemModel_ locationRelay(Relay<TopsStoreLocation> locationRelay) {
    onMutation();
    this.locationRelay = locationRelay;
    return this;
  }

  @Override
  public LocationSearchItemModel_ onBind(
      OnModelBoundListener<LocationSearchItemModel_, EpoxyViewBindingHolder> onBind) {
    onMutation();
    this.onBind_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public LocationSearchItemModel_ onUnbind(
      OnModelUnboundListener<LocationSearchItemModel_, EpoxyViewBindingHolder> onUnbind) {
    onMutation();
    this.onUnbind_epoxyGeneratedModel = onUnbind;
    return this;
  }

  /**
   * Clears the listeners and data, then the base state, so the model can be configured again.
   * Unlike the setters, it does not call onMutation itself.
   */
  @Override
  public LocationSearchItemModel_ reset() {
    this.onBind_epoxyGeneratedModel = null;
    this.onUnbind_epoxyGeneratedModel = null;
    this.onVisibilityStateChanged_epoxyGeneratedModel = null;
    this.onVisibilityChanged_epoxyGeneratedModel = null;
    topsStoreLocation = null;
    locationRelay = null;
    super.reset();
    return this;
  }

  @Override
  public LocationSearchItemModel_ topsStoreLocation(TopsStoreLocation topsStoreLocation) {
    onMutation();
    this.topsStoreLocation = topsStoreLocation;
    return this;
  }

  @Override
  public LocationSearchItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocationSearchItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocationSearchItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The onUnbind listener runs only after the base unbind has finished with the holder.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (onUnbind_epoxyGeneratedModel != null) {
      onUnbind_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * This is a plain read with no onMutation call, so it never trips the change checks.
   */
  public Relay<TopsStoreLocation> locationRelay() {
    return this.locationRelay;
  }

  /**
   * The listener runs before the base handler and receives the view before the size values, which
   * differs from this method's own parameter order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, EpoxyViewBindingHolder view) {
    if (onVisibilityChanged_epoxyGeneratedModel != null) {
      onVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder view) {
    if (onVisibilityStateChanged_epoxyGeneratedModel != null) {
      onVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public LocationSearchItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsStoreLocation topsStoreLocation() {
    return this.topsStoreLocation;
  }

  @Override
  public LocationSearchItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationSearchItemModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChanged_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public LocationSearchItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationSearchItemModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChanged_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * Each id overload passes straight through to the base class and only narrows the return type
   * for chaining.
   */
  @Override
  public LocationSearchItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocationSearchItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocationSearchItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocationSearchItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationSearchItemModel_ id(@Nullable CharSequence charSequence,
      @Nullable CharSequence... charSequences) {
    super.id(charSequence, charSequences);
    return this;
  }

  @Override
  public LocationSearchItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Supplies the layout used when layout(...) was never called on this model.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    return tech.valteno.tops.R.layout.list_item_location_search_item;
  }
}
