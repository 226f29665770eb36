/*
 * An Epoxy list model for a product search header with the same listener and change-check steps as
 * the placeholder model, plus two title fields: a string resource id and a plain string. title and
 * titleResource each call onMutation and then store their own field. Both fields take part in
 * equals, hashCode and toString, so changing either one counts as a change when Epoxy compares
 * models. Both fields also have getters.
 */
package tech.valteno.tops.instantsearch.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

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

public class ProductSearchHeaderModel_ extends ProductSearchHeaderModel implements GeneratedModel<EpoxyViewBindingHolder>, ProductSearchHeaderModelBuilder {
  /**
   * Runs after every bind. It counts toward equality only by being null or not.
   */
  private OnModelBoundListener<ProductSearchHeaderModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<ProductSearchHeaderModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ProductSearchHeaderModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ProductSearchHeaderModel_, EpoxyViewBindingHolder> visibilityListener;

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
    if (!(o instanceof ProductSearchHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductSearchHeaderModel_ that = (ProductSearchHeaderModel_) o;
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
    // An int compare on the resource id, where -1 means none has been set.
    if (titleResource != that.titleResource) {
      return false;
    }
    // Handles null on both sides: null equals null, and null never equals a non-null title.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // With super value h, no listeners set, titleResource -1 and title null, the result is
    // 28629151h - 1 after this step and 887503681h - 31 after the next, with int overflow
    // wrapping.
    result = 31 * result + titleResource;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows both title fields, for example titleResource=-1, title=null on a fresh model, followed
    // by the parent's text.
    return "ProductSearchHeaderModel_{"
        + "titleResource=" + titleResource
        + ", title=" + title
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so changes made during bind are reported along with
    // the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder bindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductSearchHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductSearchHeaderModel_ onBind(
      OnModelBoundListener<ProductSearchHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ProductSearchHeaderModel_ onUnbind(
      OnModelUnboundListener<ProductSearchHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ProductSearchHeaderModel_ reset() {
    // After reset, titleResource is -1, the no-resource marker of a new instance, and title is null.
    // super.reset() runs last.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.titleResource = -1;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public ProductSearchHeaderModel_ title(String title) {
    // onMutation runs before the store, so a model already in a controller is flagged before its
    // hashCode changes.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public ProductSearchHeaderModel_ titleResource(@StringRes int titleResource) {
    onMutation();
    // Same guard as title. Any int is stored as given, including -1.
    this.titleResource = titleResource;
    return this;
  }

  @Override
  public ProductSearchHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductSearchHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductSearchHeaderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The listener sees the holder only after the parent has unbound it.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The fallback layout when layout() was never set.
    return R.layout.list_item_product_search_header;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, EpoxyViewBindingHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductSearchHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Gives the stored string as it is, which can be null.
   */
  public String title() {
    return title;
  }

  /**
   * Gives -1 if no resource has been set since creation or reset.
   */
  public @StringRes int titleResource() {
    return titleResource;
  }

  @Override
  public ProductSearchHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductSearchHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ProductSearchHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductSearchHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ProductSearchHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductSearchHeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductSearchHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductSearchHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductSearchHeaderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * The string key and the long are merged into one model id.
   */
  @Override
  public ProductSearchHeaderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
