/*
 * Holds the data for a home-screen row laid out with list_item_home_shop_by_brand: a TopsBanner, a
 * section name, an int index and a Relay of BannerRelay. Epoxy drives the hooks around it. A
 * caller configures the model through chained setters, each of which calls onMutation before it
 * writes, then adds it to a controller with addTo, which records its state. Epoxy later calls
 * handlePreBind, then handlePostBind, the visibility callbacks and unbind. The two bind handlers
 * check that the model was not edited since it was added, and events are forwarded to whichever of
 * the four optional listeners is set. equals and hashCode cover every bound field, so Epoxy's
 * diffing can tell when the row must rebind.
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

public class HomeShopByBrandModel_ extends HomeShopByBrandModel implements GeneratedModel<EpoxyViewBindingHolder>, HomeShopByBrandModelBuilder {
  /**
   * Optional callback run after each bind with this model, the holder and the adapter position;
   * null means none, set only through onBind and cleared by reset.
   */
  private OnModelBoundListener<HomeShopByBrandModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomeShopByBrandModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Notified on each visibility-state change, while the listener below receives the fine-grained
   * visible fractions and pixel sizes.
   */
  private OnModelVisibilityStateChangedListener<HomeShopByBrandModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomeShopByBrandModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model in the controller. addWithDebugValidation then notes that
    // controller and the model's current state, which both bind handlers later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HomeShopByBrandModel_)) {
      return false;
    }
    // The superclass comparison runs first; the listeners and fields below are compared only if it
    // passes.
    if (!super.equals(o)) {
      return false;
    }
    HomeShopByBrandModel_ that = (HomeShopByBrandModel_) o;
    // Listeners are compared by presence only. Two models holding different non-null bound
    // listeners still count as equal, so swapping one lambda for another does not by itself change
    // equality.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (topsBanner != null ? !topsBanner.equals(that.topsBanner) : that.topsBanner != null) {
      return false;
    }
    if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) {
      return false;
    }
    // The index is read through getIndex rather than a field and compared as a primitive int.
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
    // Mirrors equals term for term so that equal models hash alike. Each step is 31 * result +
    // term, with listeners adding only 1 or 0 to match the null-only check in equals, and int
    // overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsBanner != null ? topsBanner.hashCode() : 0);
    result = 31 * result + (sectionName != null ? sectionName.hashCode() : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (bannerRelay != null ? bannerRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the superclass's own string is appended after the
    // closing brace.
    return "HomeShopByBrandModel_{"
        + "topsBanner=" + topsBanner
        + ", sectionName=" + sectionName
        + ", index=" + getIndex()
        + ", bannerRelay=" + bannerRelay
        + "}"
        + super.toString();
  }

  /**
   * Getters only read, so unlike the setters they do not call onMutation.
   */
  public Relay<BannerRelay> bannerRelay() {
    return bannerRelay;
  }

  @Override
  public HomeShopByBrandModel_ bannerRelay(Relay<BannerRelay> bannerRelay) {
    // Each setter calls onMutation before writing, then returns this so the chain keeps the
    // concrete type and its other setters.
    onMutation();
    this.bannerRelay = bannerRelay;
    return this;
  }

  /**
   * The index lives in the superclass, so this getter and the setter below go through getIndex and
   * setIndex instead of a field.
   */
  public int index() {
    return super.getIndex();
  }

  @Override
  public HomeShopByBrandModel_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  @Override
  public HomeShopByBrandModel_ sectionName(String sectionName) {
    onMutation();
    this.sectionName = sectionName;
    return this;
  }

  public String sectionName() {
    return sectionName;
  }

  public TopsBanner topsBanner() {
    return topsBanner;
  }

  @Override
  public HomeShopByBrandModel_ topsBanner(TopsBanner topsBanner) {
    onMutation();
    this.topsBanner = topsBanner;
    return this;
  }

  @Override
  public HomeShopByBrandModel_ id(long id) {
    // The id overloads only delegate and narrow the return type to this class, so chained calls
    // keep access to the data setters.
    super.id(id);
    return this;
  }

  @Override
  public HomeShopByBrandModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeShopByBrandModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeShopByBrandModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeShopByBrandModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HomeShopByBrandModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeShopByBrandModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeShopByBrandModel_ onBind(
      OnModelBoundListener<HomeShopByBrandModel_, EpoxyViewBindingHolder> listener) {
    // Replacing a listener counts as a mutation because the presence of a listener takes part in
    // equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeShopByBrandModel_ onUnbind(
      OnModelUnboundListener<HomeShopByBrandModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeShopByBrandModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeShopByBrandModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeShopByBrandModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeShopByBrandModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeShopByBrandModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeShopByBrandModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeShopByBrandModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeShopByBrandModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeShopByBrandModel_ reset() {
    // Clears all four listeners and all data fields and sets the index back to 0, then lets the
    // superclass reset its own state. It returns this so the model can be configured again in one
    // chain.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsBanner = null;
    this.sectionName = null;
    super.setIndex(0);
    this.bannerRelay = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the validation, so a listener that edits the model is reported by
    // the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      final int position) {
    // Runs before binding and compares the model's current state with what addTo recorded, so it
    // catches edits made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Superclass unbind finishes before the listener hears of it, the reverse of the visibility
    // methods below, which notify the listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used whenever layout() was not called on this model.
    return tech.valteno.tops.R.layout.list_item_home_shop_by_brand;
  }
}
