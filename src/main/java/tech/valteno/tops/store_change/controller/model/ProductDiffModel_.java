/*
 * Extends ProductDiffModel into a chainable Epoxy list model that shows a list of TopsProductDiff
 * entries using the list_new_item_product_diff layout. The diff-list setter and the four listener
 * setters call onMutation before storing their value, and handlePreBind and handlePostBind check
 * that the model has not changed since it was added to a controller. equals and hashCode compare
 * the diff list by value but compare each listener only by whether it is set. Bind, unbind and
 * visibility callbacks are passed to the stored listeners, if any, alongside the superclass
 * behaviour.
 */
package tech.valteno.tops.store_change.controller.model;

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

import java.util.List;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.store_change.model.TopsProductDiff;

public class ProductDiffModel_ extends ProductDiffModel
    implements GeneratedModel<EpoxyViewBindingHolder>, ProductDiffModelBuilder {
  /**
   * Optional callbacks set through the builder methods below; null means no callback, and equals
   * and hashCode only look at whether each one is set.
   */
  private OnModelBoundListener<ProductDiffModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<ProductDiffModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ProductDiffModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ProductDiffModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model with the controller first, then records its state for debug validation,
    // which the later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductDiffModel_)) return false;
    if (!super.equals(o)) return false;
    ProductDiffModel_ that = (ProductDiffModel_) o;
    // Listeners count as equal whenever both are set or both are null, so two models holding
    // different listener instances still compare equal and do not differ for Epoxy's model
    // diffing.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null)
        != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Null-safe list comparison: two null lists match, while a null list never matches a non-null
    // one, even an empty one.
    if (topsProductDiff != null
        ? !topsProductDiff.equals(that.topsProductDiff)
        : that.topsProductDiff != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike; for example, with every listener and the list
    // null the result is super.hashCode() multiplied by 31 five times (28629151), wrapping on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (topsProductDiff != null ? topsProductDiff.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the diff list is printed here; the superclass string is appended after the closing
    // brace.
    return "ProductDiffModel_{"
        + "topsProductDiff=" + topsProductDiff
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object,
      final int position) {
    // The bound listener runs before the validation check, so a listener that changes the model
    // during bind is caught by the check that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position
    );
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder view,
      final EpoxyViewBindingHolder object,
      final int position) {
    // Runs before binding and reports a change made between addTo and bind, using the state
    // recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public ProductDiffModel_ hide() {
    // Overrides that only call the superclass exist to return this typed as ProductDiffModel_, so
    // builder chains keep access to the setters declared here.
    super.hide();
    return this;
  }

  @Override
  public ProductDiffModel_ onBind(
      OnModelBoundListener<ProductDiffModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the field is assigned, so a change to a model already added to a
    // controller is flagged before the new listener is stored.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ProductDiffModel_ onUnbind(
      OnModelUnboundListener<ProductDiffModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ProductDiffModel_ reset() {
    // Clears every field this class adds before the superclass resets its own state, leaving the
    // model as if freshly built.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.topsProductDiff = null;
    super.reset();
    return this;
  }

  @Override
  public ProductDiffModel_ topsProductDiff(List<TopsProductDiff> topsProductDiff) {
    // Stores the list reference as given; null is accepted and compares equal only to another null
    // list.
    onMutation();
    this.topsProductDiff = topsProductDiff;
    return this;
  }

  @Override
  public ProductDiffModel_ layout(
      @LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductDiffModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductDiffModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductDiffModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass unbinds first and the listener is told afterwards.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Unlike unbind, the listener is told before the superclass handles the visibility change.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder object) {
    // Same order as onVisibilityChanged: the listener first, then the superclass.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Read accessor for the list set by the builder method above; returns null if none was set or
   * after reset.
   */
  public List<TopsProductDiff> topsProductDiff() {
    return topsProductDiff;
  }

  @Override
  public ProductDiffModel_ onVisibilityChanged(
          OnModelVisibilityChangedListener<ProductDiffModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public ProductDiffModel_ onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<ProductDiffModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ProductDiffModel_ id(long id) {
    // The id overloads forward to the superclass and return this typed as ProductDiffModel_ so
    // chains can continue.
    super.id(id);
    return this;
  }

  @Override
  public ProductDiffModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductDiffModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProductDiffModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductDiffModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProductDiffModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout is set through layout(int).
    return R.layout.list_new_item_product_diff;
  }
}
