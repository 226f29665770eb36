/*
 * Represents a whole banner layout as an Epoxy model. Its chained setters store the banner layout
 * and the two relays kept in BannerModel, plus optional bind, unbind and visibility listeners, and
 * return this model. Data and listener setters call onMutation before writing, letting Epoxy flag
 * edits made once the model belongs to a controller. addTo hands the model to Epoxy's debug
 * validation, and handlePreBind and handlePostBind re-check its hashCode around each bind. equals
 * and hashCode decide through Epoxy's diffing whether a rebuilt layout is rebound.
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

/**
 * Exposing BannerModelBuilder lets controller code set up the layout through that interface, while
 * these overrides return BannerModel_ itself.
 */
public class BannerModel_ extends BannerModel implements GeneratedModel<EpoxyViewBindingHolder>, BannerModelBuilder {
  /**
   * Called from handlePostBind with the model, holder and position; null until onBind supplies
   * one.
   */
  private OnModelBoundListener<BannerModel_, EpoxyViewBindingHolder> boundListener;

  /**
   * Called from unbind after the base unbind.
   */
  private OnModelUnboundListener<BannerModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<BannerModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<BannerModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  public BannerModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Attachment comes first, then Epoxy's debug validation keeps the state that later checks
    // compare with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BannerModel_ that = (BannerModel_) o;
    // Only the presence of each listener matters here, so a freshly built lambda on every build
    // leaves equality intact while setting or clearing a listener breaks it.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // The layout and both relays are compared with their own equals, two nulls counting as equal.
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
    int result = super.hashCode();
    // Matches equals so equal models hash alike; for instance, with only unboundListener set, the
    // first two listener steps turn superclass hash h into 31*(31*h+0)+1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (topsBannerLayout != null ? topsBannerLayout.hashCode() : 0);
    result = 31 * result + (bannerRelay != null ? bannerRelay.hashCode() : 0);
    result = 31 * result + (bannerSlideRelay != null ? bannerSlideRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are omitted from this text; the superclass string follows the closing brace.
    return "BannerModel_{" +
        "topsBannerLayout=" + topsBannerLayout +
        ", bannerRelay=" + bannerRelay +
        ", bannerSlideRelay=" + bannerSlideRelay +
        "}" + super.toString();
  }

  @Override
  public BannerModel_ bannerRelay(Relay<BannerRelay> bannerRelay) {
    // onMutation precedes the write, so a change to a model already in a controller is flagged
    // before the relay is replaced.
    onMutation();
    this.bannerRelay = bannerRelay;
    return this;
  }

  @Override
  public BannerModel_ bannerSlideRelay(Relay<BannerSlideRelay> bannerSlideRelay) {
    onMutation();
    this.bannerSlideRelay = bannerSlideRelay;
    return this;
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // Listener first, check second: a listener that alters the model while it is being bound is
    // then reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    // Detects setters called after addTo and before binding begins.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BannerModel_ onBind(
      OnModelBoundListener<BannerModel_, EpoxyViewBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public BannerModel_ onUnbind(
      OnModelUnboundListener<BannerModel_, EpoxyViewBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public BannerModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    topsBannerLayout = null;
    bannerRelay = null;
    bannerSlideRelay = null;
    super.reset();
    return this;
  }

  @Override
  public BannerModel_ topsBannerLayout(TopsBannerLayout topsBannerLayout) {
    onMutation();
    this.topsBannerLayout = topsBannerLayout;
    return this;
  }

  @Override
  public BannerModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The listener hears about the unbind only after the base unbind is done.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Getters skip onMutation because they leave the model unchanged.
   */
  public Relay<BannerRelay> bannerRelay() {
    return bannerRelay;
  }

  public Relay<BannerSlideRelay> bannerSlideRelay() {
    return bannerSlideRelay;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is notified before the superclass for both visibility callbacks.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsBannerLayout topsBannerLayout() {
    return topsBannerLayout;
  }

  @Override
  public BannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerModel_, EpoxyViewBindingHolder> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public BannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerModel_, EpoxyViewBindingHolder> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public BannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BannerModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BannerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BannerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_layout_banner;
  }
}
