/*
 * Concrete Epoxy model for one photo preview item, adding listener slots and chainable setters on
 * top of PhotoPreviewItemModel and implementing PhotoPreviewItemModelBuilder. Each setter calls
 * onMutation before writing imageUrl, selectRelay, position, shouldSelected or a listener, and
 * then returns this so calls can be chained. equals and hashCode cover those four values plus only
 * whether each listener is set. That is the state Epoxy compares between builds, and it is also
 * what addWithDebugValidation and the validateStateHasNotChangedSinceAdded calls around binding
 * check against changes made after the model was added. reset puts everything back to its
 * defaults.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

public class PhotoPreviewItemModel_ extends tech.valteno.tops.photo_view.controller.model.PhotoPreviewItemModel implements GeneratedModel<EpoxyViewBindingHolder>, tech.valteno.tops.photo_view.controller.model.PhotoPreviewItemModelBuilder {
  /**
   * Optional callbacks, each invoked only when non-null; equals and hashCode look only at whether
   * a listener is set, not at which listener it is.
   */
  private OnModelBoundListener<PhotoPreviewItemModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PhotoPreviewItemModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhotoPreviewItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhotoPreviewItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PhotoPreviewItemModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Calls the parent first, then records the model for debug validation, so that a setter called
    // after this point can be reported by the checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PhotoPreviewItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PhotoPreviewItemModel_ that = (PhotoPreviewItemModel_) o;
    // Listeners are compared by presence only, so two models whose onBind lambdas are different
    // objects but both non-null count as equal, and a fresh lambda on each build does not by
    // itself make the model differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // imageUrl and selectRelay use null-safe equals, so two nulls match and a null never matches a
    // non-null value.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (selectRelay != null ? !selectRelay.equals(that.selectRelay) : that.selectRelay != null) {
      return false;
    }
    // position and shouldSelected are compared by value, so the same photo moved from position 2
    // to position 3 yields a model unequal to its old copy.
    if (position != that.position) {
      return false;
    }
    if (shouldSelected != that.shouldSelected) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term for term, folding each value in with a multiply-by-31 step; because
    // position is followed by exactly one more step, raising position from 2 to 3 with everything
    // else equal raises the result by exactly 31, modulo int wraparound.
    int result = super.hashCode();
    // Each listener contributes 1 if set and 0 if not, which keeps hashCode consistent with the
    // presence-only check in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (selectRelay != null ? selectRelay.hashCode() : 0);
    result = 31 * result + position;
    result = 31 * result + (shouldSelected ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the parent's toString is appended after the closing
    // brace.
    return "PhotoPreviewItemModel_{" +
        "imageUrl=" + imageUrl +
        ", selectRelay=" + selectRelay +
        ", position=" + position +
        ", shouldSelected=" + shouldSelected +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // The bind listener runs first and the check comes afterwards, so a change made inside the
    // listener or during bind is reported with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
      final int position) {
    // Checks, before any binding work, that nothing changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PhotoPreviewItemModel_ hide() {
    // The visibility, layout, span and id overrides defer to the parent and only narrow the return
    // type to PhotoPreviewItemModel_, so builder chains keep the concrete type.
    super.hide();
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ imageUrl(String imageUrl) {
    // onMutation comes before the write so Epoxy can reject a change to a model it has already
    // taken; every value and listener setter here follows the same order.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ onBind(
      OnModelBoundListener<PhotoPreviewItemModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ onUnbind(
      OnModelUnboundListener<PhotoPreviewItemModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ reset() {
    // Clears the four listeners and the four values to null, 0 and false before the parent's own
    // reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    imageUrl = null;
    selectRelay = null;
    position = 0;
    shouldSelected = false;
    super.reset();
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ selectRelay(Relay<Integer> selectRelay) {
    onMutation();
    this.selectRelay = selectRelay;
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ shouldSelected(boolean shouldSelected) {
    onMutation();
    this.shouldSelected = shouldSelected;
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Unbinds in the parent first and notifies the listener afterwards, the reverse of the two
    // visibility callbacks below, which notify the listener before the parent.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The getters read the fields directly and call no onMutation, so reading does not count as a
   * change.
   */
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, EpoxyViewBindingHolder object) {
    // The listener is notified first, then the parent handles the event, with the same percentages
    // and pixel sizes passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public int position() {
    return position;
  }

  public Relay<Integer> selectRelay() {
    return selectRelay;
  }

  public boolean shouldSelected() {
    return shouldSelected;
  }

  @Override
  public PhotoPreviewItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoPreviewItemModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    // Setting a visibility listener counts as a mutation, like the value setters, because whether
    // a listener is present is part of equals.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoPreviewItemModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ id(long id) {
    // Each id overload forwards to the parent overload of the same shape; this id is how Epoxy
    // matches the model across builds.
    super.id(id);
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PhotoPreviewItemModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used whenever layout(...) was never called on this model.
    return R.layout.list_item_photo_view_select;
  }
}
