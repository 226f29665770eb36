/*
 * Epoxy model for the country-of-origin carousel item. It extends
 * CountryOriginOfProductCarouselModel and implements the builder interface, so callers chain
 * setters that return this class. Each data and listener setter calls onMutation before writing,
 * which lets Epoxy detect changes made after the model was added to a controller. handlePreBind
 * and handlePostBind then check that the state did not change between adding and binding. equals
 * and hashCode compare the data fields but only whether each listener is set. The optional bind,
 * unbind and visibility listeners are stored here and called around the parent callbacks.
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
import com.jakewharton.rxrelay3.PublishRelay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.CountryFlagUrlConfig;
import tech.valteno.tops.v2.home.controller.relay.ShopByCountryFilterRelay;
import tech.valteno.tops.v2.home.model.CountryOriginOfProduct;

public class CountryOriginOfProductCarouselModel_ extends CountryOriginOfProductCarouselModel
    implements GeneratedModel<EpoxyViewBindingHolder>, CountryOriginOfProductCarouselModelBuilder {
  /**
   * Used only for callbacks. equals and hashCode look at whether it is null, not at which listener
   * it holds.
   */
  private OnModelBoundListener<CountryOriginOfProductCarouselModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CountryOriginOfProductCarouselModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CountryOriginOfProductCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CountryOriginOfProductCarouselModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout() call has set another resource.
    return tech.valteno.tops.R.layout.list_item_country_origin_of_product;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so the later validateStateHasNotChangedSinceAdded
    // calls have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CountryOriginOfProductCarouselModel_)) {
      return false;
    }
    // The parent classes compare their own state first, so a difference there ends the check
    // before any field here is read.
    if (!super.equals(o)) {
      return false;
    }
    CountryOriginOfProductCarouselModel_ that = (CountryOriginOfProductCarouselModel_) o;
    // Two models that each hold a different non-null onBind lambda still count as equal.
    // Recreating lambdas on every build pass therefore does not by itself make Epoxy see a changed
    // model.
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
    if (carouselId != null ? !carouselId.equals(that.carouselId) : that.carouselId != null) {
      return false;
    }
    if (countryOriginOfProduct != null ? !countryOriginOfProduct.equals(that.countryOriginOfProduct) : that.countryOriginOfProduct != null) {
      return false;
    }
    if (filterRelay != null ? !filterRelay.equals(that.filterRelay) : that.filterRelay != null) {
      return false;
    }
    // selectedItem lives in the parent class, so it is read through the getter rather than a
    // field.
    if (getSelectedItem() != that.getSelectedItem()) {
      return false;
    }
    if (countryFlagUrlConfig != null ? !countryFlagUrlConfig.equals(that.countryFlagUrlConfig) : that.countryFlagUrlConfig != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, so equal models get equal hashes. For example, if only
    // onBind is set, that step multiplies the running result by 31 and adds 1.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (carouselId != null ? carouselId.hashCode() : 0);
    result = 31 * result + (countryOriginOfProduct != null ? countryOriginOfProduct.hashCode() : 0);
    result = 31 * result + (filterRelay != null ? filterRelay.hashCode() : 0);
    result = 31 * result + (getSelectedItem() ? 1 : 0);
    result = 31 * result + (countryFlagUrlConfig != null ? countryFlagUrlConfig.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the parent's text is appended after the closing brace.
    return "CountryOriginOfProductCarouselModel_{"
        + "carouselId=" + carouselId
        + ", countryOriginOfProduct=" + countryOriginOfProduct
        + ", filterRelay=" + filterRelay
        + ", selectedItem=" + getSelectedItem()
        + ", countryFlagUrlConfig=" + countryFlagUrlConfig
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final EpoxyViewBindingHolder object, final int position_epoxyGeneratedModel) {
    // The position is passed so that a failed check can point at the list item that was changed
    // after being added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position_epoxyGeneratedModel);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      // The listener runs before the validation, so any change the listener itself makes to the
      // model is caught by the check below.
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbind runs first, then the listener, so the listener sees the holder after the
    // parent has released it.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Unlike unbind, the listener runs before the parent handler here.
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public CountryOriginOfProductCarouselModel_ id(long id) {
    // Each id overload only forwards to the parent and narrows the return type, so a chain keeps
    // access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * show, hide and the other pass-through overrides exist only to return this class for chaining.
   */
  @Override
  public CountryOriginOfProductCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ onBind(
      OnModelBoundListener<CountryOriginOfProductCarouselModel_, EpoxyViewBindingHolder> onBind) {
    // onMutation must stay ahead of the assignment, so a forbidden change fails before the field
    // is altered.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ onUnbind(
      OnModelUnboundListener<CountryOriginOfProductCarouselModel_, EpoxyViewBindingHolder> onUnbind) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CountryOriginOfProductCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CountryOriginOfProductCarouselModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ carouselId(String carouselId) {
    onMutation();
    this.carouselId = carouselId;
    return this;
  }

  public String carouselId() {
    return this.carouselId;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ countryOriginOfProduct(
      CountryOriginOfProduct countryOriginOfProduct) {
    onMutation();
    this.countryOriginOfProduct = countryOriginOfProduct;
    return this;
  }

  public CountryOriginOfProduct countryOriginOfProduct() {
    return this.countryOriginOfProduct;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ filterRelay(
      PublishRelay<ShopByCountryFilterRelay> filterRelay) {
    onMutation();
    this.filterRelay = filterRelay;
    return this;
  }

  public PublishRelay<ShopByCountryFilterRelay> filterRelay() {
    return this.filterRelay;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ selectedItem(boolean selectedItem) {
    onMutation();
    // Unlike the other fields, selectedItem is written through the parent's setter.
    super.setSelectedItem(selectedItem);
    return this;
  }

  public boolean selectedItem() {
    return super.getSelectedItem();
  }

  @Override
  public CountryOriginOfProductCarouselModel_ countryFlagUrlConfig(
      CountryFlagUrlConfig countryFlagUrlConfig) {
    onMutation();
    this.countryFlagUrlConfig = countryFlagUrlConfig;
    return this;
  }

  public CountryFlagUrlConfig countryFlagUrlConfig() {
    return this.countryFlagUrlConfig;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CountryOriginOfProductCarouselModel_ reset() {
    // Clears every listener and data field back to null, and selectedItem back to false.
    // super.reset is called last, so the parent's reset runs after this class has cleared its own
    // fields.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.carouselId = null;
    this.countryOriginOfProduct = null;
    this.filterRelay = null;
    super.setSelectedItem(false);
    this.countryFlagUrlConfig = null;
    super.reset();
    return this;
  }
}
