/*
 * An Epoxy model for a product detail info section that carries the product detail, three boolean
 * flags, two config providers, four relays, a lifecycle and a user type, plus optional bind,
 * unbind and visibility listeners. Callers chain the setters and then add the model to an
 * EpoxyController. Each data and listener setter calls onMutation before it writes its field.
 * Before and after each bind, the model checks that its state still matches what it held when it
 * was added, so setters must not be called once the model is in a controller. equals and hashCode
 * compare data fields by value but listeners only by whether they are set, which is what Epoxy
 * diffing sees.
 */
package tech.valteno.tops.detail.controller.model;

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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.constant.UserType;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.relay.LaunchUrlRelay;
import tech.valteno.tops.detail.model.TopsProductDetail;
import tech.valteno.tops.detail.relay.ProductDetailShareRelay;
import tech.valteno.tops.detail.relay.ProductDetailWishListRelay;
import tech.valteno.tops.productlist.relay.ProductDetailDescriptionRelay;

/**
 * Adds listener storage, chained setters and accessors, value equality and bind-time checks on top
 * of ProductDetailInfoSectionModel, whose fields this class reads and writes directly.
 */
public class ProductDetailInfoSectionModel_ extends ProductDetailInfoSectionModel implements GeneratedModel<EpoxyViewBindingHolder>, ProductDetailInfoSectionModelBuilder {
  /**
   * Invoked from handlePostBind with this model, the holder and the adapter position; null means
   * no callback.
   */
  private OnModelBoundListener<ProductDetailInfoSectionModel_, EpoxyViewBindingHolder> boundListener;

  /**
   * Invoked from unbind only after the superclass has finished unbinding; null means no callback.
   */
  private OnModelUnboundListener<ProductDetailInfoSectionModel_, EpoxyViewBindingHolder> unboundListener;

  /**
   * Receives the integer visibility state before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<ProductDetailInfoSectionModel_, EpoxyViewBindingHolder> visibilityStateListener;

  /**
   * Receives visible percentages and pixel sizes before the superclass handles them.
   */
  private OnModelVisibilityChangedListener<ProductDetailInfoSectionModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so the state it records for the later bind
    // checks reflects every setter already called.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProductDetailInfoSectionModel_)) return false;
    // The superclass comparison covers base model data such as the id, so the checks below only
    // add this model's own fields.
    if (!super.equals(o)) return false;
    ProductDetailInfoSectionModel_ that = (ProductDetailInfoSectionModel_) o;
    // Listeners count only by presence: two models that each hold a different non-null bound
    // listener still compare equal, so swapping a lambda alone does not make Epoxy rebind.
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
    // Null-safe comparison: two null product details match, while one null and one non-null do
    // not.
    if (topsProductDetail != null ? !topsProductDetail.equals(that.topsProductDetail) : that.topsProductDetail != null) {
      return false;
    }
    // The three flags are compared directly, so toggling any of them makes the model unequal and
    // prompts a rebind.
    if (isExpanded != that.isExpanded) {
      return false;
    }
    if (isCROFreshnessGuaranteeFlagEnable != that.isCROFreshnessGuaranteeFlagEnable) {
      return false;
    }
    if (isItemInWishList != that.isItemInWishList) {
      return false;
    }
    // Providers, relays and the lifecycle are compared with their own equals, so supplying a new
    // instance of one makes the model differ even if it behaves the same.
    if (storeConfigProvider != null ? !storeConfigProvider.equals(that.storeConfigProvider) : that.storeConfigProvider != null) {
      return false;
    }
    if (remoteConfigProvider != null ? !remoteConfigProvider.equals(that.remoteConfigProvider) : that.remoteConfigProvider != null) {
      return false;
    }
    if (mWishListRelay != null ? !mWishListRelay.equals(that.mWishListRelay) : that.mWishListRelay != null) {
      return false;
    }
    if (mShareRelay != null ? !mShareRelay.equals(that.mShareRelay) : that.mShareRelay != null) {
      return false;
    }
    if (mLaunchUrlRelay != null ? !mLaunchUrlRelay.equals(that.mLaunchUrlRelay) : that.mLaunchUrlRelay != null) {
      return false;
    }
    if (productDetailDescriptionRelay != null ? !productDetailDescriptionRelay.equals(that.productDetailDescriptionRelay) : that.productDetailDescriptionRelay != null) {
      return false;
    }
    if (lifeCycle != null ? !lifeCycle.equals(that.lifeCycle) : that.lifeCycle != null) {
      return false;
    }
    if (userType != null ? !userType.equals(that.userType) : that.userType != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each line mixes one field into the running value as 31 times the previous value plus that
    // field's hash, in the same field order as equals. Listeners add only 1 or 0, keeping the hash
    // consistent with the presence-only listener check.
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (topsProductDetail != null ? topsProductDetail.hashCode() : 0);
    // Booleans add 1 when true and 0 when false; for example, isExpanded true adds 1 to 31 times
    // the value so far.
    _result = 31 * _result + (isExpanded ? 1 : 0);
    _result = 31 * _result + (isCROFreshnessGuaranteeFlagEnable ? 1 : 0);
    _result = 31 * _result + (isItemInWishList ? 1 : 0);
    _result = 31 * _result + (storeConfigProvider != null ? storeConfigProvider.hashCode() : 0);
    _result = 31 * _result + (remoteConfigProvider != null ? remoteConfigProvider.hashCode() : 0);
    _result = 31 * _result + (mWishListRelay != null ? mWishListRelay.hashCode() : 0);
    _result = 31 * _result + (mShareRelay != null ? mShareRelay.hashCode() : 0);
    _result = 31 * _result + (mLaunchUrlRelay != null ? mLaunchUrlRelay.hashCode() : 0);
    _result = 31 * _result + (productDetailDescriptionRelay != null ? productDetailDescriptionRelay.hashCode() : 0);
    _result = 31 * _result + (lifeCycle != null ? lifeCycle.hashCode() : 0);
    _result = 31 * _result + (userType != null ? userType.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The four listeners are left out of the text, and the superclass's description is appended
    // after the closing brace.
    return "ProductDetailInfoSectionModel_{"
        + "topsProductDetail=" + topsProductDetail
        + ", isExpanded=" + isExpanded
        + ", isCROFreshnessGuaranteeFlagEnable=" + isCROFreshnessGuaranteeFlagEnable
        + ", isItemInWishList=" + isItemInWishList
        + ", storeConfigProvider=" + storeConfigProvider
        + ", remoteConfigProvider=" + remoteConfigProvider
        + ", mWishListRelay=" + mWishListRelay
        + ", mShareRelay=" + mShareRelay
        + ", mLaunchUrlRelay=" + mLaunchUrlRelay
        + ", productDetailDescriptionRelay=" + productDetailDescriptionRelay
        + ", lifeCycle=" + lifeCycle
        + ", userType=" + userType
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // The listener runs before the validation, so a listener that changes the model causes the
    // "changed during the bind call" failure.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Runs before the view is bound and catches setters called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductDetailInfoSectionModel_ hide() {
    // Delegates and returns this so the call can stay in a chain typed as this model.
    super.hide();
    return this;
  }

  @Override
  public ProductDetailInfoSectionModel_ isCROFreshnessGuaranteeFlagEnable(
      boolean isCROFreshnessGuaranteeFlagEnable) {
    // onMutation must come before the write so Epoxy can flag a change made after the model was
    // added; the same order appears in every data and listener setter.
    onMutation();
    this.isCROFreshnessGuaranteeFlagEnable = isCROFreshnessGuaranteeFlagEnable;
    return this;
  }

  public boolean isCROFreshnessGuaranteeFlagEnable() {
    return isCROFreshnessGuaranteeFlagEnable;
  }

  @Override
  public ProductDetailInfoSectionModel_ isExpanded(boolean isExpanded) {
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  public boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public ProductDetailInfoSectionModel_ isItemInWishList(boolean isItemInWishList) {
    onMutation();
    this.isItemInWishList = isItemInWishList;
    return this;
  }

  public boolean isItemInWishList() {
    return isItemInWishList;
  }

  @Override
  public ProductDetailInfoSectionModel_ lifeCycle(Lifecycle lifeCycle) {
    onMutation();
    this.lifeCycle = lifeCycle;
    return this;
  }

  public Lifecycle lifeCycle() {
    return lifeCycle;
  }

  @Override
  public ProductDetailInfoSectionModel_ mLaunchUrlRelay(
      Relay<LaunchUrlRelay> mLaunchUrlRelay) {
    onMutation();
    this.mLaunchUrlRelay = mLaunchUrlRelay;
    return this;
  }

  public Relay<LaunchUrlRelay> mLaunchUrlRelay() {
    return mLaunchUrlRelay;
  }

  @Override
  public ProductDetailInfoSectionModel_ mShareRelay(Relay<ProductDetailShareRelay> mShareRelay) {
    onMutation();
    this.mShareRelay = mShareRelay;
    return this;
  }

  public Relay<ProductDetailShareRelay> mShareRelay() {
    return mShareRelay;
  }

  @Override
  public ProductDetailInfoSectionModel_ mWishListRelay(
      Relay<ProductDetailWishListRelay> mWishListRelay) {
    onMutation();
    this.mWishListRelay = mWishListRelay;
    return this;
  }

  public Relay<ProductDetailWishListRelay> mWishListRelay() {
    return mWishListRelay;
  }

  /**
   * Storing a listener counts as a mutation, and because equals checks listener presence, going
   * from null to non-null changes equality.
   */
  @Override
  public ProductDetailInfoSectionModel_ onBind(
      OnModelBoundListener<ProductDetailInfoSectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ProductDetailInfoSectionModel_ onUnbind(
      OnModelUnboundListener<ProductDetailInfoSectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // This model's listener is notified before the superclass, so it sees the event first.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order as onVisibilityChanged: the listener runs first, then the superclass.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductDetailInfoSectionModel_ productDetailDescriptionRelay(
      Relay<ProductDetailDescriptionRelay> productDetailDescriptionRelay) {
    onMutation();
    this.productDetailDescriptionRelay = productDetailDescriptionRelay;
    return this;
  }

  public Relay<ProductDetailDescriptionRelay> productDetailDescriptionRelay() {
    return productDetailDescriptionRelay;
  }

  @Override
  public ProductDetailInfoSectionModel_ remoteConfigProvider(
      RemoteConfigProvider remoteConfigProvider) {
    onMutation();
    this.remoteConfigProvider = remoteConfigProvider;
    return this;
  }

  public RemoteConfigProvider remoteConfigProvider() {
    return remoteConfigProvider;
  }

  @Override
  public ProductDetailInfoSectionModel_ reset() {
    // Every field is set back to null or false, and the superclass reset runs last. reset does not
    // call onMutation, unlike the setters.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.topsProductDetail = null;
    this.isExpanded = false;
    this.isCROFreshnessGuaranteeFlagEnable = false;
    this.isItemInWishList = false;
    this.storeConfigProvider = null;
    this.remoteConfigProvider = null;
    this.mWishListRelay = null;
    this.mShareRelay = null;
    this.mLaunchUrlRelay = null;
    this.productDetailDescriptionRelay = null;
    this.lifeCycle = null;
    this.userType = null;
    super.reset();
    return this;
  }

  @Override
  public ProductDetailInfoSectionModel_ layout(@LayoutRes int layoutRes) {
    // Overrides getDefaultLayout for this model only; the return narrows the type for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductDetailInfoSectionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductDetailInfoSectionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductDetailInfoSectionModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // A null callback goes through to the superclass unchanged, which the builder's contract
    // describes as using the default span size.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProductDetailInfoSectionModel_ storeConfigProvider(
      StoreConfigProvider storeConfigProvider) {
    onMutation();
    this.storeConfigProvider = storeConfigProvider;
    return this;
  }

  public StoreConfigProvider storeConfigProvider() {
    return storeConfigProvider;
  }

  @Override
  public ProductDetailInfoSectionModel_ topsProductDetail(TopsProductDetail topsProductDetail) {
    onMutation();
    this.topsProductDetail = topsProductDetail;
    return this;
  }

  public TopsProductDetail topsProductDetail() {
    return topsProductDetail;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Unlike the visibility callbacks, the superclass runs first here, so the listener sees the
    // holder after it has been unbound.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ProductDetailInfoSectionModel_ userType(UserType userType) {
    onMutation();
    this.userType = userType;
    return this;
  }

  public UserType userType() {
    return userType;
  }

  @Override
  public ProductDetailInfoSectionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailInfoSectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ProductDetailInfoSectionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailInfoSectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ProductDetailInfoSectionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductDetailInfoSectionModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductDetailInfoSectionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductDetailInfoSectionModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductDetailInfoSectionModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ProductDetailInfoSectionModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return tech.valteno.tops.R.layout.list_new_item_product_detail_info;
  }
}
