/*
 * Describes and binds one home list row that shows a TopsBanner, a section name, an index and a
 * relay of BannerRelay events. Callers chain the setters and then add the model to an
 * EpoxyController. addTo records the model's state, and the two bind hooks check that nothing
 * changed since then. Each setter calls onMutation before writing, so a change after adding can be
 * caught early. The four optional listeners run around the inherited bind, unbind and visibility
 * callbacks, while equals and hashCode feed Epoxy's diffing.
 */
package tech.valteno.tops.home.controller.model;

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
import tech.valteno.tops.home.model.TopsBanner;
import tech.valteno.tops.home.relay.BannerRelay;

/**
 * Adds listener storage, validation and chainable setters on top of HomeTopsPicksModel, whose
 * fields topsBanner, sectionName and bannerRelay it writes directly.
 */
public class HomeTopsPicksModel_ extends HomeTopsPicksModel
    implements GeneratedModel<EpoxyViewBindingHolder>, HomeTopsPicksModelBuilder {
  /**
   * Runs after each bind with the model, holder and adapter position; null means no callback.
   */
  private OnModelBoundListener<HomeTopsPicksModel_, EpoxyViewBindingHolder> boundListener;

  /**
   * Runs after the inherited unbind; null means no callback.
   */
  private OnModelUnboundListener<HomeTopsPicksModel_, EpoxyViewBindingHolder> unboundListener;

  /**
   * Receives coarse visibility state changes before the base class handles them.
   */
  private OnModelVisibilityStateChangedListener<HomeTopsPicksModel_, EpoxyViewBindingHolder> visibilityStateListener;

  /**
   * Receives visible size and percentage updates before the base class handles them.
   */
  private OnModelVisibilityChangedListener<HomeTopsPicksModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the model's state when it joins the controller. This is the baseline that
    // validateStateHasNotChangedSinceAdded compares against in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeTopsPicksModel_)) return false;
    if (!super.equals(o)) return false;
    HomeTopsPicksModel_ that = (HomeTopsPicksModel_) o;
    // A listener counts only by whether it is set. A new listener instance passed on each build
    // therefore does not make otherwise equal models differ and trigger a rebind.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (topsBanner != null ? !topsBanner.equals(that.topsBanner) : that.topsBanner != null) return false;
    if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) return false;
    // The index lives in the superclass, so it is read through getIndex rather than as a field.
    if (getIndex() != that.getIndex()) return false;
    if (bannerRelay != null ? !bannerRelay.equals(that.bannerRelay) : that.bannerRelay != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so each listener adds only 1 or 0. For example, with a super hash of 0 and
    // only boundListener set, the four steps give 1, 31, 961 and 29791.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (topsBanner != null ? topsBanner.hashCode() : 0);
    result = 31 * result + (sectionName != null ? sectionName.hashCode() : 0);
    // The raw index is added here. Two models that differ only by index 2 versus 3 end up with
    // hashes that differ by 31, because the bannerRelay step multiplies once more.
    result = 31 * result + (getIndex());
    result = 31 * result + (bannerRelay != null ? bannerRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the row's own fields first, then appends the base class's description.
    return "HomeTopsPicksModel_{"
        + "topsBanner=" + topsBanner
        + ", sectionName=" + sectionName
        + ", index=" + getIndex()
        + ", bannerRelay=" + bannerRelay
        + "}"
        + super.toString();
  }

  @Override
  public HomeTopsPicksModel_ bannerRelay(Relay<BannerRelay> bannerRelay) {
    // onMutation runs before the assignment, so a change to a model already added to a controller
    // can be reported before the field is altered.
    onMutation();
    this.bannerRelay = bannerRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      // The listener runs before validation, so a change it makes to this model during bind is
      // reported as a change during the bind call.
      boundListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Catches changes made after addTo but before the row is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeTopsPicksModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeTopsPicksModel_ index(int index) {
    onMutation();
    // The index is stored in the superclass and written only through setIndex.
    super.setIndex(index);
    return this;
  }

  @Override
  public HomeTopsPicksModel_ onBind(
      OnModelBoundListener<HomeTopsPicksModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public HomeTopsPicksModel_ onUnbind(
      OnModelUnboundListener<HomeTopsPicksModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public HomeTopsPicksModel_ reset() {
    // Returns every field to its default, with listeners, banner, name and relay set to null and
    // index set to 0. super.reset then clears the base class's own state, so the instance can be
    // configured again.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.topsBanner = null;
    this.sectionName = null;
    super.setIndex(0);
    this.bannerRelay = null;
    super.reset();
    return this;
  }

  @Override
  public HomeTopsPicksModel_ sectionName(String sectionName) {
    onMutation();
    this.sectionName = sectionName;
    return this;
  }

  @Override
  public HomeTopsPicksModel_ topsBanner(TopsBanner topsBanner) {
    onMutation();
    this.topsBanner = topsBanner;
    return this;
  }

  @Override
  public HomeTopsPicksModel_ layout(@LayoutRes int layoutRes) {
    // An explicit layout takes precedence over getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeTopsPicksModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeTopsPicksModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base class unbinds first, so the listener sees a holder that has already been unbound.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout().
    return tech.valteno.tops.R.layout.list_item_home_topspicks;
  }

  /**
   * Getters skip onMutation, so reading is allowed at any time, even after the model was added.
   */
  public Relay<BannerRelay> bannerRelay() {
    return this.bannerRelay;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityListener != null) {
      // The listener is told before the base class, with the same values in its own argument
      // order.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      // Same order as onVisibilityChanged: the listener first, then the base class.
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public String sectionName() {
    return this.sectionName;
  }

  @Override
  public HomeTopsPicksModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsBanner topsBanner() {
    return this.topsBanner;
  }

  @Override
  public HomeTopsPicksModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeTopsPicksModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public HomeTopsPicksModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeTopsPicksModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public HomeTopsPicksModel_ id(long id) {
    // Each id overload passes its keys to the base class, which derives the single long id used to
    // match rows across builds, and then returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public HomeTopsPicksModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeTopsPicksModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeTopsPicksModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeTopsPicksModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HomeTopsPicksModel_ id(@Nullable CharSequence key, long value) {
    super.id(key, value);
    return this;
  }
}
