/*
 * Epoxy model for the cart's remark row. It holds a SeasonalRemark and a relay of
 * SeasonalRemarkRelay values, and its fluent setters return this model so calls can chain. It also
 * wires optional bind, unbind and visibility listeners around the base model's callbacks. Every
 * setter calls onMutation before writing. equals and hashCode cover the two data fields plus
 * whether each listener is set, so Epoxy's diffing and its debug checks can detect changes made
 * after the model was added to a controller. The remark layout is used when no layout is set.
 */
package tech.valteno.tops.cart.controller.model;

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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.cart.relay.SeasonalRemarkRelay;
import tech.valteno.tops.home.model.SeasonalRemark;

public class CartRemarkModel_ extends CartRemarkModel implements GeneratedModel<EpoxyViewBindingHolder>, CartRemarkModelBuilder {
  /**
   * Optional hooks; only whether each one is set, not which object it is, takes part in equals and
   * hashCode.
   */
  private OnModelBoundListener<CartRemarkModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<CartRemarkModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CartRemarkModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CartRemarkModel_, EpoxyViewBindingHolder> visibilityListener;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so debug validation records the model's hash code as it stands once
    // added; the validate calls at bind time compare against that recorded value.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CartRemarkModel_)) return false;
    if (!super.equals(o)) return false;
    CartRemarkModel_ that = (CartRemarkModel_) o;
    // Listeners count only as set or unset, so replacing one lambda with another does not make two
    // models unequal and does not by itself cause a rebind after diffing.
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
    // Null-safe comparison: two null remarks are equal, while a null and a non-null remark are
    // not.
    if (remark != null ? !remark.equals(that.remark) : that.remark != null) {
      return false;
    }
    if (seasonalRemarkRelay != null ? !seasonalRemarkRelay.equals(that.seasonalRemarkRelay) : that.seasonalRemarkRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. With base hash h and only
    // boundListener set, the four listener steps leave 923521*h + 29791, that is h*31^4 + 31^3.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (remark != null ? remark.hashCode() : 0);
    result = 31 * result + (seasonalRemarkRelay != null ? seasonalRemarkRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("CartRemarkModel_{");
    sb.append("remark=").append(remark);
    sb.append(", seasonalRemarkRelay=").append(seasonalRemarkRelay);
    sb.append("}");
    // The base model's own string follows the closing brace, so its fields print after this
    // model's.
    sb.append(super.toString());
    return sb.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      // The listener runs before the check below, so a listener that changes the model's data is
      // reported by that check when debug validation is on.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Compares the current hash code with the one recorded at add time, catching setter calls made
    // between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CartRemarkModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CartRemarkModel_ onBind(
      OnModelBoundListener<CartRemarkModel_, EpoxyViewBindingHolder> listener) {
    // Called before every field write so Epoxy can flag a change to a model that has already been
    // added to a controller.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CartRemarkModel_ onUnbind(
      OnModelUnboundListener<CartRemarkModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CartRemarkModel_ remark(SeasonalRemark remark) {
    onMutation();
    this.remark = remark;
    return this;
  }

  public SeasonalRemark remark() {
    return remark;
  }

  @Override
  public CartRemarkModel_ reset() {
    // This class's listeners and data fields are cleared first, then the base reset clears the
    // base model's state.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.remark = null;
    this.seasonalRemarkRelay = null;
    super.reset();
    return this;
  }

  @Override
  public CartRemarkModel_ seasonalRemarkRelay(Relay<SeasonalRemarkRelay> seasonalRemarkRelay) {
    onMutation();
    this.seasonalRemarkRelay = seasonalRemarkRelay;
    return this;
  }

  public Relay<SeasonalRemarkRelay> seasonalRemarkRelay() {
    return seasonalRemarkRelay;
  }

  @Override
  public CartRemarkModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CartRemarkModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CartRemarkModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartRemarkModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    // The base unbind runs first, so the listener sees the holder after the model's own unbind
    // work.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public CartRemarkModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartRemarkModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CartRemarkModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartRemarkModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is told before the base model handles the visibility change.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CartRemarkModel_ id(long id) {
    // The id overloads pass straight to the base model and only narrow the return type so calls
    // can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public CartRemarkModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartRemarkModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CartRemarkModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartRemarkModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CartRemarkModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used only when no layout was given through layout().
    return R.layout.list_new_item_cart_remark;
  }
}
