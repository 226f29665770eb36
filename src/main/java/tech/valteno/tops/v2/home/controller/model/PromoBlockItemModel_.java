/*
 * Concrete promo-block row model that a controller configures through chained setters and then
 * adds to itself. Each data setter calls onMutation before writing, and addTo registers the model
 * with debug validation. The bind hooks later check that the state did not change after adding, so
 * all configuration must happen before addTo. equals and hashCode cover every row value plus
 * whether each of four optional lifecycle listeners is set, and Epoxy's diffing between builds
 * relies on them. reset clears everything back to defaults so an instance can be refilled.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay;
import tech.valteno.tops.v2.home.model.PromoBlockModel;

public class PromoBlockItemModel_ extends PromoBlockItemModel
    implements GeneratedModel<EpoxyViewBindingHolder>, PromoBlockItemModelBuilder {
  /**
   * The four listener fields are set only through their builder methods and cleared by reset. Each
   * hook checks for null before invoking, so an unset listener is simply skipped.
   */
  private OnModelBoundListener<PromoBlockItemModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PromoBlockItemModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PromoBlockItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PromoBlockItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public PromoBlockItemModel_() {
  }

  /**
   * super.addTo attaches the model to the controller first. The debug-validation step then records
   * this state so handlePreBind and handlePostBind can detect later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners are compared by null-ness only, so a fresh listener instance on each build does not
   * by itself make two models unequal, while setting one where the other has none does. Data
   * values are compared with null-safe equals, and the two ints by value.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PromoBlockItemModel_)) return false;
    if (!super.equals(o)) return false;
    PromoBlockItemModel_ that = (PromoBlockItemModel_) o;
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
    if (promoBlockModel != null ? !promoBlockModel.equals(that.promoBlockModel) : that.promoBlockModel != null) {
      return false;
    }
    if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) {
      return false;
    }
    if (getBannerIndex() != that.getBannerIndex()) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (couponTermAndConditionRelay != null ? !couponTermAndConditionRelay.equals(that.couponTermAndConditionRelay) : that.couponTermAndConditionRelay != null) {
      return false;
    }
    if (couponRelay != null ? !couponRelay.equals(that.couponRelay) : that.couponRelay != null) {
      return false;
    }
    if (getComponentId() != null ? !getComponentId().equals(that.getComponentId()) : that.getComponentId() != null) {
      return false;
    }
    if (getAssetPath() != null ? !getAssetPath().equals(that.getAssetPath()) : that.getAssetPath() != null) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals term by term with the usual multiply-by-31 fold, so equal models hash equally.
   * Each listener adds 1 or 0. From a base hash h with only onBind set, the first four steps give
   * 923521h + 29791; with no listeners they give 923521h, so the presence of one listener shifts
   * the hash. Int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (promoBlockModel != null ? promoBlockModel.hashCode() : 0);
    _result = 31 * _result + (sectionName != null ? sectionName.hashCode() : 0);
    _result = 31 * _result + getBannerIndex();
    _result = 31 * _result + getIndex();
    _result = 31 * _result + (couponTermAndConditionRelay != null ? couponTermAndConditionRelay.hashCode() : 0);
    _result = 31 * _result + (couponRelay != null ? couponRelay.hashCode() : 0);
    _result = 31 * _result + (getComponentId() != null ? getComponentId().hashCode() : 0);
    _result = 31 * _result + (getAssetPath() != null ? getAssetPath().hashCode() : 0);
    _result = 31 * _result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    return _result;
  }

  /**
   * Used when no layout(...) is set on the model; points at the promo-block list item layout.
   */
  @Override
  protected int getDefaultLayout() {
    return tech.valteno.tops.R.layout.list_item_home_promo_block;
  }

  /**
   * Lists the row values but not the listeners, then appends the base model's string.
   */
  @Override
  public String toString() {
    return "PromoBlockItemModel_{" + "promoBlockModel=" + promoBlockModel + ", sectionName=" + sectionName + ", bannerIndex=" + getBannerIndex() + ", index=" + getIndex() + ", couponTermAndConditionRelay=" + couponTermAndConditionRelay + ", couponRelay=" + couponRelay + ", componentId=" + getComponentId() + ", assetPath=" + getAssetPath() + ", imageBaseUrl=" + imageBaseUrl + "}" + super.toString();
  }

  /**
   * Setters call onMutation before writing, so a change made after the model was added to the
   * controller is caught. Values held by the base class go through its setters.
   */
  @Override
  public PromoBlockItemModel_ assetPath(String assetPath) {
    onMutation();
    super.setAssetPath(assetPath);
    return this;
  }

  @Override
  public PromoBlockItemModel_ bannerIndex(int bannerIndex) {
    onMutation();
    super.setBannerIndex(bannerIndex);
    return this;
  }

  @Override
  public PromoBlockItemModel_ componentId(String componentId) {
    onMutation();
    super.setComponentId(componentId);
    return this;
  }

  @Override
  public PromoBlockItemModel_ couponRelay(Relay<HomeCouponRelay> couponRelay) {
    onMutation();
    this.couponRelay = couponRelay;
    return this;
  }

  /**
   * Plain getter with no mutation check; returns whatever was last set, or null after reset.
   */
  public Relay<HomeCouponRelay> couponRelay() {
    return couponRelay;
  }

  @Override
  public PromoBlockItemModel_ couponTermAndConditionRelay(
      Relay<HomeCouponRelay> couponTermAndConditionRelay) {
    onMutation();
    this.couponTermAndConditionRelay = couponTermAndConditionRelay;
    return this;
  }

  public Relay<HomeCouponRelay> couponTermAndConditionRelay() {
    return couponTermAndConditionRelay;
  }

  /**
   * Runs the bind listener, if one is set, then checks that the model is unchanged. Any state the
   * listener changes here is reported with the bind-call message.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Called before binding; any change between addTo and this point fails with the
   * added-versus-bound message.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Visibility toggles delegate to the base and return this for chaining; they do not go through
   * onMutation here.
   */
  @Override
  public PromoBlockItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PromoBlockItemModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  @Override
  public PromoBlockItemModel_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  @Override
  public PromoBlockItemModel_ onBind(
      OnModelBoundListener<PromoBlockItemModel_, EpoxyViewBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public PromoBlockItemModel_ onUnbind(
      OnModelUnboundListener<PromoBlockItemModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public PromoBlockItemModel_ promoBlockModel(PromoBlockModel promoBlockModel) {
    onMutation();
    this.promoBlockModel = promoBlockModel;
    return this;
  }

  /**
   * Clears the four listeners, nulls the object fields, sets both ints to 0 and the base-held
   * strings to null, then lets the base class reset its own state last. Returns this for chaining.
   */
  @Override
  public PromoBlockItemModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    promoBlockModel = null;
    sectionName = null;
    super.setBannerIndex(0);
    super.setIndex(0);
    couponTermAndConditionRelay = null;
    couponRelay = null;
    super.setComponentId(null);
    super.setAssetPath(null);
    imageBaseUrl = null;
    super.reset();
    return this;
  }

  @Override
  public PromoBlockItemModel_ sectionName(String sectionName) {
    onMutation();
    this.sectionName = sectionName;
    return this;
  }

  /**
   * Overrides the default from getDefaultLayout; delegates to the base and returns this.
   */
  @Override
  public PromoBlockItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PromoBlockItemModel_ show() {
    super.show();
    return this;
  }

  /**
   * A null callback is accepted and passed through to the base model.
   */
  @Override
  public PromoBlockItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The base unbind runs before the unbind listener, so the listener runs only after the base
   * class has finished its own unbinding.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Getters for base-held values read through the base getters, matching how equals and hashCode
   * read them.
   */
  public String assetPath() {
    return super.getAssetPath();
  }

  public int bannerIndex() {
    return super.getBannerIndex();
  }

  public String componentId() {
    return super.getComponentId();
  }

  public int index() {
    return super.getIndex();
  }

  /**
   * Here the listener runs before the base handling, the reverse of unbind. The same four size
   * arguments are passed to both, with the model and holder placed first for the listener.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as onVisibilityChanged: the listener runs first with (model, holder, state), then
   * the base.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public PromoBlockModel promoBlockModel() {
    return promoBlockModel;
  }

  public String sectionName() {
    return sectionName;
  }

  @Override
  public PromoBlockItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Assigning a listener counts as a mutation, because listener presence is part of equals and
   * hashCode.
   */
  @Override
  public PromoBlockItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PromoBlockItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public PromoBlockItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromoBlockItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * Each id overload hands its arguments to the base model's matching id method and returns this,
   * so chaining keeps the concrete type.
   */
  @Override
  public PromoBlockItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PromoBlockItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromoBlockItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromoBlockItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromoBlockItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public PromoBlockItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
