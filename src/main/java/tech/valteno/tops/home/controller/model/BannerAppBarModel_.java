/*
 * Epoxy model for the banner app bar, extending BannerAppBarModel with chainable setters, four
 * optional listeners and Epoxy's validation hooks. Setters call onMutation before writing, so
 * Epoxy's debug checks can detect a model changed after being added to a controller. handlePreBind
 * and handlePostBind repeat that check around binding. equals and hashCode compare the three data
 * fields by value but the listeners only by whether each is set, so the RecyclerView diff reacts
 * to data changes and to a listener being added or removed, but not to one listener being swapped
 * for another.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.TopsBannerLayout;
import tech.valteno.tops.home.relay.BannerRelay;
import tech.valteno.tops.home.relay.BannerSlideRelay;

public class BannerAppBarModel_ extends BannerAppBarModel implements GeneratedModel<EpoxyViewBindingHolder>, BannerAppBarModelBuilder {
  /**
   * Listener fields stay null until set. A null field means the matching callback is skipped
   * rather than called.
   */
  private OnModelBoundListener<BannerAppBarModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BannerAppBarModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BannerAppBarModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BannerAppBarModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then the debug validation records the model's state at the moment
    // it is added, so later changes can be caught.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BannerAppBarModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BannerAppBarModel_ that = (BannerAppBarModel_) o;
    // Listeners are compared only by presence. Two models whose onBind listeners are different
    // non-null lambdas still count as equal here.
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
    // topsBannerLayout is compared with its own equals, with two nulls counting as equal and one
    // null counting as different.
    if (topsBannerLayout != null ? !topsBannerLayout.equals(that.topsBannerLayout) : that.topsBannerLayout != null) {
      return false;
    }
    if (bannerRelay != null ? !bannerRelay.equals(that.bannerRelay) : that.bannerRelay != null) {
      return false;
    }
    if (bannerSlideRelay != null ? !bannerSlideRelay.equals(that.bannerSlideRelay) : that.bannerSlideRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term, so equal models always hash alike. Example: with only onBind
    // set, the four listener terms are 1, 0, 0, 0 in that order, whatever listener object is
    // stored.
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (topsBannerLayout != null ? topsBannerLayout.hashCode() : 0);
    _result = 31 * _result + (bannerRelay != null ? bannerRelay.hashCode() : 0);
    _result = 31 * _result + (bannerSlideRelay != null ? bannerSlideRelay.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The listeners are left out of the text, and the base model's toString is appended after the
    // closing brace.
    return "BannerAppBarModel_{" +
        "topsBannerLayout=" + topsBannerLayout +
        ", bannerRelay=" + bannerRelay +
        ", bannerSlideRelay=" + bannerSlideRelay +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder data,
      int position) {
    // Runs before the view is bound. It fails if any field changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder holder, int position) {
    // The bound listener runs first and the state check second, so a listener that mutates the
    // model is caught by the check that follows.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BannerAppBarModel_ bannerRelay(Relay<BannerRelay> bannerRelay) {
    // onMutation runs before the field is written, so the check sees the change before it happens.
    onMutation();
    this.bannerRelay = bannerRelay;
    return this;
  }

  public Relay<BannerRelay> bannerRelay() {
    return bannerRelay;
  }

  @Override
  public BannerAppBarModel_ bannerSlideRelay(Relay<BannerSlideRelay> bannerSlideRelay) {
    onMutation();
    this.bannerSlideRelay = bannerSlideRelay;
    return this;
  }

  public Relay<BannerSlideRelay> bannerSlideRelay() {
    return bannerSlideRelay;
  }

  @Override
  public BannerAppBarModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BannerAppBarModel_ onBind(
      OnModelBoundListener<BannerAppBarModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public BannerAppBarModel_ onUnbind(
      OnModelUnboundListener<BannerAppBarModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public BannerAppBarModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    topsBannerLayout = null;
    bannerRelay = null;
    bannerSlideRelay = null;
    super.reset();
    return this;
  }

  @Override
  public BannerAppBarModel_ topsBannerLayout(TopsBannerLayout topsBannerLayout) {
    onMutation();
    this.topsBannerLayout = topsBannerLayout;
    return this;
  }

  public TopsBannerLayout topsBannerLayout() {
    return topsBannerLayout;
  }

  @Override
  public BannerAppBarModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BannerAppBarModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BannerAppBarModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BannerAppBarModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // Base unbind runs before the listener, so the listener sees a holder the model has already
    // released.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public BannerAppBarModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerAppBarModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public BannerAppBarModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerAppBarModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    // The listener is told before the base handler, and it gets the percentages and pixel sizes in
    // the same order they arrive here.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    // Forwards the raw visibility state integer unchanged to the listener, then to the base class.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The id overloads delegate to the base setter and only narrow the return type, so chains keep
   * the BannerAppBarModel_ type.
   */
  @Override
  public BannerAppBarModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BannerAppBarModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BannerAppBarModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BannerAppBarModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BannerAppBarModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BannerAppBarModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_layout_banner_app_bar;
  }
}
