/*
 * Describes one list row for a promo block in an Epoxy list, holding a PromoBlock2Model, a section
 * name and an index, plus up to four optional lifecycle listeners. Callers fill it through
 * chainable setters, each of which calls onMutation before writing, and then call addTo to
 * register it with a controller. Before and after each bind, the model's hash is checked against
 * the hash recorded at add time, so any change made after adding is reported. The listeners fire
 * around the base class's bind, unbind and visibility handling. The layout comes from
 * getDefaultLayout unless layout() sets another.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.model.PromoBlock2Model;

@SuppressWarnings("unchecked")
public class PromoBlockItem2Model_ extends PromoBlockItem2Model implements GeneratedModel<EpoxyViewBindingHolder>, PromoBlockItem2ModelBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position. In equals and
   * hashCode it counts only as set or unset.
   */
  private OnModelBoundListener<PromoBlockItem2Model_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Invoked in unbind() after the base unbind has run. When it is null, unbind does nothing extra.
   */
  private OnModelUnboundListener<PromoBlockItem2Model_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Both visibility callbacks run before the base class handles the same visibility event.
   */
  private OnModelVisibilityStateChangedListener<PromoBlockItem2Model_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PromoBlockItem2Model_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first. addWithDebugValidation then records the model with the
    // controller, which is what lets later onMutation and hash checks detect changes made after
    // adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Models are equal when the base state matches, each listener is set on both models or on
   * neither, and the promo block, section name and index all match. Listener identity is ignored,
   * so a new lambda passed on each build does not by itself make the row look changed.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PromoBlockItem2Model_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PromoBlockItem2Model_ that = (PromoBlockItem2Model_) o;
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
    // Null-safe comparison: two null promo blocks count as equal, and a null paired with a
    // non-null value counts as different.
    if (promoBlockModel != null ? !promoBlockModel.equals(that.promoBlockModel) : that.promoBlockModel != null) {
      return false;
    }
    if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field, so equal models hash alike. Each step computes result = 31 *
   * result + part, where a listener contributes 1 when set and 0 when not. For example, with a
   * base hash of 7 and only the bound listener set, the first two steps give 31*7+1 = 218, then
   * 31*218+0 = 6758. Overflow wraps silently.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (promoBlockModel != null ? promoBlockModel.hashCode() : 0);
    _result = 31 * _result + (sectionName != null ? sectionName.hashCode() : 0);
    // The index is added as is, so models that differ only by index get different hashes.
    _result = 31 * _result + getIndex();
    return _result;
  }

  @Override
  public String toString() {
    // Prints only the data fields. Listeners are left out, and the base class's text is appended
    // after the closing brace.
    return "PromoBlockItem2Model_{"
        + "promoBlockModel=" + promoBlockModel
        + ", sectionName=" + sectionName
        + ", index=" + getIndex()
        + "}"
        + super.toString();
  }

  /**
   * The bound listener runs before the state check, so a listener that changes this model during
   * bind is caught as well.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Compares the current hash with the one stored at add time and, when debug validation is on,
    // fails with this message if they differ.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object, int position) {
    // Runs before the view is bound, which catches changes made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PromoBlockItem2Model_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PromoBlockItem2Model_ index(int index) {
    // onMutation comes before the write, so a model already added to a controller is rejected
    // before its state changes.
    onMutation();
    super.setIndex(index);
    return this;
  }

  @Override
  public PromoBlockItem2Model_ onBind(
      OnModelBoundListener<PromoBlockItem2Model_, EpoxyViewBindingHolder> onModelBoundListener) {
    // Setting or clearing a listener changes its part of equals and hashCode, so this setter is
    // also guarded by onMutation.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public PromoBlockItem2Model_ onUnbind(
      OnModelUnboundListener<PromoBlockItem2Model_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public PromoBlockItem2Model_ promoBlockModel(PromoBlock2Model promoBlockModel) {
    onMutation();
    this.promoBlockModel = promoBlockModel;
    return this;
  }

  /**
   * Clears all four listeners, the promo block and the section name, and sets the index back to 0.
   * The base class then resets its own state, so the model can be filled again from scratch.
   */
  @Override
  public PromoBlockItem2Model_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    promoBlockModel = null;
    sectionName = null;
    super.setIndex(0);
    super.reset();
    return this;
  }

  @Override
  public PromoBlockItem2Model_ sectionName(String sectionName) {
    onMutation();
    this.sectionName = sectionName;
    return this;
  }

  @Override
  public PromoBlockItem2Model_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PromoBlockItem2Model_ show() {
    super.show();
    return this;
  }

  @Override
  public PromoBlockItem2Model_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs first and the unbound listener runs after it, so the listener sees the
    // holder after the base class's unbind work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Plain read of the inherited index. Unlike index(int), it does not call onMutation, so reading
   * never trips the mutation check.
   */
  public int index() {
    return super.getIndex();
  }

  /**
   * Passes the visibility figures to the listener first and then to the base class, in the same
   * argument order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public PromoBlock2Model promoBlockModel() {
    return promoBlockModel;
  }

  public String sectionName() {
    return sectionName;
  }

  @Override
  public PromoBlockItem2Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PromoBlockItem2Model_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PromoBlockItem2Model_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public PromoBlockItem2Model_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromoBlockItem2Model_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Each id overload hands its numbers or keys to the base class, which derives the row's id from
   * them, and returns this for chaining.
   */
  @Override
  public PromoBlockItem2Model_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PromoBlockItem2Model_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromoBlockItem2Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromoBlockItem2Model_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromoBlockItem2Model_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PromoBlockItem2Model_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Used whenever layout() has not been given another resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_home_promo_block2;
  }
}
