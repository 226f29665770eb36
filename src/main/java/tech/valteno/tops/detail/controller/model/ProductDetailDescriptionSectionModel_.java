/*
 * Describes one product-detail description section for an Epoxy list: it holds a context, title,
 * description, store config provider, URL-launch relay and lifecycle, plus four optional bind,
 * unbind and visibility listeners. The controller first calls addTo, which records the model's
 * state. Bind then runs handlePreBind, the superclass bind, and handlePostBind, while unbind runs
 * the superclass unbind before the unbind listener. Every setter calls onMutation before writing,
 * so Epoxy can reject a change once the model has been added to a controller. equals and hashCode
 * feed Epoxy's diffing and the checks that the model's state did not change after it was added.
 */
package tech.valteno.tops.detail.controller.model;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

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
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.relay.LaunchUrlRelay;

public class ProductDetailDescriptionSectionModel_ extends ProductDetailDescriptionSectionModel implements GeneratedModel<EpoxyViewBindingHolder>, ProductDetailDescriptionSectionModelBuilder {
  /**
   * Each listener is null when none is set; equals and hashCode look only at whether it is set,
   * never at which instance it is.
   */
  private OnModelBoundListener<ProductDetailDescriptionSectionModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductDetailDescriptionSectionModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductDetailDescriptionSectionModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductDetailDescriptionSectionModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; addWithDebugValidation then captures its state, which
    // handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductDetailDescriptionSectionModel_)) return false;
    // Superclass state such as the id and layout must match before this class compares its own
    // fields.
    if (!super.equals(o)) return false;
    ProductDetailDescriptionSectionModel_ that = (ProductDetailDescriptionSectionModel_) o;
    // Two models with different non-null bind listeners still count as equal here, so replacing
    // one listener with another does not by itself make the diff rebind the view.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Context, provider, relay and lifecycle use their own equals, so a new instance with the same
    // identity rules counts as a change and forces a rebind.
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (storeConfigProvider != null ? !storeConfigProvider.equals(that.storeConfigProvider) : that.storeConfigProvider != null) {
      return false;
    }
    if (launchUrlRelay != null ? !launchUrlRelay.equals(that.launchUrlRelay) : that.launchUrlRelay != null) {
      return false;
    }
    if (lifecycle != null ? !lifecycle.equals(that.lifecycle) : that.lifecycle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike; for example, a model with only a bind
    // listener adds 31 * result + 1 at that step and 0 for the other three listeners.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (storeConfigProvider != null ? storeConfigProvider.hashCode() : 0);
    result = 31 * result + (launchUrlRelay != null ? launchUrlRelay.hashCode() : 0);
    result = 31 * result + (lifecycle != null ? lifecycle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out; only the data fields and the superclass string appear.
    return "ProductDetailDescriptionSectionModel_{" +
        "context=" + context +
        ", title=" + title +
        ", description=" + description +
        ", storeConfigProvider=" + storeConfigProvider +
        ", launchUrlRelay=" + launchUrlRelay +
        ", lifecycle=" + lifecycle +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return R.layout.list_item_product_detail_description_section;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ onBind(
      OnModelBoundListener<ProductDetailDescriptionSectionModel_, EpoxyViewBindingHolder> listener) {
    // Called before the field changes, so a model that has already been added fails here instead
    // of silently drifting from what was diffed.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ onUnbind(
      OnModelUnboundListener<ProductDetailDescriptionSectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailDescriptionSectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailDescriptionSectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    // Read into a local once, so the null check and the call see the same listener.
    OnModelVisibilityChangedListener<ProductDetailDescriptionSectionModel_, EpoxyViewBindingHolder> listener = this.onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      // The listener runs before the superclass handles the event.
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    // Same ordering as onVisibilityChanged: the listener first, then the superclass.
    OnModelVisibilityStateChangedListener<ProductDetailDescriptionSectionModel_, EpoxyViewBindingHolder> listener = this.onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ProductDetailDescriptionSectionModel_ context(Context context) {
    // Each data setter follows the same pattern: mutation check, assignment, then return this so
    // calls can be chained.
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return context;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return description;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ storeConfigProvider(
      StoreConfigProvider storeConfigProvider) {
    onMutation();
    this.storeConfigProvider = storeConfigProvider;
    return this;
  }

  public StoreConfigProvider storeConfigProvider() {
    return storeConfigProvider;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ launchUrlRelay(
      Relay<LaunchUrlRelay> launchUrlRelay) {
    onMutation();
    this.launchUrlRelay = launchUrlRelay;
    return this;
  }

  public Relay<LaunchUrlRelay> launchUrlRelay() {
    return launchUrlRelay;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ lifecycle(Lifecycle lifecycle) {
    onMutation();
    this.lifecycle = lifecycle;
    return this;
  }

  public Lifecycle lifecycle() {
    return lifecycle;
  }

  /**
   * These overrides only narrow the return type to this class so chained calls keep the concrete
   * type; the work is done in the superclass.
   */
  @Override
  public ProductDetailDescriptionSectionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  /**
   * The id overloads all defer to the superclass, which turns numbers or strings into the single
   * long id used for diffing.
   */
  @Override
  public ProductDetailDescriptionSectionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ id(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ProductDetailDescriptionSectionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder dataBindingHolder,
      final int position) {
    // Fails with this message if the model's state differs from what addTo captured, meaning it
    // was mutated between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bind listener runs after the view is bound; the check that follows catches changes made
    // by bind or by this listener.
    if(onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass releases its view state before the unbind listener is told, so the listener
    // sees a model that is already unbound.
    super.unbind(object);
    if(onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProductDetailDescriptionSectionModel_ reset() {
    // Clears every listener and data field before the superclass resets its own state, so a reused
    // model carries nothing over.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    context = null;
    title = null;
    description = null;
    storeConfigProvider = null;
    launchUrlRelay = null;
    lifecycle = null;
    super.reset();
    return this;
  }
}
