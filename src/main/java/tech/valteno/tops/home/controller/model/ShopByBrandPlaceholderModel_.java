/*
 * Wraps ShopByBrandPlaceholderModel as an Epoxy model for the
 * list_item_home_shop_by_brand_placeholder layout, adding only four optional lifecycle listeners
 * and no data. Setters call onMutation, store the value and return this. addTo registers the model
 * so that handlePreBind and handlePostBind can confirm its state has not changed since it was
 * added. Equality and hashing add only whether each listener is set to the superclass result.
 */
package tech.valteno.tops.home.controller.model;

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

/**
 * Generated Epoxy model for {@link ShopByBrandPlaceholderModel}.
 */
public class ShopByBrandPlaceholderModel_ extends ShopByBrandPlaceholderModel implements GeneratedModel<EpoxyViewBindingHolder>, ShopByBrandPlaceholderModelBuilder {
  /**
   * Called from handlePostBind. For this and the other listeners, only presence counts in equals
   * and hashCode.
   */
  private OnModelBoundListener<ShopByBrandPlaceholderModel_, EpoxyViewBindingHolder> boundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ShopByBrandPlaceholderModel_, EpoxyViewBindingHolder> unboundListener_epoxyGeneratedModel;
  /**
   * Both visibility listeners receive the framework callbacks before the superclass handles them.
   */
  private OnModelVisibilityStateChangedListener<ShopByBrandPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ShopByBrandPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * addWithDebugValidation runs after the superclass add and records the baseline state used by
   * the two bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Beyond the superclass, only the null-or-set pattern of the four listeners decides equality, so
   * rebuilding the placeholder with new listener instances does not count as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShopByBrandPlaceholderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShopByBrandPlaceholderModel_ that = (ShopByBrandPlaceholderModel_) o;
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  /**
   * With superclass hash h and no listeners the result is h*31^4. With only the unbound listener
   * set it is h*31^4 + 961, because its 1 is then multiplied by 31 twice.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * The braces are empty because this class prints no fields of its own, and the superclass string
   * follows the closing brace.
   */
  @Override
  public String toString() {
    return "ShopByBrandPlaceholderModel_{"
        + "}" + super.toString();
  }

  /**
   * The state check runs after the listener, so a mutation made inside the callback is reported.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding and rejects a model that changed after addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxyViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * This and the other Epoxy option overrides only delegate and return this typed as
   * ShopByBrandPlaceholderModel_.
   */
  @Override
  public ShopByBrandPlaceholderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ShopByBrandPlaceholderModel_ onBind(OnModelBoundListener<ShopByBrandPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShopByBrandPlaceholderModel_ onUnbind(OnModelUnboundListener<ShopByBrandPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Only the listeners are cleared here, then the superclass resets the rest.
   */
  @Override
  public ShopByBrandPlaceholderModel_ reset() {
    this.boundListener_epoxyGeneratedModel = null;
    this.unboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public ShopByBrandPlaceholderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ShopByBrandPlaceholderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShopByBrandPlaceholderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShopByBrandPlaceholderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The listener runs after the superclass has unbound the holder.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ShopByBrandPlaceholderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ShopByBrandPlaceholderModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public ShopByBrandPlaceholderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShopByBrandPlaceholderModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * Used when layout(int) is not given another resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_home_shop_by_brand_placeholder;
  }

  @Override
  public ShopByBrandPlaceholderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShopByBrandPlaceholderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShopByBrandPlaceholderModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ShopByBrandPlaceholderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShopByBrandPlaceholderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ShopByBrandPlaceholderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The listener gets the visibility values first, with the holder second rather than last.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, EpoxyViewBindingHolder object) {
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
}
