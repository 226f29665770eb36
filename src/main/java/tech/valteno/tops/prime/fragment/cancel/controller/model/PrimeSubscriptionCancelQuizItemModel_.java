/*
 * Concrete Epoxy model for one quiz-answer row; it adds four optional listener callbacks to the
 * item and relay fields it inherits and returns itself from every setter for chaining. Setters
 * call onMutation before writing, addTo records the model when it is added, and handlePreBind and
 * handlePostBind later check that nothing changed in between. equals and hashCode compare item and
 * relay by value but compare the listeners only by whether they are set, and that is what Epoxy's
 * diffing sees when deciding whether to rebind a row. reset clears every field of this class, then
 * defers to the superclass.
 */
package tech.valteno.tops.prime.fragment.cancel.controller.model;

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
import tech.valteno.tops.prime.fragment.cancel.model.TopsQuizAnswer;
import tech.valteno.tops.prime.fragment.cancel.relay.QuizAnswerSelectedRelay;

public class PrimeSubscriptionCancelQuizItemModel_ extends PrimeSubscriptionCancelQuizItemModel implements GeneratedModel<EpoxyViewBindingHolder>, PrimeSubscriptionCancelQuizItemModelBuilder {
  /**
   * Listener fields are compared and hashed only by being null or not, so replacing one callback
   * with another never counts as a change by itself.
   */
  private OnModelBoundListener<PrimeSubscriptionCancelQuizItemModel_, EpoxyViewBindingHolder> onBind_epoxyGeneratedModel;

  private OnModelUnboundListener<PrimeSubscriptionCancelQuizItemModel_, EpoxyViewBindingHolder> onUnbind_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PrimeSubscriptionCancelQuizItemModel_, EpoxyViewBindingHolder> onVisibilityStateChanged_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PrimeSubscriptionCancelQuizItemModel_, EpoxyViewBindingHolder> onVisibilityChanged_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already in the controller when its current state is
    // recorded for the later validation checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PrimeSubscriptionCancelQuizItemModel_)) return false;
    // Superclass state, such as the id, is checked before this class's fields.
    if (!super.equals(o)) return false;
    PrimeSubscriptionCancelQuizItemModel_ that = (PrimeSubscriptionCancelQuizItemModel_) o;
    // Example: a model with one onBind lambda and a model with a different lambda pass this check,
    // while a model with a listener and one without fail it.
    if ((onBind_epoxyGeneratedModel == null) != (that.onBind_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbind_epoxyGeneratedModel == null) != (that.onUnbind_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe: two null items count as equal, but one null item and one set item do not.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (quizAnswerSelectedRelay != null ? !quizAnswerSelectedRelay.equals(that.quizAnswerSelectedRelay) : that.quizAnswerSelectedRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Must agree with equals. Each listener adds 1 if set and 0 if not, so models that differ only
    // in which lambda is attached hash the same. Item and relay add their own hash codes, or 0 for
    // null.
    int result = super.hashCode();
    result = 31 * result + (onBind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (quizAnswerSelectedRelay != null ? quizAnswerSelectedRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the superclass text is appended after the closing brace.
    return "PrimeSubscriptionCancelQuizItemModel_{" +
        "item=" + item +
        ", quizAnswerSelectedRelay=" + quizAnswerSelectedRelay +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so a mutation made inside onBind is caught for this
    // position.
    if (onBind_epoxyGeneratedModel != null) {
      onBind_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      final int position) {
    // Catches a change made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ item(TopsQuizAnswer item) {
    // onMutation comes first, so if it rejects the change the item keeps its old value.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ onBind(
      OnModelBoundListener<PrimeSubscriptionCancelQuizItemModel_, EpoxyViewBindingHolder> onBind) {
    onMutation();
    this.onBind_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ onUnbind(
      OnModelUnboundListener<PrimeSubscriptionCancelQuizItemModel_, EpoxyViewBindingHolder> onUnbind) {
    onMutation();
    this.onUnbind_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ quizAnswerSelectedRelay(
      Relay<QuizAnswerSelectedRelay> quizAnswerSelectedRelay) {
    onMutation();
    this.quizAnswerSelectedRelay = quizAnswerSelectedRelay;
    return this;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ reset() {
    // Clears this class's fields first, and super.reset then resets the inherited state.
    this.onBind_epoxyGeneratedModel = null;
    this.onUnbind_epoxyGeneratedModel = null;
    this.onVisibilityStateChanged_epoxyGeneratedModel = null;
    this.onVisibilityChanged_epoxyGeneratedModel = null;
    this.item = null;
    this.quizAnswerSelectedRelay = null;
    super.reset();
    return this;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The listener is called only after the base unbind has finished.
    super.unbind(object);
    if (onUnbind_epoxyGeneratedModel != null) {
      onUnbind_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Plain getters; unlike the setters, they do not call onMutation.
   */
  public TopsQuizAnswer item() {
    return item;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder viewBindingHolder) {
    // The listener fires before the superclass handles the same event.
    if (onVisibilityChanged_epoxyGeneratedModel != null) {
      onVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, viewBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder viewBindingHolder) {
    // Same order as onVisibilityChanged: the listener first, then the superclass.
    if (onVisibilityStateChanged_epoxyGeneratedModel != null) {
      onVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, viewBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewBindingHolder);
  }

  public Relay<QuizAnswerSelectedRelay> quizAnswerSelectedRelay() {
    return quizAnswerSelectedRelay;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PrimeSubscriptionCancelQuizItemModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChanged_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrimeSubscriptionCancelQuizItemModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChanged_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ id(long id) {
    // The id overloads delegate to EpoxyModel and return this class, so a chain such as
    // id(5).item(answer) still compiles.
    super.id(id);
    return this;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ id(@Nullable Number... other) {
    super.id(other);
    return this;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... other) {
    super.id(key, other);
    return this;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Layout used when layout() is never called on the model.
    return R.layout.list_item_prime_subscription_cancel_quiz;
  }
}
