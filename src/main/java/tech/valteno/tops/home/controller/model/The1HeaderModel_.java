/*
 * Epoxy list model for a header item that adds fluent setters and bind, unbind and visibility
 * callbacks to The1HeaderModel. The relay, content strip and image base URL are fields assigned
 * directly, while title and subtitle go through the parent's setters and getters. Every setter
 * calls onMutation before storing its value and returns this. equals and hashCode combine the
 * parent's result with these five values and with whether each listener is set. handlePreBind and
 * handlePostBind check that nothing changed since the model was added to a controller.
 */
package tech.valteno.tops.home.controller.model;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.model.ContentStrip;

/**
 * Generated file. Do not modify! */
public class The1HeaderModel_ extends The1HeaderModel implements GeneratedModel<EpoxyViewBindingHolder>, The1HeaderModelBuilder {
  /**
   * Listeners count in equals and hashCode only as set or unset, never by identity.
   */
  private OnModelBoundListener<The1HeaderModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<The1HeaderModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<The1HeaderModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<The1HeaderModel_, EpoxyViewBindingHolder> visibilityListener;

  /**
   * The parent adds the model first, then the model is registered for the debug check that later
   * reports changes made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof The1HeaderModel_)) return false;
    if (!super.equals(o)) return false;
    The1HeaderModel_ that = (The1HeaderModel_) o;
    // Two models whose listeners are different non-null objects still compare equal, because only
    // null versus non-null is checked.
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
    if (signInRelay != null ? !signInRelay.equals(that.signInRelay) : that.signInRelay != null) {
      return false;
    }
    // Title and subtitle are read through getters because they are held by the parent rather than
    // assigned in this class.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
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
    int result = super.hashCode();
    // The hash follows the same order as equals: with no listeners, every value null and title
    // "a", the title step adds "a".hashCode(), which is 97, to the parent hash after six
    // multiplications by 31, and three more multiplications follow.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (signInRelay != null ? signInRelay.hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (contentStrip != null ? contentStrip.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are omitted from the text, and the parent's own text follows the closing brace.
    return "The1HeaderModel_{"
        + "signInRelay=" + signInRelay
        + ", title=" + getTitle()
        + ", subtitle=" + getSubtitle()
        + ", contentStrip=" + contentStrip
        + ", imageBaseUrl=" + imageBaseUrl
        + "}"
        + super.toString();
  }

  @Override
  public The1HeaderModel_ contentStrip(ContentStrip contentStrip) {
    // onMutation runs before the assignment so the Epoxy base class can check whether this model
    // may still be changed.
    onMutation();
    this.contentStrip = contentStrip;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model is reported
    // as a change made during the bind call.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Runs before binding and catches any setter called after the model was added to a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public The1HeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public The1HeaderModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  @Override
  public The1HeaderModel_ onBind(
      OnModelBoundListener<The1HeaderModel_, EpoxyViewBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public The1HeaderModel_ onUnbind(
      OnModelUnboundListener<The1HeaderModel_, EpoxyViewBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public The1HeaderModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    signInRelay = null;
    // Title and subtitle are set to empty strings through the parent's setters, while the relay,
    // content strip and image base URL become null.
    super.setTitle("");
    super.setSubtitle("");
    contentStrip = null;
    imageBaseUrl = null;
    // The parent resets last, after every value held here has been cleared.
    super.reset();
    return this;
  }

  @Override
  public The1HeaderModel_ signInRelay(Relay<ContentStrip> signInRelay) {
    onMutation();
    this.signInRelay = signInRelay;
    return this;
  }

  @Override
  public The1HeaderModel_ subtitle(String subtitle) {
    onMutation();
    // Stored through the parent's setter rather than a field here, just like title.
    super.setSubtitle(subtitle);
    return this;
  }

  @Override
  public The1HeaderModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public The1HeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public The1HeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public The1HeaderModel_ spanSizeOverride(@androidx.annotation.Nullable
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds first, so the unbound listener runs after the parent's unbind work on the
    // holder.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  public ContentStrip contentStrip() {
    return this.contentStrip;
  }

  public String imageBaseUrl() {
    return this.imageBaseUrl;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Unlike unbind, the listener here runs before the parent's own visibility handling.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(@com.airbnb.epoxy.VisibilityState.Visibility int visibilityState,
      EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public The1HeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Plain getters with no onMutation call, so reading never counts as a change.
   */
  public Relay<ContentStrip> signInRelay() {
    return this.signInRelay;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public The1HeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<The1HeaderModel_, EpoxyViewBindingHolder> visibilityListener
      ) {
    onMutation();
    this.visibilityListener = visibilityListener;
    return this;
  }

  @Override
  public The1HeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<The1HeaderModel_, EpoxyViewBindingHolder> visibilityStateListener
      ) {
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  /**
   * The id overloads, like show, hide, layout and spanSizeOverride, only pass through to the
   * parent and return this typed as The1HeaderModel_ so a chain keeps the concrete type.
   */
  @Override
  public The1HeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public The1HeaderModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public The1HeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public The1HeaderModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public The1HeaderModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public The1HeaderModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
