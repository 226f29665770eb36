/*
 * Epoxy model for the cyclic hero banner that adds listener storage, change checks and chaining to
 * HeroBannerCyclic2Model. A controller configures it through the builder setters, which call
 * onMutation and store a value. addTo then registers it with the controller. During binding,
 * handlePreBind checks that nothing changed since the model was added, the base class binds, and
 * handlePostBind runs the onBind listener and checks again. unbind and the two visibility
 * callbacks forward to their stored listeners. equals and hashCode combine the three properties
 * with the presence, not the identity, of the four listeners.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;

import tech.valteno.tops.R;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.model.TopsHeroBanner2Layout;

public class HeroBannerCyclic2Model_ extends HeroBannerCyclic2Model
    implements GeneratedModel<EpoxyViewBindingHolder>, HeroBannerCyclic2ModelBuilder {
  /**
   * Set by onBind, invoked from handlePostBind, cleared by reset; like the other three listener
   * fields it affects equality only through being null or not.
   */
  private OnModelBoundListener<HeroBannerCyclic2Model_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind, after the base class has finished unbinding.
   */
  private OnModelUnboundListener<HeroBannerCyclic2Model_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  /**
   * Invoked from onVisibilityStateChanged, ahead of the base class handling.
   */
  private OnModelVisibilityStateChangedListener<HeroBannerCyclic2Model_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Invoked from onVisibilityChanged, ahead of the base class handling.
   */
  private OnModelVisibilityChangedListener<HeroBannerCyclic2Model_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo; this Epoxy hook backs the validateStateHasNotChangedSinceAdded
    // checks made in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HeroBannerCyclic2Model_)) return false;
    // Base fields such as id and layout are compared first, so a mismatch there returns false
    // before any field of this class is read.
    if (!super.equals(o)) return false;
    HeroBannerCyclic2Model_ that = (HeroBannerCyclic2Model_) o;
    // Listeners are compared by null-ness only: two models whose onBind lambdas differ but are
    // both non-null pass this check, so a fresh lambda on every rebuild does not by itself mark
    // the model as changed.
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
    // Null-safe comparison: two nulls match, and null against non-null does not.
    if (cdsHeroBannerLayout != null ? !cdsHeroBannerLayout.equals(that.cdsHeroBannerLayout) : that.cdsHeroBannerLayout != null) {
      return false;
    }
    if (schedulersFacade != null ? !schedulersFacade.equals(that.schedulersFacade) : that.schedulersFacade != null) {
      return false;
    }
    if (epoxyModelPreloader != null ? !epoxyModelPreloader.equals(that.epoxyModelPreloader) : that.epoxyModelPreloader != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so models that are equal also hash alike. A listener adds 1 when set and 0
    // when null; with base hash h and only onBind set, the first step gives h*31+1, and each later
    // null field multiplies by 31 and adds 0. Overflow simply wraps in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cdsHeroBannerLayout != null ? cdsHeroBannerLayout.hashCode() : 0);
    result = 31 * result + (schedulersFacade != null ? schedulersFacade.hashCode() : 0);
    result = 31 * result + (epoxyModelPreloader != null ? epoxyModelPreloader.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the three properties and the base class text appear.
    return "HeroBannerCyclic2Model_{"
        + "cdsHeroBannerLayout=" + cdsHeroBannerLayout
        + ", schedulersFacade=" + schedulersFacade
        + ", epoxyModelPreloader=" + epoxyModelPreloader
        + "}"
        + super.toString();
  }

  @Override
  public HeroBannerCyclic2Model_ cdsHeroBannerLayout(TopsHeroBanner2Layout cdsHeroBannerLayout) {
    // onMutation comes before the assignment so that, in Epoxy, a change to a model already added
    // to a controller is reported before the field is touched.
    onMutation();
    this.cdsHeroBannerLayout = cdsHeroBannerLayout;
    return this;
  }

  public TopsHeroBanner2Layout cdsHeroBannerLayout() {
    return cdsHeroBannerLayout;
  }

  @Override
  public HeroBannerCyclic2Model_ epoxyModelPreloader(
      EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader) {
    onMutation();
    this.epoxyModelPreloader = epoxyModelPreloader;
    return this;
  }

  public EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader() {
    return epoxyModelPreloader;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check below, so if it mutates the model, the failure message
    // names the bind call.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      final int position) {
    // Fires before binding; a change made after addTo but before binding fails here rather than
    // producing a view from stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HeroBannerCyclic2Model_ hide() {
    // Overridden only to narrow the return type, so chained calls keep HeroBannerCyclic2Model_;
    // show, layout, spanSizeOverride and the id overloads follow the same pattern.
    super.hide();
    return this;
  }

  @Override
  public HeroBannerCyclic2Model_ onBind(
      OnModelBoundListener<HeroBannerCyclic2Model_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeroBannerCyclic2Model_ onUnbind(
      OnModelUnboundListener<HeroBannerCyclic2Model_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeroBannerCyclic2Model_ reset() {
    // All seven fields of this class are cleared before super.reset clears the base state, leaving
    // the model as if newly created.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.cdsHeroBannerLayout = null;
    this.schedulersFacade = null;
    this.epoxyModelPreloader = null;
    super.reset();
    return this;
  }

  @Override
  public HeroBannerCyclic2Model_ schedulersFacade(SchedulersFacade schedulersFacade) {
    onMutation();
    this.schedulersFacade = schedulersFacade;
    return this;
  }

  public SchedulersFacade schedulersFacade() {
    return schedulersFacade;
  }

  @Override
  public HeroBannerCyclic2Model_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeroBannerCyclic2Model_ show() {
    super.show();
    return this;
  }

  @Override
  public HeroBannerCyclic2Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeroBannerCyclic2Model_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The order is the reverse of binding: the base class unbinds first, and the listener sees the
    // holder afterwards.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HeroBannerCyclic2Model_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeroBannerCyclic2Model_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public HeroBannerCyclic2Model_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeroBannerCyclic2Model_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener runs before the base class, with the receiver passed first and the holder ahead
    // of the percentage and pixel values.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The stored listener runs first with the visibility state constant; the base class then
    // handles the same call.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HeroBannerCyclic2Model_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeroBannerCyclic2Model_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeroBannerCyclic2Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeroBannerCyclic2Model_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeroBannerCyclic2Model_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HeroBannerCyclic2Model_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout(...) call has set another resource.
    return R.layout.list_item_layout_hero_banner_cyclic2;
  }
}
