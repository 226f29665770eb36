/*
 * Holds one hero banner list item: the banner data, a section name, a component id and name, an
 * image base URL, a relay, an index and an adaptive height flag, plus four optional lifecycle
 * callbacks. Callers chain the setters declared by HeroBannerItemWithoutPromoModelBuilder, add the
 * model to an EpoxyController, and the library then calls the bind, unbind and visibility hooks
 * here. Setters that write state call onMutation first, and addTo records the model so the
 * pre-bind and post-bind hooks can report edits made after adding. equals and hashCode cover every
 * data field but count listeners only by whether they are set. No default layout is chosen in this
 * class.
 */
package tech.valteno.tops.v2.home.controller.model;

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
import tech.valteno.tops.v2.home.controller.relay.HomeHeroBannerRelay;
import tech.valteno.tops.v2.home.model.TopsHeroBanner;

/**
 * The index and shouldUseAdaptiveHeight sit behind parent getters and setters, while the other
 * data fields are inherited and written directly.
 */
public class HeroBannerItemWithoutPromoModel_ extends HeroBannerItemWithoutPromoModel implements GeneratedModel<EpoxyViewBindingHolder>, HeroBannerItemWithoutPromoModelBuilder {
  /**
   * Run after binding; a null value means no callback and also affects equality and hash.
   */
  private OnModelBoundListener<HeroBannerItemWithoutPromoModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  /**
   * Run after the base class has unbound the view.
   */
  private OnModelUnboundListener<HeroBannerItemWithoutPromoModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  /**
   * Receives visibility state changes before the parent handles them.
   */
  private OnModelVisibilityStateChangedListener<HeroBannerItemWithoutPromoModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible size and percentage changes before the parent handles them.
   */
  private OnModelVisibilityChangedListener<HeroBannerItemWithoutPromoModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Base registration comes first, then addWithDebugValidation records the state that the bind
    // hooks later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeroBannerItemWithoutPromoModel_)) return false;
    if (!super.equals(o)) return false;
    HeroBannerItemWithoutPromoModel_ that = (HeroBannerItemWithoutPromoModel_) o;
    // Only the presence of each listener is compared, so swapping one listener for another keeps
    // the models equal.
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
    // Null-safe comparison: two nulls match, and a null against a non-null does not.
    if (topsHeroBanner != null ? !topsHeroBanner.equals(that.topsHeroBanner) : that.topsHeroBanner != null) {
      return false;
    }
    if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) {
      return false;
    }
    if (componentId != null ? !componentId.equals(that.componentId) : that.componentId != null) {
      return false;
    }
    if (componentName != null ? !componentName.equals(that.componentName) : that.componentName != null) {
      return false;
    }
    // The relay is compared with its own equals, so whether two relays match depends on that type.
    if (topsHeroBannerRelay != null ? !topsHeroBannerRelay.equals(that.topsHeroBannerRelay) : that.topsHeroBannerRelay != null) {
      return false;
    }
    // The index and the adaptive flag are read through parent getters because they are stored
    // there.
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    if (getShouldUseAdaptiveHeight() != that.getShouldUseAdaptiveHeight()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field, with int overflow wrapping; the adaptive flag is added last
    // as 1 or 0, so two models that differ only in that flag have hashes exactly 1 apart.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsHeroBanner != null ? topsHeroBanner.hashCode() : 0);
    result = 31 * result + (sectionName != null ? sectionName.hashCode() : 0);
    result = 31 * result + (componentId != null ? componentId.hashCode() : 0);
    result = 31 * result + (componentName != null ? componentName.hashCode() : 0);
    result = 31 * result + (topsHeroBannerRelay != null ? topsHeroBannerRelay.hashCode() : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (getShouldUseAdaptiveHeight() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every data field but no listeners, then appends the parent's text.
    return "HeroBannerItemWithoutPromoModel_{" +
        "topsHeroBanner=" + topsHeroBanner +
        ", sectionName=" + sectionName +
        ", componentId=" + componentId +
        ", componentName=" + componentName +
        ", topsHeroBannerRelay=" + topsHeroBannerRelay +
        ", index=" + getIndex() +
        ", imageBaseUrl=" + imageBaseUrl +
        ", shouldUseAdaptiveHeight=" + getShouldUseAdaptiveHeight() +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so an edit made inside it is reported as a change during
    // the bind call.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Catches edits made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ index(int index) {
    // onMutation runs before the write, letting the base class object to changes on an already
    // added model.
    onMutation();
    super.setIndex(index);
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ onBind(OnModelBoundListener<HeroBannerItemWithoutPromoModel_, EpoxyViewBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ onUnbind(OnModelUnboundListener<HeroBannerItemWithoutPromoModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ reset() {
    // Clears every local field, sets the index to 0 and the adaptive flag to false, then lets the
    // base class reset, so a reused model starts blank.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsHeroBanner = null;
    this.sectionName = null;
    this.componentId = null;
    this.componentName = null;
    this.topsHeroBannerRelay = null;
    super.setIndex(0);
    this.imageBaseUrl = null;
    super.setShouldUseAdaptiveHeight(false);
    super.reset();
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ sectionName(String sectionName) {
    onMutation();
    this.sectionName = sectionName;
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ shouldUseAdaptiveHeight(boolean shouldUseAdaptiveHeight) {
    onMutation();
    // Written through the parent setter because the flag is stored there.
    super.setShouldUseAdaptiveHeight(shouldUseAdaptiveHeight);
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ topsHeroBanner(TopsHeroBanner topsHeroBanner) {
    onMutation();
    this.topsHeroBanner = topsHeroBanner;
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ topsHeroBannerRelay(
      Relay<HomeHeroBannerRelay> topsHeroBannerRelay) {
    onMutation();
    // The relay reference is stored as given and then feeds into equals and hashCode.
    this.topsHeroBannerRelay = topsHeroBannerRelay;
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ layout(@LayoutRes int layoutRes) {
    // Delegates and only narrows the return type for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Base unbind runs before the listener, the reverse of binding, where the listener follows the
    // bind.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The getters share names with the setters and are told apart by their parameters.
   */
  public String componentId() {
    return componentId;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ componentId(String componentId) {
    onMutation();
    this.componentId = componentId;
    return this;
  }

  public String componentName() {
    return componentName;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ componentName(String componentName) {
    onMutation();
    this.componentName = componentName;
    return this;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the change before the parent's own handling.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public String sectionName() {
    return sectionName;
  }

  public boolean shouldUseAdaptiveHeight() {
    // Reads the flag from the parent, where the setter stored it.
    return super.getShouldUseAdaptiveHeight();
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsHeroBanner topsHeroBanner() {
    return topsHeroBanner;
  }

  public Relay<HomeHeroBannerRelay> topsHeroBannerRelay() {
    return topsHeroBannerRelay;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeroBannerItemWithoutPromoModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeroBannerItemWithoutPromoModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ id(long id) {
    // Each id overload delegates to the parent and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromoModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
