/*
 * Wraps one hero banner item as a list model with a fixed row layout, carrying the banner data, a
 * section name and an index, plus four optional lifecycle callbacks. A caller chains the setters
 * to fill a model and adds it to an EpoxyController. The library then drives the pre-bind,
 * post-bind, unbind and visibility calls through the overrides here. Each setter that writes model
 * state calls onMutation first, and addTo records the model so the bind hooks can report any
 * change made after adding. equals and hashCode decide when the list treats two models as the same
 * content, and listeners count there only by whether they are set.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.model.TopsHeroBanner2;

/**
 * Fulfils HeroBannerItemWithoutPromo2ModelBuilder; its setters return this concrete type so chains
 * keep full typing, while topsHeroBanner, sectionName and the index are inherited from the parent
 * model.
 */
public class HeroBannerItemWithoutPromo2Model_ extends HeroBannerItemWithoutPromo2Model implements GeneratedModel<EpoxyViewBindingHolder>, HeroBannerItemWithoutPromo2ModelBuilder {
  /**
   * Run after the view is bound; a null value means no callback and also counts toward equality
   * and hash.
   */
  private OnModelBoundListener<HeroBannerItemWithoutPromo2Model_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  /**
   * Run after the base class has unbound the view.
   */
  private OnModelUnboundListener<HeroBannerItemWithoutPromo2Model_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  /**
   * Receives visibility state changes before the parent handles them.
   */
  private OnModelVisibilityStateChangedListener<HeroBannerItemWithoutPromo2Model_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible size and percentage changes before the parent handles them.
   */
  private OnModelVisibilityChangedListener<HeroBannerItemWithoutPromo2Model_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Base registration runs first; addWithDebugValidation then records the model's state so
    // validateStateHasNotChangedSinceAdded can later compare against it when debug validation is
    // on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeroBannerItemWithoutPromo2Model_)) return false;
    if (!super.equals(o)) return false;
    HeroBannerItemWithoutPromo2Model_ that = (HeroBannerItemWithoutPromo2Model_) o;
    // Listeners are compared only by presence, so replacing one non-null listener with another
    // keeps two models equal and does not by itself trigger a rebind.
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
    // The index lives in the parent, so both sides are read through getIndex.
    if (getIndex() != that.getIndex()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match equals, with int overflow simply wrapping; with base hash
    // h and all four listeners null the value after these four steps is h*31^4, and setting only
    // the bind listener adds 31^3 = 29791.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsHeroBanner != null ? topsHeroBanner.hashCode() : 0);
    result = 31 * result + (sectionName != null ? sectionName.hashCode() : 0);
    result = 31 * result + getIndex();
    return result;
  }

  @Override
  public String toString() {
    // Shows only the data fields, not the listeners, then appends the parent's own text.
    return "HeroBannerItemWithoutPromo2Model_{" +
        "topsHeroBanner=" + topsHeroBanner +
        ", sectionName=" + sectionName +
        ", index=" + getIndex() +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener fires before the check, so a listener that edits the model fails with the
    // "during the bind call" message.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Catches edits made between addTo and binding; nothing else is done before the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever no layout has been set through layout(int).
    return R.layout.list_item_hero_banner_without_promo2;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ index(int index) {
    // onMutation runs before the write, so the base class can object to a change on a model that
    // has already been added.
    onMutation();
    super.setIndex(index);
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ onBind(OnModelBoundListener<HeroBannerItemWithoutPromo2Model_, EpoxyViewBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ onUnbind(OnModelUnboundListener<HeroBannerItemWithoutPromo2Model_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ reset() {
    // Clears every local field and sets the index back to 0 before the base class resets its own
    // state, so a reused model starts blank.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsHeroBanner = null;
    this.sectionName = null;
    super.setIndex(0);
    super.reset();
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ sectionName(String sectionName) {
    onMutation();
    this.sectionName = sectionName;
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ topsHeroBanner(TopsHeroBanner2 topsHeroBanner) {
    onMutation();
    this.topsHeroBanner = topsHeroBanner;
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ layout(@LayoutRes int layoutRes) {
    // Delegates and only narrows the return type so a chain stays typed as this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ show() {
    super.show();
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Base unbind runs first and the listener second, the reverse of binding, where the listener
    // follows the bind.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public int index() {
    // Getter named like the setter; the value is kept in the parent.
    return super.getIndex();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener sees the change before the parent's own handling runs.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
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

  @Override
  public HeroBannerItemWithoutPromo2Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsHeroBanner2 topsHeroBanner() {
    return topsHeroBanner;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeroBannerItemWithoutPromo2Model_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeroBannerItemWithoutPromo2Model_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ id(long id) {
    // Each id overload delegates to the parent and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public HeroBannerItemWithoutPromo2Model_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
