/*
 * Holds one banner entry as an Epoxy model. Its chained setters store the banner, section name,
 * index and relay kept in BannerItemModel, plus optional lifecycle listeners. Every data and
 * listener setter calls onMutation before writing, so Epoxy can flag edits made after the model
 * joined a controller. handlePreBind and handlePostBind re-check the model's hashCode around each
 * bind, and equals and hashCode decide through Epoxy's diffing whether a rebuilt item is rebound.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.TopsBanner;
import tech.valteno.tops.home.relay.BannerRelay;

/**
 * Implementing BannerItemModelBuilder lets controller code configure the item through that
 * interface, while the overrides here narrow each return type to BannerItemModel_.
 */
public class BannerItemModel_ extends BannerItemModel implements GeneratedModel<EpoxyViewBindingHolder>, BannerItemModelBuilder {
  /**
   * Invoked by handlePostBind with this model, the holder and the adapter position; stays null
   * unless onBind sets it.
   */
  private OnModelBoundListener<BannerItemModel_, EpoxyViewBindingHolder> boundListener;

  /**
   * Invoked by unbind only after the superclass unbind has finished.
   */
  private OnModelUnboundListener<BannerItemModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<BannerItemModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<BannerItemModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  public BannerItemModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Listeners count only by presence, so recreating the same callback on every build keeps two
    // models equal, but adding or removing a callback makes them differ and forces a rebind.
    if (o == this) {
      return true;
    }
    if (!(o instanceof BannerItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BannerItemModel_ that = (BannerItemModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Data fields are compared by value, and two nulls count as equal; a changed banner, section
    // name, index or relay makes the models unequal.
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
    // Follows equals field by field so equal models hash alike; a set listener adds 1 and a null
    // one 0, e.g. superclass hash h with only boundListener set gives 31*(31*h+1) after the first
    // two listener steps.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (topsBanner != null ? topsBanner.hashCode() : 0);
    result = 31 * result + (sectionName != null ? sectionName.hashCode() : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (bannerRelay != null ? bannerRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; the superclass string is appended after the closing
    // brace.
    return "BannerItemModel_{" +
        "topsBanner=" + topsBanner +
        ", sectionName=" + sectionName +
        ", index=" + getIndex() +
        ", bannerRelay=" + bannerRelay +
        "}" + super.toString();
  }

  @Override
  public BannerItemModel_ bannerRelay(Relay<BannerRelay> bannerRelay) {
    // onMutation runs before the write so a relay change on a model already added to a controller
    // is reported before the field changes.
    onMutation();
    this.bannerRelay = bannerRelay;
    return this;
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // Runs the bound listener first so that any change it makes to the model is caught by the
    // check that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Compares against the state recorded when the model was added; the message and position
    // identify a model edited while being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    // Catches setters called after the model was added but before binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BannerItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BannerItemModel_ index(int index) {
    onMutation();
    // The value lives in the superclass and is read back through getIndex, so index() and equals
    // see the same number.
    super.setIndex(index);
    return this;
  }

  @Override
  public BannerItemModel_ onBind(
      OnModelBoundListener<BannerItemModel_, EpoxyViewBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public BannerItemModel_ onUnbind(
      OnModelUnboundListener<BannerItemModel_, EpoxyViewBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public BannerItemModel_ reset() {
    // Clears all four listeners and every data field, with index back to 0, before super.reset, so
    // a reused instance carries nothing over.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    topsBanner = null;
    sectionName = null;
    super.setIndex(0);
    bannerRelay = null;
    super.reset();
    return this;
  }

  @Override
  public BannerItemModel_ sectionName(String sectionName) {
    onMutation();
    this.sectionName = sectionName;
    return this;
  }

  @Override
  public BannerItemModel_ topsBanner(TopsBanner topsBanner) {
    onMutation();
    this.topsBanner = topsBanner;
    return this;
  }

  @Override
  public BannerItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BannerItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BannerItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs before the listener, so the listener is notified last.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  public Relay<BannerRelay> bannerRelay() {
    return bannerRelay;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityChangedListener != null) {
      // The listener is told before the superclass, and the same order holds for visibility state
      // changes below.
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public String sectionName() {
    return sectionName;
  }

  @Override
  public BannerItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsBanner topsBanner() {
    return topsBanner;
  }

  @Override
  public BannerItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerItemModel_, EpoxyViewBindingHolder> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public BannerItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerItemModel_, EpoxyViewBindingHolder> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public BannerItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BannerItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BannerItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BannerItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BannerItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BannerItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_banner;
  }
}
