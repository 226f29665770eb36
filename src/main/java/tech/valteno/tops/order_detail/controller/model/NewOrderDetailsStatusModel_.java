/*
 * An Epoxy model for the order-details status row. It holds the order statuses, a show-more flag
 * and three Rx relays typed for tracking info, chat and show-more events, plus four optional bind,
 * unbind and visibility listeners. Each setter calls onMutation before it writes. addTo records
 * the model's state, and handlePreBind and handlePostBind check that this state has not changed by
 * the time the row binds. equals and hashCode compare the data and relays with equals but treat
 * listeners only as set or unset.
 */
package tech.valteno.tops.order_detail.controller.model;

import android.annotation.SuppressLint;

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
import tech.valteno.tops.order_detail.model.OrderStatuses;
import tech.valteno.tops.order_history.relay.TrackingInfoRelay;

@SuppressLint("NonConstantResourceId")
public class NewOrderDetailsStatusModel_ extends NewOrderDetailsStatusModel implements GeneratedModel<EpoxyViewBindingHolder>, NewOrderDetailsStatusModelBuilder {
  /**
   * Optional callbacks. Each is null until its setter runs, and reset clears all four.
   */
  private OnModelBoundListener<NewOrderDetailsStatusModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NewOrderDetailsStatusModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NewOrderDetailsStatusModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NewOrderDetailsStatusModel_, EpoxyViewBindingHolder> onVisibilityChanged_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewOrderDetailsStatusModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewOrderDetailsStatusModel_ that = (NewOrderDetailsStatusModel_) o;
    // Listeners count only by presence, so different non-null listener objects still leave the
    // models equal and do not trigger a rebind on their own.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    // Order statuses and each relay are compared with their own equals, with null matching only
    // null. Handing in a relay that is not equal to the previous one makes the models differ.
    if (orderStatuses != null ? !orderStatuses.equals(that.orderStatuses) : that.orderStatuses != null) {
      return false;
    }
    if (trackingInfoRelay != null ? !trackingInfoRelay.equals(that.trackingInfoRelay) : that.trackingInfoRelay != null) {
      return false;
    }
    if (chatRelay != null ? !chatRelay.equals(that.chatRelay) : that.chatRelay != null) {
      return false;
    }
    if (showMoreRelay != null ? !showMoreRelay.equals(that.showMoreRelay) : that.showMoreRelay != null) {
      return false;
    }
    return isShowMore == that.isShowMore;
  }

  @Override
  public int hashCode() {
    // Matches equals, with listeners contributing 1 or 0 by presence. Example: if super.hashCode()
    // is 0 and only isShowMore is true, every earlier step stays 0 and the last gives 31*0+1 = 1.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (orderStatuses != null ? orderStatuses.hashCode() : 0);
    result = 31 * result + (trackingInfoRelay != null ? trackingInfoRelay.hashCode() : 0);
    result = 31 * result + (chatRelay != null ? chatRelay.hashCode() : 0);
    result = 31 * result + (showMoreRelay != null ? showMoreRelay.hashCode() : 0);
    result = 31 * result + (isShowMore ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes the relays' own string forms but no listeners, then appends the base model's text.
    return "NewOrderDetailsStatusModel_{" +
        "orderStatuses=" + orderStatuses +
        ", trackingInfoRelay=" + trackingInfoRelay +
        ", chatRelay=" + chatRelay +
        ", showMoreRelay=" + showMoreRelay +
        ", isShowMore=" + isShowMore +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The default row layout, used unless layout(int) sets another.
    return tech.valteno.tops.R.layout.list_item_new_order_details_status;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bind listener runs before validation, so a listener that changes the model during bind
    // is reported by the check that follows.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    // Catches setters called after addTo but before the row is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NewOrderDetailsStatusModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ isShowMore(boolean isShowMore) {
    // onMutation precedes each write so Epoxy can refuse changes to a model already added to a
    // controller.
    onMutation();
    this.isShowMore = isShowMore;
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ onBind(
      OnModelBoundListener<NewOrderDetailsStatusModel_, EpoxyViewBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ onUnbind(
      OnModelUnboundListener<NewOrderDetailsStatusModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ orderStatuses(OrderStatuses orderStatuses) {
    onMutation();
    this.orderStatuses = orderStatuses;
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ reset() {
    // Restores defaults: listeners, order statuses and all three relays go to null, isShowMore
    // goes to false, and then super.reset clears the base model's settings.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChanged_epoxyGeneratedModel = null;
    this.orderStatuses = null;
    this.trackingInfoRelay = null;
    this.chatRelay = null;
    this.showMoreRelay = null;
    this.isShowMore = false;
    super.reset();
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ chatRelay(Relay<Boolean> chatRelay) {
    onMutation();
    this.chatRelay = chatRelay;
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ showMoreRelay(Relay<Boolean> showMoreRelay) {
    onMutation();
    this.showMoreRelay = showMoreRelay;
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ trackingInfoRelay(
      Relay<TrackingInfoRelay> trackingInfoRelay) {
    onMutation();
    this.trackingInfoRelay = trackingInfoRelay;
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Base unbind completes before the optional unbind listener is told.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Getters read without onMutation, since reading leaves the model unchanged.
   */
  public Relay<Boolean> chatRelay() {
    return chatRelay;
  }

  public boolean isShowMore() {
    return isShowMore;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, EpoxyViewBindingHolder object) {
    // The listener gets the visibility figures first, then the base model handles them.
    if (onVisibilityChanged_epoxyGeneratedModel != null) {
      onVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Optional state listener first, then the base handling, matching onVisibilityChanged.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public OrderStatuses orderStatuses() {
    return orderStatuses;
  }

  @Override
  public NewOrderDetailsStatusModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public Relay<Boolean> showMoreRelay() {
    return showMoreRelay;
  }

  public Relay<TrackingInfoRelay> trackingInfoRelay() {
    return trackingInfoRelay;
  }

  @Override
  public NewOrderDetailsStatusModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewOrderDetailsStatusModel_, EpoxyViewBindingHolder> visibilityChangedListener) {
    onMutation();
    this.onVisibilityChanged_epoxyGeneratedModel = visibilityChangedListener;
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewOrderDetailsStatusModel_, EpoxyViewBindingHolder> visibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = visibilityStateChangedListener;
    return this;
  }

  /**
   * Each id overload delegates to the base model and returns this as the subclass type, so chains
   * can continue with the row setters.
   */
  @Override
  public NewOrderDetailsStatusModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NewOrderDetailsStatusModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }
}
