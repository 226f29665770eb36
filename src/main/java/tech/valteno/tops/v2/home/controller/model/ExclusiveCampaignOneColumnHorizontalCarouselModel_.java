/*
 * Wraps the one-column horizontal carousel model with chainable setters and plain getters for its
 * campaign layout, several relays, cart info, visibility tracker, image base URL and guest flag,
 * plus four optional lifecycle listeners. Each setter calls onMutation before writing its field,
 * so Epoxy can notice a change made after the model was added to a controller. handlePreBind and
 * handlePostBind check that same condition around binding. equals and hashCode cover every
 * property so Epoxy's diffing can tell when the row needs rebinding, and reset returns every field
 * to its default before the parent resets its own state.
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
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.ExclusiveCampaign;
import tech.valteno.tops.v2.home.model.ExclusiveCampaignLayout;

public class ExclusiveCampaignOneColumnHorizontalCarouselModel_ extends ExclusiveCampaignOneColumnHorizontalCarouselModel implements GeneratedModel<EpoxyViewBindingHolder>, ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder {
  /**
   * Called after each bind with the holder and adapter position; equals and hashCode look only at
   * whether it is set, never at which listener it is.
   */
  private OnModelBoundListener<ExclusiveCampaignOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> boundListener;

  /**
   * Invoked from unbind after the parent has released the holder.
   */
  private OnModelUnboundListener<ExclusiveCampaignOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> unboundListener;

  /**
   * Receives Epoxy visibility-state changes ahead of the parent's own handling.
   */
  private OnModelVisibilityStateChangedListener<ExclusiveCampaignOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> visibilityStateListener;

  /**
   * Receives percentage and pixel visibility updates ahead of the parent's own handling.
   */
  private OnModelVisibilityChangedListener<ExclusiveCampaignOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> visibilityListener;

  /**
   * The parent adds the model first; addWithDebugValidation then records its current state so the
   * later pre-bind and post-bind checks have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal only when the parent agrees, every listener slot matches in being set or
   * unset, and each data field matches. Two different non-null bound listeners therefore still
   * compare equal, so swapping one lambda for a fresh one alone does not count as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExclusiveCampaignOneColumnHorizontalCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ExclusiveCampaignOneColumnHorizontalCarouselModel_ that = (ExclusiveCampaignOneColumnHorizontalCarouselModel_) o;
    // Only nullness is compared here, mirroring the 1-or-0 terms in hashCode.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Null-safe comparison: both null counts as equal, and one null with the other set counts as
    // different.
    if (exclusiveCampaignLayout != null ? !exclusiveCampaignLayout.equals(that.exclusiveCampaignLayout) : that.exclusiveCampaignLayout != null) {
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
    if (epoxyVisibilityTracker != null ? !epoxyVisibilityTracker.equals(that.epoxyVisibilityTracker) : that.epoxyVisibilityTracker != null) {
      return false;
    }
    if (exclusiveCampaignProductTrackingRelay != null ? !exclusiveCampaignProductTrackingRelay.equals(that.exclusiveCampaignProductTrackingRelay) : that.exclusiveCampaignProductTrackingRelay != null) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null) {
      return false;
    }
    if (termAndConditionRelay != null ? !termAndConditionRelay.equals(that.termAndConditionRelay) : that.termAndConditionRelay != null) {
      return false;
    }
    // A change to the guest flag alone is enough to make the models unequal, so the row is
    // rebound.
    if (isGuestUser != that.isGuestUser) {
      return false;
    }
    return true;
  }

  /**
   * Each field is folded in with the 31-multiplier pattern, and any step may overflow and wrap
   * without error. Example: with a parent hash of 10 and only boundListener set, the first two
   * steps give 31*10+1 = 311, then 31*311+0 = 9641. The order of terms must stay aligned with
   * equals so that equal models hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (exclusiveCampaignLayout != null ? exclusiveCampaignLayout.hashCode() : 0);
    result = 31 * result + (exclusiveCampaignCardRelay != null ? exclusiveCampaignCardRelay.hashCode() : 0);
    result = 31 * result + (exclusiveCampaignProductRelay != null ? exclusiveCampaignProductRelay.hashCode() : 0);
    result = 31 * result + (addToCartRelay != null ? addToCartRelay.hashCode() : 0);
    result = 31 * result + (topsCartCurrentInfo != null ? topsCartCurrentInfo.hashCode() : 0);
    result = 31 * result + (epoxyVisibilityTracker != null ? epoxyVisibilityTracker.hashCode() : 0);
    result = 31 * result + (exclusiveCampaignProductTrackingRelay != null ? exclusiveCampaignProductTrackingRelay.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
    result = 31 * result + (termAndConditionRelay != null ? termAndConditionRelay.hashCode() : 0);
    result = 31 * result + (isGuestUser ? 1 : 0);
    return result;
  }

  /**
   * Listeners are left out of the text; the parent's description is appended after the closing
   * brace.
   */
  @Override
  public String toString() {
    return "ExclusiveCampaignOneColumnHorizontalCarouselModel_{" +
        "exclusiveCampaignLayout=" + exclusiveCampaignLayout +
        ", exclusiveCampaignCardRelay=" + exclusiveCampaignCardRelay +
        ", exclusiveCampaignProductRelay=" + exclusiveCampaignProductRelay +
        ", addToCartRelay=" + addToCartRelay +
        ", topsCartCurrentInfo=" + topsCartCurrentInfo +
        ", epoxyVisibilityTracker=" + epoxyVisibilityTracker +
        ", exclusiveCampaignProductTrackingRelay=" + exclusiveCampaignProductTrackingRelay +
        ", imageBaseUrl=" + imageBaseUrl +
        ", viewAllRelay=" + viewAllRelay +
        ", termAndConditionRelay=" + termAndConditionRelay +
        ", isGuestUser=" + isGuestUser +
        "}" + super.toString();
  }

  /**
   * Setter pattern used by every property: onMutation runs before the assignment so a change to an
   * already-added model can be detected, and the method returns this for chaining.
   */
  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ addToCartRelay(
      PublishRelay<AddToCartRelay> addToCartRelay) {
    onMutation();
    this.addToCartRelay = addToCartRelay;
    return this;
  }

  /**
   * Plain read with no side effects; it does not call onMutation.
   */
  public PublishRelay<AddToCartRelay> addToCartRelay() {
    return addToCartRelay;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ epoxyVisibilityTracker(
      EpoxyVisibilityTracker epoxyVisibilityTracker) {
    onMutation();
    this.epoxyVisibilityTracker = epoxyVisibilityTracker;
    return this;
  }

  public EpoxyVisibilityTracker epoxyVisibilityTracker() {
    return epoxyVisibilityTracker;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ exclusiveCampaignCardRelay(
      PublishRelay<ExclusiveCampaign> exclusiveCampaignCardRelay) {
    onMutation();
    this.exclusiveCampaignCardRelay = exclusiveCampaignCardRelay;
    return this;
  }

  public PublishRelay<ExclusiveCampaign> exclusiveCampaignCardRelay() {
    return exclusiveCampaignCardRelay;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ exclusiveCampaignLayout(
      ExclusiveCampaignLayout exclusiveCampaignLayout) {
    onMutation();
    this.exclusiveCampaignLayout = exclusiveCampaignLayout;
    return this;
  }

  public ExclusiveCampaignLayout exclusiveCampaignLayout() {
    return exclusiveCampaignLayout;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ exclusiveCampaignProductRelay(
      PublishRelay<ExclusiveCampaignRelay> exclusiveCampaignProductRelay) {
    onMutation();
    this.exclusiveCampaignProductRelay = exclusiveCampaignProductRelay;
    return this;
  }

  public PublishRelay<ExclusiveCampaignRelay> exclusiveCampaignProductRelay() {
    return exclusiveCampaignProductRelay;
  }

  /**
   * The relay carries a map from String keys to lists of analytics products.
   */
  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ exclusiveCampaignProductTrackingRelay(
      PublishRelay<Map<String, List<AnalyticsCatalogProduct>>> exclusiveCampaignProductTrackingRelay) {
    onMutation();
    this.exclusiveCampaignProductTrackingRelay = exclusiveCampaignProductTrackingRelay;
    return this;
  }

  public PublishRelay<Map<String, List<AnalyticsCatalogProduct>>> exclusiveCampaignProductTrackingRelay(
      ) {
    return exclusiveCampaignProductTrackingRelay;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  /**
   * The only primitive property; reset sets it back to false.
   */
  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ isGuestUser(boolean isGuestUser) {
    onMutation();
    this.isGuestUser = isGuestUser;
    return this;
  }

  public boolean isGuestUser() {
    return isGuestUser;
  }

  /**
   * Unlike the other relays, this accepts any Relay of String rather than only a PublishRelay.
   */
  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ termAndConditionRelay(
      Relay<String> termAndConditionRelay) {
    onMutation();
    this.termAndConditionRelay = termAndConditionRelay;
    return this;
  }

  public Relay<String> termAndConditionRelay() {
    return termAndConditionRelay;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ topsCartCurrentInfo(
      TopsCartCurrentInfo topsCartCurrentInfo) {
    onMutation();
    this.topsCartCurrentInfo = topsCartCurrentInfo;
    return this;
  }

  public TopsCartCurrentInfo topsCartCurrentInfo() {
    return topsCartCurrentInfo;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ viewAllRelay(
      PublishRelay<ViewAllRelay> viewAllRelay) {
    onMutation();
    this.viewAllRelay = viewAllRelay;
    return this;
  }

  public PublishRelay<ViewAllRelay> viewAllRelay() {
    return viewAllRelay;
  }

  /**
   * Setting or clearing a listener goes through onMutation too, because whether it is set affects
   * equals and hashCode.
   */
  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ onBind(
      OnModelBoundListener<ExclusiveCampaignOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ onUnbind(
      OnModelUnboundListener<ExclusiveCampaignOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExclusiveCampaignOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExclusiveCampaignOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model during binding
   * is reported with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding to catch changes made between the addTo call and this bind at the given
   * position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The parent unbinds first; the listener then sees the holder after that release.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The layout, id, show, hide and span overrides only delegate to the parent and narrow the
   * return type so chained calls keep this model's setters available.
   */
  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ layout(
      @LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    // The first key is separate from the varargs so at least one key argument is always supplied.
    super.id(key1, keys);
    return this;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ id(@Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Clears all four listeners and every data field, with isGuestUser back to false, then lets the
   * parent reset its own state last. After this the model compares as if newly built.
   */
  @Override
  public ExclusiveCampaignOneColumnHorizontalCarouselModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    exclusiveCampaignLayout = null;
    exclusiveCampaignCardRelay = null;
    exclusiveCampaignProductRelay = null;
    addToCartRelay = null;
    topsCartCurrentInfo = null;
    epoxyVisibilityTracker = null;
    exclusiveCampaignProductTrackingRelay = null;
    imageBaseUrl = null;
    viewAllRelay = null;
    termAndConditionRelay = null;
    isGuestUser = false;
    super.reset();
    return this;
  }

  /**
   * The listener is told first, then the parent's default handling runs with the same state and
   * holder.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The listener takes its arguments in a different order than this method: the holder comes
   * before the percentages and pixel sizes.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
