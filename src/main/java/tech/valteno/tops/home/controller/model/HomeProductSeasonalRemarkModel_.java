/*
 * Defines the Epoxy list model for a seasonal remark row. It extends
 * HomeProductSeasonalRemarkModel with a fluent builder that stores a remark string, a
 * SeasonalStyle and up to four optional lifecycle listeners. Each setter calls onMutation before
 * writing. A change made after the model was added to an EpoxyController is then reported by the
 * validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind. equals and
 * hashCode compare remark and style by value but listeners only by whether they are set, and
 * Epoxy's diffing relies on that to decide when a row must rebind.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.SeasonalStyle;

public class HomeProductSeasonalRemarkModel_ extends HomeProductSeasonalRemarkModel implements GeneratedModel<EpoxyViewBindingHolder>, HomeProductSeasonalRemarkModelBuilder {
  /**
   * Optional callback run after each bind; null means none. Only its presence counts in equals and
   * hashCode, so replacing one listener with another does not make the model differ.
   */
  private OnModelBoundListener<HomeProductSeasonalRemarkModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<HomeProductSeasonalRemarkModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<HomeProductSeasonalRemarkModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<HomeProductSeasonalRemarkModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; addWithDebugValidation then records it against the
    // controller so later mutations can be checked against its state at add time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeProductSeasonalRemarkModel_)) {
      return false;
    }
    // Superclass fields are compared before any field of this class.
    if (!super.equals(o)) {
      return false;
    }
    HomeProductSeasonalRemarkModel_ that = (HomeProductSeasonalRemarkModel_) o;
    // Listeners match when both are null or both are set, even if they are different objects.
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
    // Null-safe value check: two null remarks match, and one null against a non-null does not.
    if (remark != null ? !remark.equals(that.remark) : that.remark != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field so equal models hash alike. For example, with base hash h,
    // only boundListener set and remark and style null, the listener steps give 31h+1, 961h+31,
    // 29791h+961, 923521h+29791.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (remark != null ? remark.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the two data fields are printed before the superclass text.
    return "HomeProductSeasonalRemarkModel_{"
        + "remark=" + remark
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so a listener that changes the model is reported with
    // the "during the bind call" message.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    // Catches any setter called between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeProductSeasonalRemarkModel_ hide() {
    // Overridden only to narrow the return type so calls keep chaining on this class.
    super.hide();
    return this;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ onBind(
      OnModelBoundListener<HomeProductSeasonalRemarkModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the assignment so that a change to an already added model is flagged
    // before it takes effect.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ onUnbind(
      OnModelUnboundListener<HomeProductSeasonalRemarkModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ remark(String remark) {
    // Null is accepted; equals, hashCode and toString all handle a null remark.
    onMutation();
    this.remark = remark;
    return this;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ reset() {
    // Clears every field this class owns back to null before the superclass resets its own,
    // leaving the instance ready for reuse.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.remark = null;
    this.style = null;
    super.reset();
    return this;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ style(SeasonalStyle style) {
    // Null is accepted; style is compared with its own equals.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ layout(@LayoutRes int layoutRes) {
    // Replaces the layout from getDefaultLayout for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass unbinds first and the listener second, the reverse of the visibility
    // callbacks below.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener sees the values before the superclass handles them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever layout was not called with another resource.
    return R.layout.list_item_product_seasonal_remark;
  }

  /**
   * The getter shares its name with the setter and differs only by taking no argument.
   */
  public String remark() {
    return remark;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public SeasonalStyle style() {
    return style;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeProductSeasonalRemarkModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeProductSeasonalRemarkModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ id(long id) {
    // Each id overload passes its arguments unchanged to the superclass, which derives the model
    // id, and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeProductSeasonalRemarkModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
