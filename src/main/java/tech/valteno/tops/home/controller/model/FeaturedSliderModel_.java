/*
 * Epoxy model for a featured slider row: it holds a banner, a section name, an index and a relay,
 * and adds bind, unbind and visibility listener hooks on top of FeaturedSliderModel. Each fluent
 * setter calls onMutation before writing its field and returns the same instance, so calls chain,
 * and values should be set before the model is added to a controller, because the bind hooks check
 * that its state has not changed since then. handlePreBind runs its check before binding, and
 * handlePostBind runs the bound listener and checks again afterwards. equals and hashCode cover
 * the four data values but only whether each listener is present.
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

public class FeaturedSliderModel_ extends FeaturedSliderModel implements GeneratedModel<EpoxyViewBindingHolder>, FeaturedSliderModelBuilder {
  /**
   * Optional callback run after each bind from handlePostBind; null means none, and only whether
   * it is set, not which callback it is, affects equals and hashCode.
   */
  private OnModelBoundListener<FeaturedSliderModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the base unbind has finished; reset clears it along with the other
   * three listeners.
   */
  private OnModelUnboundListener<FeaturedSliderModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, called before the base handler.
   */
  private OnModelVisibilityStateChangedListener<FeaturedSliderModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility measure changes, called before the base handler.
   */
  private OnModelVisibilityChangedListener<FeaturedSliderModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add, so addWithDebugValidation sets up the state that
    // validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Checks go from cheap to costly: identity, type, base fields, listener presence, then the
    // data fields. Two models that differ only in which onBind lambda they hold are equal, while
    // the same banner and section at index 2 and at index 3 are not.
    if (o == this) {
      return true;
    }
    if (!(o instanceof FeaturedSliderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeaturedSliderModel_ that = (FeaturedSliderModel_) o;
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
    // Null-safe comparison: two null banners match, while a null and a non-null banner do not;
    // sectionName and bannerRelay follow the same pattern.
    if (topsBanner != null ? !topsBanner.equals(that.topsBanner) : that.topsBanner != null) {
      return false;
    }
    if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (bannerRelay != null ? !bannerRelay.equals(that.bannerRelay) : that.bannerRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field so equal models hash alike, and each listener adds 1 only
    // when set. With a base hash of 0 and only onBind set, the four listener steps give 1, 31, 961
    // and 29791 before the data fields are mixed in.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsBanner != null ? topsBanner.hashCode() : 0);
    result = 31 * result + (sectionName != null ? sectionName.hashCode() : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (bannerRelay != null ? bannerRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the four data values, leaving out the listeners, and appends the base model's own
    // text.
    return "FeaturedSliderModel_{" +
        "topsBanner=" + topsBanner +
        ", sectionName=" + sectionName +
        ", index=" + getIndex() +
        ", bannerRelay=" + bannerRelay +
        "}" + super.toString();
  }

  @Override
  public FeaturedSliderModel_ bannerRelay(Relay<BannerRelay> bannerRelay) {
    // onMutation runs before the write so the base model can flag a change made after the model
    // was added; every setter below keeps this order.
    onMutation();
    this.bannerRelay = bannerRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so a listener that changes the model is reported as a
    // change made during the bind call.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Only validates, which catches a setter called between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FeaturedSliderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FeaturedSliderModel_ index(int index) {
    onMutation();
    // Index is reached through setIndex and getIndex, unlike the other data values, which are
    // written as fields directly.
    super.setIndex(index);
    return this;
  }

  @Override
  public FeaturedSliderModel_ onBind(
      OnModelBoundListener<FeaturedSliderModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public FeaturedSliderModel_ onUnbind(
      OnModelUnboundListener<FeaturedSliderModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public FeaturedSliderModel_ reset() {
    // Returns every value to its empty state (listeners, banner, section name and relay to null,
    // index to 0) so a reused instance keeps nothing from earlier use, then lets the base model
    // reset last.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsBanner = null;
    this.sectionName = null;
    super.setIndex(0);
    this.bannerRelay = null;
    super.reset();
    return this;
  }

  @Override
  public FeaturedSliderModel_ sectionName(String sectionName) {
    onMutation();
    this.sectionName = sectionName;
    return this;
  }

  @Override
  public FeaturedSliderModel_ topsBanner(TopsBanner topsBanner) {
    onMutation();
    this.topsBanner = topsBanner;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) supplies another layout resource.
    return tech.valteno.tops.R.layout.list_item_featured_slider;
  }

  @Override
  public FeaturedSliderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeaturedSliderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeaturedSliderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs first, so the listener is called only after it has finished.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The getters share names with the setters and differ only in taking no argument.
   */
  public Relay<BannerRelay> bannerRelay() {
    return bannerRelay;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the model and holder first, then the two percentages and the two pixel
      // sizes, and runs before the base handler.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order as above: the listener first, then the base handler.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public String sectionName() {
    return sectionName;
  }

  @Override
  public FeaturedSliderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsBanner topsBanner() {
    return topsBanner;
  }

  @Override
  public FeaturedSliderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeaturedSliderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    // Setting a listener counts as a mutation, since whether it is present takes part in equals.
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public FeaturedSliderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeaturedSliderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public FeaturedSliderModel_ id(long id) {
    // The id overloads pass their arguments to the base model, which derives its single long id
    // from them, and return this typed as FeaturedSliderModel_ so a chain keeps the subclass type.
    super.id(id);
    return this;
  }

  @Override
  public FeaturedSliderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeaturedSliderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeaturedSliderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeaturedSliderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public FeaturedSliderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
