/*
 * Describes one carousel row in an Epoxy RecyclerView list. It holds the carousel content and
 * title, an activity Context, the Rx relays and BehaviorSubject that carry user events, cart
 * state, image and flag URL settings, and a guest flag. Callers set fields through chained
 * setters, each of which calls onMutation before writing, and then add the model to an
 * EpoxyController with addTo. Epoxy uses equals and hashCode to decide whether the row must be
 * rebound, and checks before and after binding that the model has not changed since it was added.
 * Optional bind, unbind and visibility listeners run around the parent class's own handling.
 */
package tech.valteno.tops.v2.home.controller.model;

import android.content.Context;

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
import com.jakewharton.rxrelay3.Relay;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.List;
import java.util.Map;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.CountryFlagUrlConfig;
import tech.valteno.tops.cart.model.TopsCartCurrentInfo;
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay;
import tech.valteno.tops.v2.home.controller.relay.HomePickOfTheWeekRelay;
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.ContentFragmentProductCarousel;

/**
 * Extends the parent model, which supplies the fields and bind logic, and implements the builder
 * interface so that every setter returns this concrete type and calls can be chained.
 */
public class PickOfTheWeekCarouselModel_ extends PickOfTheWeekCarouselModel implements GeneratedModel<EpoxyViewBindingHolder>, PickOfTheWeekCarouselModelBuilder {
  /**
   * The four optional listeners are kept only in this class; equals and hashCode look only at
   * whether each one is set, and reset clears them.
   */
  private OnModelBoundListener<PickOfTheWeekCarouselModel_, EpoxyViewBindingHolder> boundListener;
  private OnModelUnboundListener<PickOfTheWeekCarouselModel_, EpoxyViewBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<PickOfTheWeekCarouselModel_, EpoxyViewBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<PickOfTheWeekCarouselModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model with the controller first, then addWithDebugValidation
    // records its state so the pre-bind and post-bind checks can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PickOfTheWeekCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    PickOfTheWeekCarouselModel_ that = (PickOfTheWeekCarouselModel_) o;
    // Listeners are compared by presence only, so passing a fresh lambda on every build does not
    // by itself make two otherwise equal models differ and force a rebind.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // Each remaining reference is compared null-safely: two nulls match, null against non-null
    // does not, and otherwise the field's own equals decides.
    if (getPickOfTheWeekData() != null ? !getPickOfTheWeekData().equals(that.getPickOfTheWeekData()) : that.getPickOfTheWeekData() != null) return false;
    if (getPickOfTheWeekTitle() != null ? !getPickOfTheWeekTitle().equals(that.getPickOfTheWeekTitle()) : that.getPickOfTheWeekTitle() != null) return false;
    if (activityContext != null ? !activityContext.equals(that.activityContext) : that.activityContext != null) return false;
    // Relays and the subject are compared with their own equals; if a type keeps Object's identity
    // equals, creating a new instance on each build counts as a change and causes a rebind.
    if (productRelay != null ? !productRelay.equals(that.productRelay) : that.productRelay != null) return false;
    if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null) return false;
    if (addToCartRelay != null ? !addToCartRelay.equals(that.addToCartRelay) : that.addToCartRelay != null) return false;
    if (topsCartCurrentInfo != null ? !topsCartCurrentInfo.equals(that.topsCartCurrentInfo) : that.topsCartCurrentInfo != null) return false;
    if (pickOfTheWeekIndexSubject != null ? !pickOfTheWeekIndexSubject.equals(that.pickOfTheWeekIndexSubject) : that.pickOfTheWeekIndexSubject != null) return false;
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) return false;
    if (countryFlagUrlConfig != null ? !countryFlagUrlConfig.equals(that.countryFlagUrlConfig) : that.countryFlagUrlConfig != null) return false;
    if (productTrackingRelay != null ? !productTrackingRelay.equals(that.productTrackingRelay) : that.productTrackingRelay != null) return false;
    if (isGuestUser != that.isGuestUser) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent's hash and folds in the fields that equals checks, using multiplier
    // 31, so equal models get equal hashes. A listener adds 1 if set and 0 if not; for example,
    // with parent hash h and only boundListener set, the result after this step is 31*h+1.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getPickOfTheWeekData() != null ? getPickOfTheWeekData().hashCode() : 0);
    result = 31 * result + (getPickOfTheWeekTitle() != null ? getPickOfTheWeekTitle().hashCode() : 0);
    result = 31 * result + (activityContext != null ? activityContext.hashCode() : 0);
    result = 31 * result + (productRelay != null ? productRelay.hashCode() : 0);
    result = 31 * result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
    result = 31 * result + (addToCartRelay != null ? addToCartRelay.hashCode() : 0);
    result = 31 * result + (topsCartCurrentInfo != null ? topsCartCurrentInfo.hashCode() : 0);
    result = 31 * result + (pickOfTheWeekIndexSubject != null ? pickOfTheWeekIndexSubject.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (countryFlagUrlConfig != null ? countryFlagUrlConfig.hashCode() : 0);
    result = 31 * result + (productTrackingRelay != null ? productTrackingRelay.hashCode() : 0);
    result = 31 * result + (isGuestUser ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the parent's own string is appended after the
    // closing brace.
    return "PickOfTheWeekCarouselModel_{"
        + "pickOfTheWeekData=" + getPickOfTheWeekData()
        + ", pickOfTheWeekTitle=" + getPickOfTheWeekTitle()
        + ", activityContext=" + activityContext
        + ", productRelay=" + productRelay
        + ", viewAllRelay=" + viewAllRelay
        + ", addToCartRelay=" + addToCartRelay
        + ", topsCartCurrentInfo=" + topsCartCurrentInfo
        + ", pickOfTheWeekIndexSubject=" + pickOfTheWeekIndexSubject
        + ", imageBaseUrl=" + imageBaseUrl
        + ", countryFlagUrlConfig=" + countryFlagUrlConfig
        + ", productTrackingRelay=" + productTrackingRelay
        + ", isGuestUser=" + isGuestUser
        + "}"
        + super.toString();
  }

  @Override
  public PickOfTheWeekCarouselModel_ activityContext(Context activityContext) {
    // onMutation runs before the write so that Epoxy catches a change to a model that was already
    // added to a controller before any field is altered.
    onMutation();
    this.activityContext = activityContext;
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ addToCartRelay(PublishRelay<AddToCartRelay> addToCartRelay) {
    onMutation();
    this.addToCartRelay = addToCartRelay;
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ countryFlagUrlConfig(CountryFlagUrlConfig countryFlagUrlConfig) {
    onMutation();
    this.countryFlagUrlConfig = countryFlagUrlConfig;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      // The bound listener runs after binding and before the state check, so a listener that
      // alters the model fails the check with this message.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Runs before binding, to catch changes made between addTo and bind; the position is passed
    // only for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PickOfTheWeekCarouselModel_ hide() {
    // Delegates to the parent and narrows the return type so the chain keeps this class's setters.
    super.hide();
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ isGuestUser(boolean isGuestUser) {
    onMutation();
    this.isGuestUser = isGuestUser;
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ onBind(
      OnModelBoundListener<PickOfTheWeekCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ onUnbind(
      OnModelUnboundListener<PickOfTheWeekCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ pickOfTheWeekData(
      ContentFragmentProductCarousel pickOfTheWeekData) {
    onMutation();
    // Data and title are written through the parent's setters instead of fields, and this class
    // reads them back through the parent's getters.
    super.setPickOfTheWeekData(pickOfTheWeekData);
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ pickOfTheWeekIndexSubject(
      BehaviorSubject<Integer> pickOfTheWeekIndexSubject) {
    onMutation();
    this.pickOfTheWeekIndexSubject = pickOfTheWeekIndexSubject;
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ pickOfTheWeekTitle(String pickOfTheWeekTitle) {
    onMutation();
    super.setPickOfTheWeekTitle(pickOfTheWeekTitle);
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ productRelay(Relay<HomePickOfTheWeekRelay> productRelay) {
    onMutation();
    this.productRelay = productRelay;
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ productTrackingRelay(
      PublishRelay<Map<String, List<HomeProductRelay>>> productTrackingRelay) {
    onMutation();
    this.productTrackingRelay = productTrackingRelay;
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ reset() {
    // Returns every field to its default, null for references and false for isGuestUser, before
    // the parent resets its own state; equals and hashCode then see a blank model.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.setPickOfTheWeekData(null);
    super.setPickOfTheWeekTitle(null);
    this.activityContext = null;
    this.productRelay = null;
    this.viewAllRelay = null;
    this.addToCartRelay = null;
    this.topsCartCurrentInfo = null;
    this.pickOfTheWeekIndexSubject = null;
    this.imageBaseUrl = null;
    this.countryFlagUrlConfig = null;
    this.productTrackingRelay = null;
    this.isGuestUser = false;
    super.reset();
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ topsCartCurrentInfo(
      TopsCartCurrentInfo topsCartCurrentInfo) {
    onMutation();
    this.topsCartCurrentInfo = topsCartCurrentInfo;
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay) {
    onMutation();
    this.viewAllRelay = viewAllRelay;
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ layout(@LayoutRes int layoutRes) {
    // Overrides only to return this type; the layout value itself is kept by the parent.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds first, so the unbound listener receives the holder after the parent's own
    // cleanup.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Plain getters for the builder-set fields; they do not call onMutation because they change
   * nothing.
   */
  public Context activityContext() {
    return activityContext;
  }

  public PublishRelay<AddToCartRelay> addToCartRelay() {
    return addToCartRelay;
  }

  public CountryFlagUrlConfig countryFlagUrlConfig() {
    return countryFlagUrlConfig;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  public boolean isGuestUser() {
    return isGuestUser;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityListener != null) {
      // The visibility listener gets the same percentages and pixel sizes before the parent
      // handles them.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      // The state listener is notified before the parent's own handling of the same state code.
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ContentFragmentProductCarousel pickOfTheWeekData() {
    // Reads through the parent's getter because the data is stored there, not in this class.
    return super.getPickOfTheWeekData();
  }

  public BehaviorSubject<Integer> pickOfTheWeekIndexSubject() {
    return pickOfTheWeekIndexSubject;
  }

  public String pickOfTheWeekTitle() {
    return super.getPickOfTheWeekTitle();
  }

  public Relay<HomePickOfTheWeekRelay> productRelay() {
    return productRelay;
  }

  public PublishRelay<Map<String, List<HomeProductRelay>>> productTrackingRelay() {
    return productTrackingRelay;
  }

  @Override
  public PickOfTheWeekCarouselModel_ show(boolean show) {
    // show(boolean) delegates so either visibility value can be set inside one chain.
    super.show(show);
    return this;
  }

  public TopsCartCurrentInfo topsCartCurrentInfo() {
    return topsCartCurrentInfo;
  }

  public PublishRelay<ViewAllRelay> viewAllRelay() {
    return viewAllRelay;
  }

  @Override
  public PickOfTheWeekCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PickOfTheWeekCarouselModel_, EpoxyViewBindingHolder> listener) {
    // Listener setters call onMutation like any other setter, because whether a listener is set
    // feeds into equals and hashCode.
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickOfTheWeekCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ id(long id) {
    // Each id overload hands its arguments to the parent, which derives the model's single long id
    // from the numbers or strings given; only the return type changes here.
    super.id(id);
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PickOfTheWeekCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
