/*
 * Holds the data for a row built from one ContentStrip, an image base URL and a Relay of
 * ContentStrip values, and wraps it in the hooks Epoxy drives. Callers configure it through the
 * HomeTopPrimesModelBuilder setters, each calling onMutation before it writes. addTo then puts the
 * model in a controller and records its state. During binding, handlePreBind and handlePostBind
 * check that this state is unchanged. Bind, unbind and visibility events are passed on to
 * whichever of the four optional listeners are set.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.model.ContentStrip;

public class HomeTopPrimesModel_ extends HomeTopPrimesModel implements GeneratedModel<EpoxyViewBindingHolder>, HomeTopPrimesModelBuilder {
  /**
   * Each listener is null until its matching method sets it and is cleared by reset; only its
   * presence, not its identity, counts in equals and hashCode.
   */
  private OnModelBoundListener<HomeTopPrimesModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomeTopPrimesModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HomeTopPrimesModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomeTopPrimesModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Order matters: the model is added first, then addWithDebugValidation stores the state that
    // the bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof rejects null and any other model class, so no other row type equals this model
    // even when its base state matches.
    if (!(o instanceof HomeTopPrimesModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeTopPrimesModel_ that = (HomeTopPrimesModel_) o;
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
    // Data fields are compared null-safely. Both null counts as equal and exactly one null as
    // different; otherwise the field's own equals decides.
    if (signUpBtnRelay != null ? !signUpBtnRelay.equals(that.signUpBtnRelay) : that.signUpBtnRelay != null) {
      return false;
    }
    if (contentStrip != null ? !contentStrip.equals(that.contentStrip) : that.contentStrip != null) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same order of terms as equals, so equal models hash alike. Example: with superclass
    // hash h, no listeners and all three fields null, each of the seven steps is 31 * result + 0,
    // giving h * 31^7 in wrapping int arithmetic.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (signUpBtnRelay != null ? signUpBtnRelay.hashCode() : 0);
    _result = 31 * _result + (contentStrip != null ? contentStrip.hashCode() : 0);
    _result = 31 * _result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the three data fields are printed, and the superclass's text follows the closing brace.
    return "HomeTopPrimesModel_{"
        + "signUpBtnRelay=" + signUpBtnRelay
        + ", contentStrip=" + contentStrip
        + ", imageBaseUrl=" + imageBaseUrl
        + "}"
        + super.toString();
  }

  /**
   * Reading a field leaves the model unchanged, so this getter skips onMutation.
   */
  public Relay<ContentStrip> signUpBtnRelay() {
    return signUpBtnRelay;
  }

  @Override
  public HomeTopPrimesModel_ signUpBtnRelay(Relay<ContentStrip> signUpBtnRelay) {
    // onMutation runs before the write so that a change to a model already added to a controller
    // is flagged; the model is then returned for chaining.
    onMutation();
    this.signUpBtnRelay = signUpBtnRelay;
    return this;
  }

  public ContentStrip contentStrip() {
    return contentStrip;
  }

  @Override
  public HomeTopPrimesModel_ contentStrip(ContentStrip contentStrip) {
    onMutation();
    this.contentStrip = contentStrip;
    return this;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  @Override
  public HomeTopPrimesModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  /**
   * Each id overload passes straight to the superclass and returns this, keeping the concrete type
   * in a chain.
   */
  @Override
  public HomeTopPrimesModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeTopPrimesModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeTopPrimesModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeTopPrimesModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeTopPrimesModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HomeTopPrimesModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeTopPrimesModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeTopPrimesModel_ onBind(
      OnModelBoundListener<HomeTopPrimesModel_, EpoxyViewBindingHolder> listener) {
    // Listener setters also call onMutation because whether a listener is present feeds equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeTopPrimesModel_ onUnbind(
      OnModelUnboundListener<HomeTopPrimesModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeTopPrimesModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeTopPrimesModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeTopPrimesModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeTopPrimesModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeTopPrimesModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeTopPrimesModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeTopPrimesModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeTopPrimesModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeTopPrimesModel_ reset() {
    // Clears the four listeners and the three data fields, then lets the superclass reset its own
    // state. It returns this so the model can be reconfigured in a chain.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.signUpBtnRelay = null;
    this.contentStrip = null;
    this.imageBaseUrl = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener gets the holder and adapter position after binding. The check after it
    // reports, with the given message, any difference from the state recorded when the model was
    // added.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      final int position) {
    // Same check before binding, with a message that points to edits made between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The listener hears of the unbind only after the superclass has finished its own unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Here the listener runs first and the superclass afterward, so it sees the event before any
    // base handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Passes the visible height and width fractions and pixel sizes on unchanged, in the same
    // order the method received them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
