/*
 * Defines the Epoxy model for the exclusive-campaign card. It holds the campaign, image base URL,
 * guest flag, cart info, a visibility tracker and several RxRelay channels, plus optional bind,
 * unbind and visibility listeners. A controller fills it through the chained setters and then adds
 * it with addTo. Every setter calls onMutation before writing, so Epoxy can spot a change made
 * after the model was added. Before and after binding, Epoxy checks the model's state against what
 * it recorded on add. For that reason equals and hashCode must cover every value the card shows,
 * and reset returns each value to its default.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.PublishRelay;
import com.jakewharton.rxrelay3.Relay;

import java.util.List;
import java.util.Map;

import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.cart.model.TopsCartCurrentInfo;
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay;
import tech.valteno.tops.v2.home.controller.relay.ExclusiveCampaignRelay;
import tech.valteno.tops.v2.home.model.ExclusiveCampaign;

public class ExclusiveCampaignCardModel_ extends ExclusiveCampaignCardModel implements GeneratedModel<EpoxyViewBindingHolder>, ExclusiveCampaignCardModelBuilder {
  /**
   * Optional callbacks. Equals and hashCode count only whether each one is set, not which instance
   * it is, so a freshly built lambda in the same role does not make two models differ.
   */
  private OnModelBoundListener<ExclusiveCampaignCardModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<ExclusiveCampaignCardModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ExclusiveCampaignCardModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ExclusiveCampaignCardModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo hands the model to the controller. addWithDebugValidation then records its state
    // so that later mutations can be caught.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExclusiveCampaignCardModel_)) {
      return false;
    }
    // The base comparison of id and other EpoxyModel state runs before any of the fields below are
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    ExclusiveCampaignCardModel_ that = (ExclusiveCampaignCardModel_) o;
    // Two listeners match when both are null or both are set. Their identities are ignored.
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
    // Each value field is compared null-safely: two nulls match, one null does not match, and
    // otherwise equals decides.
    if (exclusiveCampaign != null ? !exclusiveCampaign.equals(that.exclusiveCampaign) : that.exclusiveCampaign != null) {
      return false;
    }
    if (exclusiveCampaignCardRelay != null ? !exclusiveCampaignCardRelay.equals(that.exclusiveCampaignCardRelay) : that.exclusiveCampaignCardRelay != null) {
      return false;
    }
    if (exclusiveCampaignProductRelay != null ? !exclusiveCampaignProductRelay.equals(that.exclusiveCampaignProductRelay) : that.exclusiveCampaignProductRelay != null) {
      return false;
    }
    if (addToCartRelay != null ? !addToCartRelay.equals(that.addToCartRelay) : that.addToCartRelay != null) {
      return false;
    }
    if (topsCartCurrentInfo != null ? !topsCartCurrentInfo.equals(that.topsCartCurrentInfo) : that.topsCartCurrentInfo != null) {
      return false;
    }
    // sectionName is stored in the superclass, so it is read through getSectionName here and in
    // hashCode and toString.
    if ((getSectionName() != null ? !getSectionName().equals(that.getSectionName()) : that.getSectionName() != null)) {
      return false;
    }
    if (epoxyVisibilityTracker != null ? !epoxyVisibilityTracker.equals(that.epoxyVisibilityTracker) : that.epoxyVisibilityTracker != null) {
      return false;
    }
    if (exclusiveCampaignProductTrackingRelay != null ? !exclusiveCampaignProductTrackingRelay.equals(that.exclusiveCampaignProductTrackingRelay) : that.exclusiveCampaignProductTrackingRelay != null) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    if (termAndConditionRelay != null ? !termAndConditionRelay.equals(that.termAndConditionRelay) : that.termAndConditionRelay != null) {
      return false;
    }
    // The guest flag is a primitive, so plain == compares it.
    if (isGuestUser != that.isGuestUser) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same values that equals checks, in the same order, so equal models hash alike.
    // Each listener adds only 1 or 0. Example: with every field null or false and a base hash h,
    // the 15 steps give h times 31 to the 15th power, wrapping on int overflow. This value is what
    // the bind-time checks compare against.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (exclusiveCampaign != null ? exclusiveCampaign.hashCode() : 0);
    result = 31 * result + (exclusiveCampaignCardRelay != null ? exclusiveCampaignCardRelay.hashCode() : 0);
    result = 31 * result + (exclusiveCampaignProductRelay != null ? exclusiveCampaignProductRelay.hashCode() : 0);
    result = 31 * result + (addToCartRelay != null ? addToCartRelay.hashCode() : 0);
    result = 31 * result + (topsCartCurrentInfo != null ? topsCartCurrentInfo.hashCode() : 0);
    result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
    result = 31 * result + (epoxyVisibilityTracker != null ? epoxyVisibilityTracker.hashCode() : 0);
    result = 31 * result + (exclusiveCampaignProductTrackingRelay != null ? exclusiveCampaignProductTrackingRelay.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (termAndConditionRelay != null ? termAndConditionRelay.hashCode() : 0);
    result = 31 * result + (isGuestUser ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the value fields but not the listeners, then appends the base model's text after the
    // closing brace.
    return "ExclusiveCampaignCardModel_{"
        + "exclusiveCampaign=" + exclusiveCampaign
        + ", exclusiveCampaignCardRelay=" + exclusiveCampaignCardRelay
        + ", exclusiveCampaignProductRelay=" + exclusiveCampaignProductRelay
        + ", addToCartRelay=" + addToCartRelay
        + ", topsCartCurrentInfo=" + topsCartCurrentInfo
        + ", sectionName=" + getSectionName()
        + ", epoxyVisibilityTracker=" + epoxyVisibilityTracker
        + ", exclusiveCampaignProductTrackingRelay=" + exclusiveCampaignProductTrackingRelay
        + ", imageBaseUrl=" + imageBaseUrl
        + ", termAndConditionRelay=" + termAndConditionRelay
        + ", isGuestUser=" + isGuestUser
        + "}"
        + super.toString();
  }

  @Override
  public ExclusiveCampaignCardModel_ addToCartRelay(
      PublishRelay<AddToCartRelay> addToCartRelay) {
    // onMutation must come before the write so that a change to a model already added is flagged
    // before state moves. Every setter below keeps this order.
    onMutation();
    this.addToCartRelay = addToCartRelay;
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ epoxyVisibilityTracker(
      EpoxyVisibilityTracker epoxyVisibilityTracker) {
    onMutation();
    this.epoxyVisibilityTracker = epoxyVisibilityTracker;
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ exclusiveCampaign(ExclusiveCampaign exclusiveCampaign) {
    onMutation();
    this.exclusiveCampaign = exclusiveCampaign;
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ exclusiveCampaignCardRelay(
      PublishRelay<ExclusiveCampaign> exclusiveCampaignCardRelay) {
    onMutation();
    this.exclusiveCampaignCardRelay = exclusiveCampaignCardRelay;
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ exclusiveCampaignProductRelay(
      PublishRelay<ExclusiveCampaignRelay> exclusiveCampaignProductRelay) {
    onMutation();
    this.exclusiveCampaignProductRelay = exclusiveCampaignProductRelay;
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ exclusiveCampaignProductTrackingRelay(
      PublishRelay<Map<String, List<AnalyticsCatalogProduct>>> exclusiveCampaignProductTrackingRelay) {
    onMutation();
    this.exclusiveCampaignProductTrackingRelay = exclusiveCampaignProductTrackingRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int index) {
    // The bound listener runs first, so any change it makes to the model is caught by the check
    // that follows and reported as a change during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Compares the current state with the state recorded in addTo. A setter called after adding
    // but before binding fails here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ExclusiveCampaignCardModel_ hide() {
    // hide, show, layout and spanSizeOverride reuse the base behavior and only narrow the return
    // type, so chains stay typed as this model.
    super.hide();
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ isGuestUser(boolean isGuestUser) {
    onMutation();
    this.isGuestUser = isGuestUser;
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ onBind(
      OnModelBoundListener<ExclusiveCampaignCardModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ onUnbind(
      OnModelUnboundListener<ExclusiveCampaignCardModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ reset() {
    // Clears every listener and value to null or false, including sectionName through the base
    // setter, then lets super.reset clear the base model state.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    exclusiveCampaign = null;
    exclusiveCampaignCardRelay = null;
    exclusiveCampaignProductRelay = null;
    addToCartRelay = null;
    topsCartCurrentInfo = null;
    super.setSectionName(null);
    epoxyVisibilityTracker = null;
    exclusiveCampaignProductTrackingRelay = null;
    imageBaseUrl = null;
    termAndConditionRelay = null;
    isGuestUser = false;
    super.reset();
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ sectionName(String sectionName) {
    onMutation();
    // The value lives in the superclass, so it is written through setSectionName rather than to a
    // field here.
    super.setSectionName(sectionName);
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ termAndConditionRelay(Relay<String> termAndConditionRelay) {
    onMutation();
    this.termAndConditionRelay = termAndConditionRelay;
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ topsCartCurrentInfo(TopsCartCurrentInfo topsCartCurrentInfo) {
    onMutation();
    this.topsCartCurrentInfo = topsCartCurrentInfo;
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The base unbind runs before the listener. This is the reverse of the visibility callbacks
    // below, where the listener runs first.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public ExclusiveCampaignCardModel_ layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Plain accessors that return the stored references directly, so a returned relay is the same
   * instance that was set.
   */
  public PublishRelay<AddToCartRelay> addToCartRelay() {
    return addToCartRelay;
  }

  public EpoxyVisibilityTracker epoxyVisibilityTracker() {
    return epoxyVisibilityTracker;
  }

  public ExclusiveCampaign exclusiveCampaign() {
    return exclusiveCampaign;
  }

  public PublishRelay<ExclusiveCampaign> exclusiveCampaignCardRelay() {
    return exclusiveCampaignCardRelay;
  }

  public PublishRelay<ExclusiveCampaignRelay> exclusiveCampaignProductRelay() {
    return exclusiveCampaignProductRelay;
  }

  public PublishRelay<Map<String, List<AnalyticsCatalogProduct>>> exclusiveCampaignProductTrackingRelay(
      ) {
    return exclusiveCampaignProductTrackingRelay;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  public boolean isGuestUser() {
    return isGuestUser;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    // The listener receives the raw percentages and pixel sizes before the base model handles
    // them.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Reads back the value that sectionName(String) wrote through the base setter.
   */
  public String sectionName() {
    return super.getSectionName();
  }

  @Override
  public ExclusiveCampaignCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public Relay<String> termAndConditionRelay() {
    return termAndConditionRelay;
  }

  public TopsCartCurrentInfo topsCartCurrentInfo() {
    return topsCartCurrentInfo;
  }

  @Override
  public ExclusiveCampaignCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExclusiveCampaignCardModel_, EpoxyViewBindingHolder> listener) {
    // Replacing one set listener with another does not change equality, because only nullness
    // counts. The write is still marked through onMutation.
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExclusiveCampaignCardModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ id(long id) {
    // Each id overload delegates to the matching base id method, which turns the given numbers or
    // text into the model's id, and returns this model for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ id(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ExclusiveCampaignCardModel_ id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }
}
