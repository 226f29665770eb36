/*
 * Extends the ComingThisMonthVerticalCarouselModel with chainable setters and getters for its
 * slide, date provider, selection flag, flash sale relay and image base URL, plus optional bind,
 * unbind and visibility listeners. Each data and listener setter calls onMutation before writing,
 * so Epoxy can catch changes made after the model was handed to a controller. equals and hashCode
 * cover every field, and Epoxy relies on them both to diff models between builds and to check, in
 * the bind hooks, that nothing changed since addTo. The bind, unbind and visibility callbacks
 * forward to the matching listener when one is set, and also call the base model's own handling.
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
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.v2.home.model.FlashSaleSlides;

public class ComingThisMonthVerticalCarouselModel_ extends ComingThisMonthVerticalCarouselModel
    implements GeneratedModel<EpoxyViewBindingHolder>, ComingThisMonthVerticalCarouselModelBuilder {
  /**
   * Listener fields take part in equals and hashCode only through whether they are set, so
   * replacing one non-null lambda with another keeps the model equal and does not by itself cause
   * a rebind.
   */
  private OnModelBoundListener<ComingThisMonthVerticalCarouselModel_, EpoxyViewBindingHolder> onBindListener;

  private OnModelUnboundListener<ComingThisMonthVerticalCarouselModel_, EpoxyViewBindingHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<ComingThisMonthVerticalCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ComingThisMonthVerticalCarouselModel_, EpoxyViewBindingHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Besides handing the model to the controller, this records its state at the time of adding,
    // which the validate calls in handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {return true;}
    if (!(o instanceof ComingThisMonthVerticalCarouselModel_)) {return false;}
    // The base model's equality, covering Epoxy's own fields, must hold before any field declared
    // for this carousel is looked at.
    if (!super.equals(o)) {return false;}
    ComingThisMonthVerticalCarouselModel_ that = (ComingThisMonthVerticalCarouselModel_) o;
    // Only presence is compared: a model with a bind listener never equals one without, but two
    // different listeners count as equal.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // Null-safe comparison: two null slides match, while null against non-null does not. The other
    // object fields below follow the same pattern.
    if (slide != null ? !slide.equals(that.slide) : that.slide != null) {
      return false;
    }
    if (dateProvider != null ? !dateProvider.equals(that.dateProvider) : that.dateProvider != null) {
      return false;
    }
    // selectItem is a primitive, so plain inequality is enough; flipping it alone makes two
    // otherwise identical models unequal.
    if (selectItem != that.selectItem) {
      return false;
    }
    if (flashSaleRelay != null ? !flashSaleRelay.equals(that.flashSaleRelay) : that.flashSaleRelay != null) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with a base hash of 2 and only an onBind listener set, the first step gives 31*2+1
    // = 63 and the next gives 31*63+0 = 1953. Each later field is folded in the same way.
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (slide != null ? slide.hashCode() : 0);
    _result = 31 * _result + (dateProvider != null ? dateProvider.hashCode() : 0);
    // The boolean adds 1 when selected and 0 otherwise, which matches the primitive check in
    // equals.
    _result = 31 * _result + (selectItem ? 1 : 0);
    _result = 31 * _result + (flashSaleRelay != null ? flashSaleRelay.hashCode() : 0);
    _result = 31 * _result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the data fields only, leaving out the four listeners, and then appends the base
    // model's own text.
    return "ComingThisMonthVerticalCarouselModel_{"
        + "slide=" + slide
        + ", dateProvider=" + dateProvider
        + ", selectItem=" + selectItem
        + ", flashSaleRelay=" + flashSaleRelay
        + ", imageBaseUrl=" + imageBaseUrl
        + "}"
        + super.toString();
  }

  @Override
  public ComingThisMonthVerticalCarouselModel_ dateProvider(DateProvider dateProvider) {
    // onMutation runs before the assignment, so if Epoxy rejects the change, the old value is
    // still in place. The setters below follow the same order.
    onMutation();
    this.dateProvider = dateProvider;
    return this;
  }

  @Override
  public ComingThisMonthVerticalCarouselModel_ flashSaleRelay(Relay<FlashSaleSlides> flashSaleRelay) {
    onMutation();
    this.flashSaleRelay = flashSaleRelay;
    return this;
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // The bind listener runs before the check, so a listener that changes the model while it is
    // being bound is caught by this validation.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
      final int position) {
    // Fails with this message when a setter was called between addTo and binding, because the
    // model's state no longer matches what was recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
        + "controller and being bound.", position);

  }

  @Override
  public ComingThisMonthVerticalCarouselModel_ hide() {
    // Show, hide, layout and span overrides only delegate and narrow the return type, so a chain
    // can go on into this class's setters.
    super.hide();
    return this;
  }

  @Override
  public ComingThisMonthVerticalCarouselModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  @Override
  public ComingThisMonthVerticalCarouselModel_ onBind(
      OnModelBoundListener<ComingThisMonthVerticalCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public ComingThisMonthVerticalCarouselModel_ onUnbind(
      OnModelUnboundListener<ComingThisMonthVerticalCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public ComingThisMonthVerticalCarouselModel_ reset() {
    // Clears all listeners and data fields, with selectItem going back to false, before the base
    // reset runs. The model then compares as a freshly built one.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    slide = null;
    dateProvider = null;
    selectItem = false;
    flashSaleRelay = null;
    imageBaseUrl = null;
    super.reset();
    return this;
  }

  @Override
  public ComingThisMonthVerticalCarouselModel_ selectItem(boolean selectItem) {
    onMutation();
    this.selectItem = selectItem;
    return this;
  }

  @Override
  public ComingThisMonthVerticalCarouselModel_ slide(FlashSaleSlides slide) {
    onMutation();
    this.slide = slide;
    return this;
  }

  @Override
  public ComingThisMonthVerticalCarouselModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ComingThisMonthVerticalCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ComingThisMonthVerticalCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the model's
    // own cleanup.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Plain getters let listeners and callers read back what the setters stored.
   */
  public DateProvider dateProvider() {
    return this.dateProvider;
  }

  public Relay<FlashSaleSlides> flashSaleRelay() {
    return this.flashSaleRelay;
  }

  public String imageBaseUrl() {
    return this.imageBaseUrl;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener gets the visible percentages and pixel sizes first, and the base model's
    // handling follows with the same values.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Like the size callback above, the listener is notified before the base model handles the new
    // visibility state.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public boolean selectItem() {
    return this.selectItem;
  }

  @Override
  public ComingThisMonthVerticalCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public FlashSaleSlides slide() {
    return this.slide;
  }

  @Override
  public ComingThisMonthVerticalCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ComingThisMonthVerticalCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ComingThisMonthVerticalCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComingThisMonthVerticalCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Each id overload delegates to Epoxy and returns this class, so a chain such as id, then slide,
   * then imageBaseUrl type-checks.
   */
  @Override
      public ComingThisMonthVerticalCarouselModel_ id(long id) {
    super.id(id);
    return this;
    }

  @Override
      public ComingThisMonthVerticalCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
    }

  @Override
      public ComingThisMonthVerticalCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
    }

  @Override
      public ComingThisMonthVerticalCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
    }

  @Override
      public ComingThisMonthVerticalCarouselModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
    }

  @Override
      public ComingThisMonthVerticalCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
    }
}
