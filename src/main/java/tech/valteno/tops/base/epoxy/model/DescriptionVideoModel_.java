/*
 * Wraps DescriptionVideoModel as an Epoxy model with chainable setters for a
 * TopsYouTubePlayerInfo, a Lifecycle and four optional lifecycle listeners kept on the instance.
 * Setters call onMutation before writing, and equals and hashCode cover the player info, the
 * lifecycle and whether each listener is set. The hash taken when addTo runs is compared again in
 * handlePreBind and handlePostBind, so a model changed after being added is reported. The bound
 * and unbound listeners fire after the base work, and the visibility listeners fire before it.
 */
package tech.valteno.tops.base.epoxy.model;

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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.TopsYouTubePlayerInfo;

public class DescriptionVideoModel_ extends DescriptionVideoModel implements GeneratedModel<EpoxyViewBindingHolder>, DescriptionVideoModelBuilder {
  /**
   * Listener slots start null, are filled by the matching on… setters and are cleared by reset;
   * equals and hashCode use only whether each one is set.
   */
  private OnModelBoundListener<DescriptionVideoModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DescriptionVideoModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DescriptionVideoModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DescriptionVideoModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base adds the model to the controller and records the hashCode that the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DescriptionVideoModel_)) return false;
    if (!super.equals(o)) return false;
    DescriptionVideoModel_ that = (DescriptionVideoModel_) o;
    // Only presence is compared, so replacing one non-null listener with another does not make the
    // model unequal and does not count as a change.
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
    // Null-safe comparisons: both null match, one null differs, otherwise the value's own equals
    // decides, for the player info and then the lifecycle.
    if (topsYouTubePlayerInfo != null ? !topsYouTubePlayerInfo.equals(that.topsYouTubePlayerInfo) : that.topsYouTubePlayerInfo != null) {
      return false;
    }
    if (lifecycle != null ? !lifecycle.equals(that.lifecycle) : that.lifecycle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener terms are 1 or 0, mirroring equals; for example, two models that differ only in
    // which non-null unbound listener they hold produce identical hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsYouTubePlayerInfo != null ? topsYouTubePlayerInfo.hashCode() : 0);
    result = 31 * result + (lifecycle != null ? lifecycle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The player info and lifecycle are printed first, followed directly by the base model's
    // toString output.
    return "DescriptionVideoModel_{" +
        "topsYouTubePlayerInfo=" + topsYouTubePlayerInfo +
        ", lifecycle=" + lifecycle +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener is called before validation, so a listener that alters the player info or
    // lifecycle is reported as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Checked before binding; fails if a hashed field changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DescriptionVideoModel_ hide() {
    // hide, show, show(boolean), layout and spanSizeOverride only delegate to the base and return
    // this, so calls chained after them still reach the DescriptionVideoModel_ setters.
    super.hide();
    return this;
  }

  @Override
  public DescriptionVideoModel_ lifecycle(Lifecycle lifecycle) {
    // onMutation comes before the assignment so Epoxy can catch a change to a model already handed
    // to a controller; every setter here uses the same order.
    onMutation();
    this.lifecycle = lifecycle;
    return this;
  }

  @Override
  public DescriptionVideoModel_ onBind(
      OnModelBoundListener<DescriptionVideoModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DescriptionVideoModel_ onUnbind(
      OnModelUnboundListener<DescriptionVideoModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DescriptionVideoModel_ reset() {
    // Clears this class's listeners and properties first, then lets super.reset restore the base
    // state, and returns this for further chaining.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsYouTubePlayerInfo = null;
    this.lifecycle = null;
    super.reset();
    return this;
  }

  @Override
  public DescriptionVideoModel_ topsYouTubePlayerInfo(
      TopsYouTubePlayerInfo topsYouTubePlayerInfo) {
    onMutation();
    this.topsYouTubePlayerInfo = topsYouTubePlayerInfo;
    return this;
  }

  @Override
  public DescriptionVideoModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DescriptionVideoModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DescriptionVideoModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The listener is notified only after the base unbind has finished with the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Getter with no mutation check; topsYouTubePlayerInfo() below behaves the same way.
   */
  public Lifecycle lifecycle() {
    return lifecycle;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Visibility listeners receive the model, the holder and the measurements before the base
    // handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DescriptionVideoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsYouTubePlayerInfo topsYouTubePlayerInfo() {
    return topsYouTubePlayerInfo;
  }

  @Override
  public DescriptionVideoModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DescriptionVideoModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DescriptionVideoModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DescriptionVideoModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout resource used unless layout(int) sets a different one.
    return R.layout.view_description_video;
  }

  @Override
  public DescriptionVideoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DescriptionVideoModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DescriptionVideoModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DescriptionVideoModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DescriptionVideoModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DescriptionVideoModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }
}
