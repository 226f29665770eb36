/*
 * Builds and manages one Epoxy list row that shows a single product inside an exclusive campaign
 * card, adding a chainable setter API and optional event listeners on top of the parent model.
 * Each data setter calls onMutation before writing, so Epoxy can flag a change made after the
 * model was added to a controller. handlePreBind and handlePostBind repeat that check around
 * binding. equals and hashCode cover the data fields and only the presence of the four listeners,
 * which is what Epoxy's diffing uses to decide whether a row must be rebound. reset returns every
 * field to its default so the instance can be reused.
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

import org.threeten.bp.LocalTime;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.productlist.model.TopsCoreProduct;
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay;
import tech.valteno.tops.v2.home.controller.relay.ExclusiveCampaignRelay;
import tech.valteno.tops.v2.home.model.ExclusiveCampaign;

public class ExclusiveCampaignCardProductModel_ extends ExclusiveCampaignCardProductModel implements GeneratedModel<EpoxyViewBindingHolder>, ExclusiveCampaignCardProductModelBuilder {
  /**
   * The four listeners stay null unless set through the builder, and every place that calls one
   * checks for null first, so leaving any of them unset is valid.
   */
  private OnModelBoundListener<ExclusiveCampaignCardProductModel_, EpoxyViewBindingHolder> onBindListener;

  private OnModelUnboundListener<ExclusiveCampaignCardProductModel_, EpoxyViewBindingHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<ExclusiveCampaignCardProductModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ExclusiveCampaignCardProductModel_, EpoxyViewBindingHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. addWithDebugValidation then records the model's state at
    // that moment, and the validate calls in handlePreBind and handlePostBind compare against that
    // record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ExclusiveCampaignCardProductModel_)) {
      return false;
    }
    // The parent's equals covers the base model state such as id and layout, so a row with a
    // different id is unequal before any field here is looked at.
    if (!super.equals(o)) {
      return false;
    }
    ExclusiveCampaignCardProductModel_ that = (ExclusiveCampaignCardProductModel_) o;
    // Only whether each listener is set matters, not which instance it is. Swapping one non-null
    // listener for another leaves the models equal, so Epoxy will not rebind for that change
    // alone.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // This is a null-safe comparison: two null campaigns are equal, and one null and one non-null
    // are unequal. The same pattern is used for every object field below.
    if (exclusiveCampaign != null ? !exclusiveCampaign.equals(that.exclusiveCampaign) : that.exclusiveCampaign != null) {
      return false;
    }
    if (exclusiveCampaignProduct != null ? !exclusiveCampaignProduct.equals(that.exclusiveCampaignProduct) : that.exclusiveCampaignProduct != null) {
      return false;
    }
    // Relays are compared with their own equals, so a new relay instance makes the model unequal
    // unless the relay class defines value equality, and that triggers a rebind.
    if (exclusiveCampaignProductRelay != null ? !exclusiveCampaignProductRelay.equals(that.exclusiveCampaignProductRelay) : that.exclusiveCampaignProductRelay != null) {
      return false;
    }
    if (addToCartRelay != null ? !addToCartRelay.equals(that.addToCartRelay) : that.addToCartRelay != null) {
      return false;
    }
    // qty and position live in the parent and are read through its getters, so this comparison
    // follows whatever the parent stores.
    if (getQty() != that.getQty()) {
      return false;
    }
    if ((getSectionName() != null ? !getSectionName().equals(that.getSectionName()) : that.getSectionName() != null)) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    return isGuestUser == that.isGuestUser;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, matching equals, so models that compare equal also hash
    // equal. For example, with only onBind set, the four steps add 1, 0, 0, 0 in turn, each after
    // multiplying the running result by 31.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (exclusiveCampaign != null ? exclusiveCampaign.hashCode() : 0);
    result = 31 * result + (exclusiveCampaignProduct != null ? exclusiveCampaignProduct.hashCode() : 0);
    result = 31 * result + (exclusiveCampaignProductRelay != null ? exclusiveCampaignProductRelay.hashCode() : 0);
    result = 31 * result + (addToCartRelay != null ? addToCartRelay.hashCode() : 0);
    // qty is added directly as an int. Overflow in this running sum simply wraps, which is
    // harmless for a hash.
    result = 31 * result + getQty();
    result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (isGuestUser ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out of the text, and the parent's own toString is appended after the
    // closing brace.
    return "ExclusiveCampaignCardProductModel_{"
        + "exclusiveCampaign=" + exclusiveCampaign
        + ", exclusiveCampaignProduct=" + exclusiveCampaignProduct
        + ", exclusiveCampaignProductRelay=" + exclusiveCampaignProductRelay
        + ", addToCartRelay=" + addToCartRelay
        + ", qty=" + getQty()
        + ", sectionName=" + getSectionName()
        + ", position=" + getPosition()
        + ", timestamp=" + timestamp
        + ", imageBaseUrl=" + imageBaseUrl
        + ", isGuestUser=" + isGuestUser
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The parent's unbind runs first, so the listener sees the holder after the parent has already
    // released it.
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public ExclusiveCampaignCardProductModel_ addToCartRelay(PublishRelay<AddToCartRelay> addToCartRelay) {
    // onMutation must come before the write so Epoxy can report a change to a model that is
    // already added. Every data setter below follows the same order.
    onMutation();
    this.addToCartRelay = addToCartRelay;
    return this;
  }

  /**
   * The getters only read the current field and do not call onMutation, so reading never trips
   * validation.
   */
  public PublishRelay<AddToCartRelay> addToCartRelay() {
    return this.addToCartRelay;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ exclusiveCampaign(ExclusiveCampaign exclusiveCampaign) {
    onMutation();
    this.exclusiveCampaign = exclusiveCampaign;
    return this;
  }

  public ExclusiveCampaign exclusiveCampaign() {
    return this.exclusiveCampaign;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ exclusiveCampaignProduct(
      TopsCoreProduct exclusiveCampaignProduct) {
    onMutation();
    this.exclusiveCampaignProduct = exclusiveCampaignProduct;
    return this;
  }

  public TopsCoreProduct exclusiveCampaignProduct() {
    return this.exclusiveCampaignProduct;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ exclusiveCampaignProductRelay(
      PublishRelay<ExclusiveCampaignRelay> exclusiveCampaignProductRelay) {
    onMutation();
    this.exclusiveCampaignProductRelay = exclusiveCampaignProductRelay;
    return this;
  }

  public PublishRelay<ExclusiveCampaignRelay> exclusiveCampaignProductRelay() {
    return this.exclusiveCampaignProductRelay;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public String imageBaseUrl() {
    return this.imageBaseUrl;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ isGuestUser(boolean isGuestUser) {
    onMutation();
    this.isGuestUser = isGuestUser;
    return this;
  }

  public boolean isGuestUser() {
    return this.isGuestUser;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ qty(int qty) {
    onMutation();
    // qty, sectionName and position are stored through the parent's setters rather than through
    // fields in this class. reset clears them the same way.
    super.setQty(qty);
    return this;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ sectionName(String sectionName) {
    onMutation();
    super.setSectionName(sectionName);
    return this;
  }

  public String sectionName() {
    return super.getSectionName();
  }

  @Override
  public ExclusiveCampaignCardProductModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  public int position() {
    return super.getPosition();
  }

  @Override
  public ExclusiveCampaignCardProductModel_ timestamp(LocalTime timestamp) {
    onMutation();
    this.timestamp = timestamp;
    return this;
  }

  public LocalTime timestamp() {
    return this.timestamp;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ onBind(
      OnModelBoundListener<ExclusiveCampaignCardProductModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener counts as a mutation too, because listener presence takes part in equals
    // and hashCode.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ onUnbind(
      OnModelUnboundListener<ExclusiveCampaignCardProductModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  public int qty() {
    return super.getQty();
  }

  @Override
  public ExclusiveCampaignCardProductModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExclusiveCampaignCardProductModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExclusiveCampaignCardProductModel_, EpoxyViewBindingHolder> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    // The user listener sees the new state before the parent handles it.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, EpoxyViewBindingHolder holder) {
    // The four visibility figures are passed to the listener in a different argument order from
    // the one this method receives, with the holder moved to second place.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  /**
   * Each id overload delegates to the parent and returns this, so a chain keeps the concrete type
   * and can continue with this class's setters.
   */
  @Override
  public ExclusiveCampaignCardProductModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The varargs form accepts nullable numbers, and the parent combines them into a single id.
   */
  @Override
  public ExclusiveCampaignCardProductModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * layout, show, hide and spanSizeOverride only narrow the parent's return type for chaining and
   * add no logic of their own.
   */
  @Override
  public ExclusiveCampaignCardProductModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ExclusiveCampaignCardProductModel_ reset() {
    // Every field returns to its Java default (null, 0 or false) before the parent resets its base
    // state. A field added later must be cleared here as well, or stale data will survive reuse.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    exclusiveCampaign = null;
    exclusiveCampaignProduct = null;
    exclusiveCampaignProductRelay = null;
    addToCartRelay = null;
    super.setQty(0);
    super.setSectionName(null);
    super.setPosition(0);
    timestamp = null;
    imageBaseUrl = null;
    isGuestUser = false;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // This runs before binding and fails if the model's state differs from what was recorded in
    // addTo, meaning it was changed after being added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bind listener runs after the view is bound. The check that follows then also catches
    // changes that the bind or the listener made to the model.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);}
}
