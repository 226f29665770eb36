/*
 * Epoxy model for the special-privileges carousel that holds a carousel UI model and two
 * PublishRelay fields, one for privilege taps and one for view-all events, on top of
 * SpecialPrivilegesCarouselModel. It adds chained setters, optional bind, unbind and visibility
 * listeners, and value-based equality. Every setter first calls onMutation so Epoxy can reject
 * changes once the model has been added to a controller, then stores the value and returns this.
 * addTo registers the model with Epoxy's debug validation, and handlePreBind and handlePostBind
 * later check, through hashCode, that its state has not changed since then. equals and hashCode
 * cover the three data fields but only whether each listener is set, and Epoxy uses them to decide
 * whether two builds of the model count as the same.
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
import com.jakewharton.rxrelay3.PublishRelay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.SpecialPrivilegesCarouselUIModel;
import tech.valteno.tops.v2.home.model.SpecialPrivilegesUIModel;

public class SpecialPrivilegesCarouselModel_ extends SpecialPrivilegesCarouselModel implements GeneratedModel<EpoxyViewBindingHolder>, SpecialPrivilegesCarouselModelBuilder {
  /**
   * Optional callback run from handlePostBind once the view is bound; null means no callback. It
   * is set through onBind and cleared by reset.
   */
  private OnModelBoundListener<SpecialPrivilegesCarouselModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  /**
   * Optional callback run at the end of unbind, after the superclass has done its own unbind work.
   */
  private OnModelUnboundListener<SpecialPrivilegesCarouselModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  /**
   * Optional visibility listeners. Each runs before the superclass's own visibility handling, and
   * a null field simply skips that call.
   */
  private OnModelVisibilityStateChangedListener<SpecialPrivilegesCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpecialPrivilegesCarouselModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * The superclass adds the model first, then the model is recorded for debug validation, so the
   * later pre-bind and post-bind checks have a baseline to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal only when both are this exact class and their superclass state matches.
   * Each listener must be set on both or null on both, and the carousel model and both relays must
   * match by equals, where a null field matches only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpecialPrivilegesCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpecialPrivilegesCarouselModel_ that = (SpecialPrivilegesCarouselModel_) o;
    // Listeners are compared only by presence, so passing a new lambda instance on every build
    // does not make the models differ.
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
    if (specialPrivilegesCarousel != null ? !specialPrivilegesCarousel.equals(that.specialPrivilegesCarousel) : that.specialPrivilegesCarousel != null) {
      return false;
    }
    if (onTapPrivilegesRelay != null ? !onTapPrivilegesRelay.equals(that.onTapPrivilegesRelay) : that.onTapPrivilegesRelay != null) {
      return false;
    }
    if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals term by term: each listener adds 1 if set and 0 if not, and each data field
   * adds its own hash or 0 when null. For example, with superclass hash h and only the bind
   * listener set, the first step gives 31*h + 1, and every later step multiplies the running value
   * by 31 before adding its term. Int overflow just wraps around.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (specialPrivilegesCarousel != null ? specialPrivilegesCarousel.hashCode() : 0);
    result = 31 * result + (onTapPrivilegesRelay != null ? onTapPrivilegesRelay.hashCode() : 0);
    result = 31 * result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
    return result;
  }

  /**
   * Lists only the three data fields and leaves out the listeners, then appends the superclass's
   * own text.
   */
  @Override
  public String toString() {
    return "SpecialPrivilegesCarouselModel_{"
        + "specialPrivilegesCarousel=" + specialPrivilegesCarousel
        + ", onTapPrivilegesRelay=" + onTapPrivilegesRelay
        + ", viewAllRelay=" + viewAllRelay
        + "}"
        + super.toString();
  }

  /**
   * Runs before the view is bound and fails if the model's state changed between addTo and
   * binding, for example when a setter is called after the controller has built the model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bind listener runs before the second check, so a listener that mutates this model is
   * caught by that check.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder dataBindingHolder, final int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpecialPrivilegesCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpecialPrivilegesCarouselModel_ onBind(
      OnModelBoundListener<SpecialPrivilegesCarouselModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SpecialPrivilegesCarouselModel_ onTapPrivilegesRelay(
      PublishRelay<SpecialPrivilegesUIModel> onTapPrivilegesRelay) {
    onMutation();
    this.onTapPrivilegesRelay = onTapPrivilegesRelay;
    return this;
  }

  @Override
  public SpecialPrivilegesCarouselModel_ onUnbind(
      OnModelUnboundListener<SpecialPrivilegesCarouselModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * Clears every listener and data field declared here, then lets the superclass reset its own
   * state. It does not call onMutation.
   */
  @Override
  public SpecialPrivilegesCarouselModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.specialPrivilegesCarousel = null;
    this.onTapPrivilegesRelay = null;
    this.viewAllRelay = null;
    super.reset();
    return this;
  }

  /**
   * Null is accepted here, and equals and hashCode treat a null carousel as its own distinct
   * value.
   */
  @Override
  public SpecialPrivilegesCarouselModel_ specialPrivilegesCarousel(
      SpecialPrivilegesCarouselUIModel specialPrivilegesCarousel) {
    onMutation();
    this.specialPrivilegesCarousel = specialPrivilegesCarousel;
    return this;
  }

  @Override
  public SpecialPrivilegesCarouselModel_ viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay) {
    onMutation();
    this.viewAllRelay = viewAllRelay;
    return this;
  }

  @Override
  public SpecialPrivilegesCarouselModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpecialPrivilegesCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpecialPrivilegesCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The unbind listener is called only after the superclass's unbind has finished.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  /**
   * These getters read the fields directly, with no mutation check, so they can be used after the
   * model has been added.
   */
  public PublishRelay<SpecialPrivilegesUIModel> onTapPrivilegesRelay() {
    return onTapPrivilegesRelay;
  }

  /**
   * The listener receives the new percentages and pixel sizes before the superclass handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder dataBindingHolder) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  /**
   * The listener receives the new state before the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder dataBindingHolder) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public SpecialPrivilegesCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public SpecialPrivilegesCarouselUIModel specialPrivilegesCarousel() {
    return specialPrivilegesCarousel;
  }

  public PublishRelay<ViewAllRelay> viewAllRelay() {
    return viewAllRelay;
  }

  @Override
  public SpecialPrivilegesCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpecialPrivilegesCarouselModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SpecialPrivilegesCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpecialPrivilegesCarouselModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * @param id The long id of this model.
   */
  @Override
  public SpecialPrivilegesCarouselModel_ id(long id) {
    // Each id overload forwards to the superclass unchanged and returns this class's type, so a
    // chain can continue into the carousel and relay setters.
    super.id(id);
    return this;
  }

  /**
   * @param ids The numbers to build an id for this model.
   */
  @Override
  public SpecialPrivilegesCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * @param id1 The first of 2 longs for the id of this model.
   * @param id2 The second of 2 longs for the id of this model.
   */
  @Override
  public SpecialPrivilegesCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * @param id The string for the id of this model.
   */
  @Override
  public SpecialPrivilegesCarouselModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * @param id1 The first of multiple strings to build an id for this model.
   * @param id2 The remaining strings to build an id for this model.
   */
  @Override
  public SpecialPrivilegesCarouselModel_ id(@Nullable CharSequence id1, @Nullable CharSequence... id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * @param id The string for the id of this model.
   */
  @Override
  public SpecialPrivilegesCarouselModel_ id(@Nullable CharSequence id, long hash1) {
    super.id(id, hash1);
    return this;
  }
}
