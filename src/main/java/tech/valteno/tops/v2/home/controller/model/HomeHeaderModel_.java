/*
 * Holds the data for one home-screen header row and hands it to an Epoxy adapter. Each fluent
 * setter calls onMutation, stores the value in HomeHeaderModel and returns this, so calls can be
 * chained. Four optional lifecycle listeners are kept here and fired around the base bind, unbind
 * and visibility callbacks. equals and hashCode cover every header field, the relay, and whether
 * each listener is set. The library uses them to diff rows and to detect changes made after addTo.
 * The expected order is: configure, add to a controller, then let the adapter bind, because the
 * hash taken at add time is checked again before and after binding.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.DimenRes;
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.constant.HomeHeaderType;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;

/**
 * Implements GeneratedModel, whose pre- and post-bind hooks the adapter calls, and
 * HomeHeaderModelBuilder, so every builder call returns this concrete type.
 */
public class HomeHeaderModel_ extends HomeHeaderModel implements GeneratedModel<EpoxyViewBindingHolder>, HomeHeaderModelBuilder {
  /**
   * Each listener field starts as null and stays null unless set through onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged. Every callback below checks for null before
   * firing.
   */
  private OnModelBoundListener<HomeHeaderModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomeHeaderModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HomeHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomeHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after the base add so it can record this model's current hashCode.
    // validateStateHasNotChangedSinceAdded later compares against that recorded value, so any
    // state left out of hashCode would slip past that check.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HomeHeaderModel_)) {
      return false;
    }
    // Base-class state such as id and layout is compared first, so rows that differ there are
    // rejected before any header field is read.
    if (!super.equals(o)) {
      return false;
    }
    HomeHeaderModel_ that = (HomeHeaderModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Two models holding
    // different non-null bound listeners still count as equal, so swapping a listener instance
    // alone does not make the diff treat the row as changed.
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
    // Reference fields use a null-safe equals, and two nulls match. The two margin resource ids
    // are plain ints and are compared with !=.
    if (getHomeHeaderType() != null ? !getHomeHeaderType().equals(that.getHomeHeaderType()) : that.getHomeHeaderType() != null) {
      return false;
    }
    if (getViewType_2() != null ? !getViewType_2().equals(that.getViewType_2()) : that.getViewType_2() != null) {
      return false;
    }
    if (getTopMarginDimen() != that.getTopMarginDimen()) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    if (getBottomMarginDimen() != that.getBottomMarginDimen()) {
      return false;
    }
    if (getBgColor() != null ? !getBgColor().equals(that.getBgColor()) : that.getBgColor() != null) {
      return false;
    }
    if (getDeepLink() != null ? !getDeepLink().equals(that.getDeepLink()) : that.getDeepLink() != null) {
      return false;
    }
    // viewAllRelay is read as a field here, unlike the other values, which go through getters.
    if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // This follows equals field for field, so equal models always get equal hashes. Each listener
    // adds 1 if set and 0 if not. For example, with base hash h and only the bound listener set,
    // the first four steps give 923521h + 29791. Overflow wraps silently under int arithmetic,
    // which does not matter for a hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHomeHeaderType() != null ? getHomeHeaderType().hashCode() : 0);
    result = 31 * result + (getViewType_2() != null ? getViewType_2().hashCode() : 0);
    // Dimension resource ids are added as they are. A 0 margin, which is the value after reset,
    // adds nothing beyond the multiply by 31.
    result = 31 * result + getTopMarginDimen();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    result = 31 * result + getBottomMarginDimen();
    result = 31 * result + (getBgColor() != null ? getBgColor().hashCode() : 0);
    result = 31 * result + (getDeepLink() != null ? getDeepLink().hashCode() : 0);
    result = 31 * result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // super.toString() is appended after the closing brace, so the output ends with the base
    // model's description. The viewType label shows getViewType_2().
    return "HomeHeaderModel_{"
        + "homeHeaderType=" + getHomeHeaderType()
        + ", viewType=" + getViewType_2()
        + ", topMarginDimen=" + getTopMarginDimen()
        + ", title=" + getTitle()
        + ", subTitle=" + getSubTitle()
        + ", bottomMarginDimen=" + getBottomMarginDimen()
        + ", bgColor=" + getBgColor()
        + ", deepLink=" + getDeepLink()
        + ", viewAllRelay=" + viewAllRelay
        + "}"
        + super.toString();
  }

  @Override
  public HomeHeaderModel_ bgColor(String bgColor) {
    // onMutation comes before the write so the library's check on changing an already-added model
    // runs while the old value is still in place.
    onMutation();
    super.setBgColor(bgColor);
    return this;
  }

  @Override
  public HomeHeaderModel_ bottomMarginDimen(@DimenRes int bottomMarginDimen) {
    onMutation();
    super.setBottomMarginDimen(bottomMarginDimen);
    return this;
  }

  @Override
  public HomeHeaderModel_ deepLink(String deepLink) {
    onMutation();
    super.setDeepLink(deepLink);
    return this;
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder atom_holder, final EpoxyViewBindingHolder atom_object,
      final int atom_position) {
    // Only the position is used; the holder and the bound object are ignored. A change made
    // between addTo and binding is caught here, before any view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", atom_position);
  }

  /**
   * The visibility, layout, span-size and id methods only change base-class state and delegate
   * straight to it. They are overridden only to narrow the return type, so chains stay on
   * HomeHeaderModel_.
   */
  @Override
  public HomeHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeHeaderModel_ homeHeaderType(HomeHeaderType homeHeaderType) {
    onMutation();
    super.setHomeHeaderType(homeHeaderType);
    return this;
  }

  @Override
  public HomeHeaderModel_ onBind(
      OnModelBoundListener<HomeHeaderModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Setting a listener counts as a mutation because listener presence is part of equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HomeHeaderModel_ onUnbind(
      OnModelUnboundListener<HomeHeaderModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HomeHeaderModel_ reset() {
    // Resets every field to its empty value (null, or 0 for the margin ids) without calling
    // onMutation, then lets the base class reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHomeHeaderType(null);
    super.setViewType(null);
    super.setTopMarginDimen(0);
    super.setTitle(null);
    super.setSubTitle(null);
    super.setBottomMarginDimen(0);
    super.setBgColor(null);
    super.setDeepLink(null);
    viewAllRelay = null;
    super.reset();
    return this;
  }

  @Override
  public HomeHeaderModel_ subTitle(String subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  @Override
  public HomeHeaderModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public HomeHeaderModel_ topMarginDimen(@DimenRes int topMarginDimen) {
    onMutation();
    super.setTopMarginDimen(topMarginDimen);
    return this;
  }

  @Override
  public HomeHeaderModel_ viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay) {
    onMutation();
    // Unlike most setters, this writes the relay straight to the field instead of calling a base
    // setter.
    this.viewAllRelay = viewAllRelay;
    return this;
  }

  @Override
  public HomeHeaderModel_ viewType(String viewType) {
    // This writes through setViewType, while the getter, equals, hashCode and toString read
    // getViewType_2().
    onMutation();
    super.setViewType(viewType);
    return this;
  }

  @Override
  public HomeHeaderModel_ layout(@LayoutRes int resId) {
    super.layout(resId);
    return this;
  }

  @Override
  public HomeHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeHeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs before the unbound listener, so the listener is called only after the
    // base class's unbind work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * These plain accessors read back what the fluent setters stored. They do not call onMutation,
   * so reading never trips the mutation checks.
   */
  public String bgColor() {
    return super.getBgColor();
  }

  @DimenRes
  public int bottomMarginDimen() {
    return super.getBottomMarginDimen();
  }

  public String deepLink() {
    return super.getDeepLink();
  }

  public HomeHeaderType homeHeaderType() {
    return super.getHomeHeaderType();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(), so a row without one falls back to
    // item_home_header.
    return R.layout.item_home_header;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener sees the event before the base class's own visibility handling. With no
    // listener set, only the base class receives it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order as the visibility-change callback: the listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public String subTitle() {
    return super.getSubTitle();
  }

  public String title() {
    return super.getTitle();
  }

  @DimenRes
  public int topMarginDimen() {
    return super.getTopMarginDimen();
  }

  public PublishRelay<ViewAllRelay> viewAllRelay() {
    return viewAllRelay;
  }

  public String viewType() {
    return super.getViewType_2();
  }

  @Override
  public HomeHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    // Like the other listener setters, this is treated as a mutation, since whether the listener
    // is null feeds equals and hashCode.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HomeHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * Every id overload forwards its keys to the base class, which derives the row's id from them.
   * Only the return type differs from the base method.
   */
  @Override
  public HomeHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
