/*
 * Describes a full-width divider row whose EpoxyDividerView is built in code rather than inflated,
 * carrying six nullable Integer props for color, size and four margins. Setters store a prop after
 * onMutation; bind pushes all six to the view, bind with a previous model of the same type pushes
 * only those whose value differs, and unbind sets all six on the view back to null. After the bind
 * listener and the state check, handlePostBind calls useProps on the view. equals and hashCode
 * cover the props by value and the listeners only by presence.
 */
package tech.valteno.tops.base.epoxy.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

public class EpoxyDividerViewModel_
    extends EpoxyModel<EpoxyDividerView>
    implements GeneratedModel<EpoxyDividerView>, EpoxyDividerViewModelBuilder {
  /**
   * Called with the model, view and position after each bind; null means no callback.
   */
  private OnModelBoundListener<EpoxyDividerViewModel_, EpoxyDividerView> boundListener;

  private OnModelUnboundListener<EpoxyDividerViewModel_, EpoxyDividerView> unboundListener;

  private OnModelVisibilityStateChangedListener<EpoxyDividerViewModel_, EpoxyDividerView> visibilityStateListener;

  private OnModelVisibilityChangedListener<EpoxyDividerViewModel_, EpoxyDividerView> visibilityListener;

  /**
   * Each prop starts as null, meaning unset, and reset sets it back to null.
   */
  private Integer dimenRes = null;

  private Integer startMarginRes = null;

  private Integer endMarginRes = null;

  private Integer topMarginRes = null;

  private Integer bottomMarginRes = null;

  private Integer color = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EpoxyDividerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyDividerViewModel_ that = (EpoxyDividerViewModel_) o;
    // Listeners count only by whether they are set, so different callbacks with the same presence
    // leave the models equal.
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
    // Props are compared by value, so a change of color or dimension makes the models differ.
    if (dimenRes != null ? !dimenRes.equals(that.dimenRes) : that.dimenRes != null) {
      return false;
    }
    if (startMarginRes != null ? !startMarginRes.equals(that.startMarginRes) : that.startMarginRes != null) {
      return false;
    }
    if (endMarginRes != null ? !endMarginRes.equals(that.endMarginRes) : that.endMarginRes != null) {
      return false;
    }
    if (topMarginRes != null ? !topMarginRes.equals(that.topMarginRes) : that.topMarginRes != null) {
      return false;
    }
    if (bottomMarginRes != null ? !bottomMarginRes.equals(that.bottomMarginRes) : that.bottomMarginRes != null) {
      return false;
    }
    if (color != null ? !color.equals(that.color) : that.color != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener terms add 1 or 0, matching equals, which looks only at presence.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Follows equals: each prop adds its value's hash, or 0 when unset.
    result = 31 * result + (dimenRes != null ? dimenRes.hashCode() : 0);
    result = 31 * result + (startMarginRes != null ? startMarginRes.hashCode() : 0);
    result = 31 * result + (endMarginRes != null ? endMarginRes.hashCode() : 0);
    result = 31 * result + (topMarginRes != null ? topMarginRes.hashCode() : 0);
    result = 31 * result + (bottomMarginRes != null ? bottomMarginRes.hashCode() : 0);
    result = 31 * result + (color != null ? color.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every prop, printing null for unset ones, before the base model's text.
    return "EpoxyDividerViewModel_{"
        + "dimenRes_Integer=" + dimenRes
        + ", startMarginRes_Integer=" + startMarginRes
        + ", endMarginRes_Integer=" + endMarginRes
        + ", topMarginRes_Integer=" + topMarginRes
        + ", bottomMarginRes_Integer=" + bottomMarginRes
        + ", color_Integer=" + color
        + "}"
        + super.toString();
  }

  @Override
  public EpoxyDividerViewModel_ bottomMarginRes(@Nullable("") Integer bottomMarginRes) {
    // onMutation before the store lets Epoxy's validation flag a change made after the model was
    // added to a controller; every setter in this class keeps that order.
    onMutation();
    this.bottomMarginRes = bottomMarginRes;
    return this;
  }

  @Override
  public EpoxyDividerView buildView(ViewGroup parent) {
    // Built from the parent's context with width MATCH_PARENT and height WRAP_CONTENT, so the
    // divider spans the row; MarginLayoutParams gives the view margin fields to work with.
    EpoxyDividerView v = new EpoxyDividerView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public EpoxyDividerViewModel_ color(@Nullable("") Integer color) {
    onMutation();
    this.color = color;
    return this;
  }

  @Override
  public EpoxyDividerViewModel_ dimenRes(@Nullable("") Integer dimenRes) {
    onMutation();
    this.dimenRes = dimenRes;
    return this;
  }

  @Override
  public EpoxyDividerViewModel_ endMarginRes(@Nullable("") Integer endMarginRes) {
    onMutation();
    this.endMarginRes = endMarginRes;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyDividerView object, int position) {
    // Order matters: listener, then the state check, then useProps. A listener that changes the
    // model fails the check, and useProps runs only after the setters called during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.useProps();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxyDividerView object,
      final int position) {
    // Catches a change made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyDividerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: in a 3-column grid this returns 3 for every position.
    return totalSpanCount;
  }

  @Override
  public EpoxyDividerViewModel_ layout(@LayoutRes int layoutRes) {
    // There is no layout resource here because buildView constructs the view, so both this and
    // getDefaultLayout throw.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyDividerViewModel_ onBind(
      OnModelBoundListener<EpoxyDividerViewModel_, EpoxyDividerView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public EpoxyDividerViewModel_ onUnbind(
      OnModelUnboundListener<EpoxyDividerViewModel_, EpoxyDividerView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public EpoxyDividerViewModel_ reset() {
    // Clears listeners and all six props before the base reset, so these fields match a freshly
    // made model.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.dimenRes = null;
    this.startMarginRes = null;
    this.endMarginRes = null;
    this.topMarginRes = null;
    this.bottomMarginRes = null;
    this.color = null;
    super.reset();
    return this;
  }

  @Override
  public EpoxyDividerViewModel_ startMarginRes(@Nullable("") Integer startMarginRes) {
    onMutation();
    this.startMarginRes = startMarginRes;
    return this;
  }

  @Override
  public EpoxyDividerViewModel_ topMarginRes(@Nullable("") Integer topMarginRes) {
    onMutation();
    this.topMarginRes = topMarginRes;
    return this;
  }

  @Override
  public void unbind(final EpoxyDividerView object) {
    // Base unbind first, then the listener, then every prop on the view goes back to null so the
    // view keeps no value from this model.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setDimenRes(null);
    object.setStartMarginRes(null);
    object.setEndMarginRes(null);
    object.setTopMarginRes(null);
    object.setBottomMarginRes(null);
    object.setColor(null);
  }

  @Override
  public void bind(EpoxyDividerView object) {
    // A full bind sets all six props, nulls included, so the view ends up with exactly this
    // model's values; color is set first and the top margin last.
    super.bind(object);
    object.setColor(color);
    object.setDimenRes(dimenRes);
    object.setStartMarginRes(startMarginRes);
    object.setEndMarginRes(endMarginRes);
    object.setBottomMarginRes(bottomMarginRes);
    object.setTopMarginRes(topMarginRes);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyDividerView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyDividerView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyDividerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyDividerViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Read-only getters return the stored prop, or null when it is unset.
   */
  @Nullable("")
  public Integer bottomMarginRes() {
    return bottomMarginRes;
  }

  /**
   * Returns a fixed 0 rather than anything tied to a layout, which this model lacks.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Nullable("")
  public Integer color() {
    return color;
  }

  @Nullable("")
  public Integer dimenRes() {
    return dimenRes;
  }

  @Nullable("")
  public Integer endMarginRes() {
    return endMarginRes;
  }

  @Override
  public EpoxyDividerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable("")
  public Integer startMarginRes() {
    return startMarginRes;
  }

  @Nullable("")
  public Integer topMarginRes() {
    return topMarginRes;
  }

  @Override
  public EpoxyDividerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyDividerViewModel_, EpoxyDividerView> listener) {
    // Like the prop setters, listener setters call onMutation first, and a change in whether a
    // listener is set also changes hashCode.
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public EpoxyDividerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyDividerViewModel_, EpoxyDividerView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void bind(EpoxyDividerView object, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives nothing to diff against, so a full bind
    // sets every prop.
    if (!(previousModel instanceof EpoxyDividerViewModel_)) {
      bind(object);
      return;
    }
    EpoxyDividerViewModel_ that = (EpoxyDividerViewModel_) previousModel;
    // Only the base bind runs here. Props whose value is unchanged are left as the view already
    // has them.
    super.bind(object);
    // Props are compared by value, so a view is updated only when a value changes
    if (color != null ? !color.equals(that.color) : that.color != null) {
      object.setColor(color);
    }
    // Example: previous color 5 and dimenRes 1, current color 5 and dimenRes 2, so only
    // setDimenRes(2) is called; going from a value to null calls the setter with null, while null
    // to null calls nothing.
    if (dimenRes != null ? !dimenRes.equals(that.dimenRes) : that.dimenRes != null) {
      object.setDimenRes(dimenRes);
    }
    if (startMarginRes != null ? !startMarginRes.equals(that.startMarginRes) : that.startMarginRes != null) {
      object.setStartMarginRes(startMarginRes);
    }
    if (endMarginRes != null ? !endMarginRes.equals(that.endMarginRes) : that.endMarginRes != null) {
      object.setEndMarginRes(endMarginRes);
    }
    if (bottomMarginRes != null ? !bottomMarginRes.equals(that.bottomMarginRes) : that.bottomMarginRes != null) {
      object.setBottomMarginRes(bottomMarginRes);
    }
    if (topMarginRes != null ? !topMarginRes.equals(that.topMarginRes) : that.topMarginRes != null) {
      object.setTopMarginRes(topMarginRes);
    }
  }

  @Override
  public EpoxyDividerViewModel_ id(long id) {
    // Each id overload passes through to the base model and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public EpoxyDividerViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyDividerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyDividerViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyDividerViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public EpoxyDividerViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
