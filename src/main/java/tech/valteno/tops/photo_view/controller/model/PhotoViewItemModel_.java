/*
 * Concrete photo list item that adds builder setters, listener storage, equality and lifecycle
 * hooks on top of PhotoViewItemModel. A controller configures an instance through the chainable
 * setters and then calls addTo to register it. Every setter that writes a field of this class
 * first calls onMutation, so a change after adding is caught. handlePreBind and handlePostBind
 * also check that the state has not changed around binding. Bind, unbind and visibility callbacks
 * are forwarded to whichever listeners are set, and a null listener means none.
 */
package tech.valteno.tops.photo_view.controller.model;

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

public class PhotoViewItemModel_ extends PhotoViewItemModel
    implements GeneratedModel<EpoxyViewBindingHolder>, PhotoViewItemModelBuilder {
  /**
   * Only whether a listener is set, not which instance, takes part in equals and hashCode.
   */
  private OnModelBoundListener<PhotoViewItemModel_, EpoxyViewBindingHolder> bindListener;

  private OnModelUnboundListener<PhotoViewItemModel_, EpoxyViewBindingHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<PhotoViewItemModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PhotoViewItemModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model together with its state at add time, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PhotoViewItemModel_)) return false;
    // Fields held by the superclass are compared before this class's own fields.
    if (!super.equals(o)) return false;
    PhotoViewItemModel_ that = (PhotoViewItemModel_) o;
    // Listeners count only as present or absent, so a new lambda created on each build does not by
    // itself make two models differ.
    if ((bindListener == null) != (that.bindListener == null)) return false;
    if ((unbindListener == null) != (that.unbindListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    // A null imageUrl equals only another null imageUrl.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals, where each listener adds 1 or 0. With only bindListener set and imageUrl
    // null, the result is 31^5·h + 31^4, where h is the superclass hash and int overflow wraps.
    _result = 31 * _result + (bindListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (imageUrl != null ? imageUrl.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints only imageUrl from this class and then appends the superclass text.
    return "PhotoViewItemModel_{"
        + "imageUrl=" + imageUrl
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so a listener that changes the model is reported in the
    // same bind call.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Fails the bind if any setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PhotoViewItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PhotoViewItemModel_ imageUrl(String imageUrl) {
    // onMutation must run before the write so that a change made after the model was added is
    // rejected before any state changes.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  public PhotoViewItemModel_ onBind(
      OnModelBoundListener<PhotoViewItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public PhotoViewItemModel_ onUnbind(
      OnModelUnboundListener<PhotoViewItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public PhotoViewItemModel_ reset() {
    // Listeners and the URL are cleared here, and super.reset then clears the base state.
    this.bindListener = null;
    this.unbindListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.imageUrl = null;
    super.reset();
    return this;
  }

  @Override
  public PhotoViewItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoViewItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoViewItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Base unbind work runs before the listener sees the holder.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * A read that does not call onMutation, so it is allowed after the model has been added.
   */
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() was never called.
    return R.layout.list_item_photo_view;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is notified before the superclass handles the same change.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order as onVisibilityChanged: the listener first, then the superclass.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PhotoViewItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoViewItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoViewItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public PhotoViewItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoViewItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public PhotoViewItemModel_ id(long id) {
    // The id overloads only delegate and return this, so chains keep the PhotoViewItemModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public PhotoViewItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoViewItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoViewItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoViewItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PhotoViewItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
