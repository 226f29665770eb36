/*
 * Models one keyword suggestion row for an Epoxy list, holding the keyword, the query text, two
 * String relays and optional bind, unbind and visibility listeners. Data and listener setters call
 * onMutation first. addTo records the hash that handlePreBind and handlePostBind later check, so
 * any field left out of equals or hashCode would escape that check. Lifecycle events are forwarded
 * to the listeners that are set, and the row inflates list_item_keyword_suggestion by default.
 */
package tech.valteno.tops.auto_search_suggestion.model;

import android.annotation.SuppressLint;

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

@SuppressLint("NonConstantResourceId")
public class KeywordSuggestionModel_ extends KeywordSuggestionModel
    implements GeneratedModel<EpoxyViewBindingHolder>, KeywordSuggestionModelBuilder {
  /**
   * Optional post-bind callback, counted in equals and hashCode only by whether it is null.
   */
  private OnModelBoundListener<KeywordSuggestionModel_, EpoxyViewBindingHolder> onBoundListener;

  private OnModelUnboundListener<KeywordSuggestionModel_, EpoxyViewBindingHolder> onUnboundListener;

  private OnModelVisibilityStateChangedListener<KeywordSuggestionModel_, EpoxyViewBindingHolder> onVisibilityStateListener;

  private OnModelVisibilityChangedListener<KeywordSuggestionModel_, EpoxyViewBindingHolder> onVisibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // Added to the controller first; the following call then stores the hash used by the bind-time
    // checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Must compare exactly the fields hashCode mixes in. Listeners are matched on presence, while
    // the relays and strings use null-safe equals.
    if (o == this) {
      return true;
    }
    if (!(o instanceof KeywordSuggestionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KeywordSuggestionModel_ that = (KeywordSuggestionModel_) o;
    // Swapping one bound listener for another leaves two models equal, since only null versus
    // non-null is compared.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateListener == null) != (that.onVisibilityStateListener == null)) {
      return false;
    }
    if ((onVisibilityListener == null) != (that.onVisibilityListener == null)) {
      return false;
    }
    // Two null relays match, while null against a relay does not.
    if (keywordArrowRelay != null ? !keywordArrowRelay.equals(that.keywordArrowRelay) : that.keywordArrowRelay != null) {
      return false;
    }
    if (keywordSearchRelay != null ? !keywordSearchRelay.equals(that.keywordSearchRelay) : that.keywordSearchRelay != null) {
      return false;
    }
    if (keyword != null ? !keyword.equals(that.keyword) : that.keyword != null) {
      return false;
    }
    if (queryText != null ? !queryText.equals(that.queryText) : that.queryText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same field order as equals, with a factor of 31 at each step, and int overflow wraps
    // harmlessly. Example: a keyword whose String hash is 97 is followed only by the queryText
    // step, so it contributes 97 × 31 = 3007.
    int _result = super.hashCode();
    _result = 31 * _result + (onBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityListener != null ? 1 : 0);
    _result = 31 * _result + (keywordArrowRelay != null ? keywordArrowRelay.hashCode() : 0);
    _result = 31 * _result + (keywordSearchRelay != null ? keywordSearchRelay.hashCode() : 0);
    _result = 31 * _result + (keyword != null ? keyword.hashCode() : 0);
    _result = 31 * _result + (queryText != null ? queryText.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Leaves out the listeners and appends the base model's description.
    return "KeywordSuggestionModel_{"
        + "keywordArrowRelay=" + keywordArrowRelay
        + ", keywordSearchRelay=" + keywordSearchRelay
        + ", keyword=" + keyword
        + ", queryText=" + queryText
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // Calls the listener before validating, so a change the listener makes during bind is
    // reported.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Detects setter calls made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public KeywordSuggestionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public KeywordSuggestionModel_ keyword(String keyword) {
    // The guard runs before the write, so a change made after the model has been added can be
    // refused with the old value still in place.
    onMutation();
    this.keyword = keyword;
    return this;
  }

  @Override
  public KeywordSuggestionModel_ keywordArrowRelay(Relay<String> keywordArrowRelay) {
    onMutation();
    this.keywordArrowRelay = keywordArrowRelay;
    return this;
  }

  @Override
  public KeywordSuggestionModel_ keywordSearchRelay(Relay<String> keywordSearchRelay) {
    onMutation();
    this.keywordSearchRelay = keywordSearchRelay;
    return this;
  }

  @Override
  public KeywordSuggestionModel_ onBind(
      OnModelBoundListener<KeywordSuggestionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public KeywordSuggestionModel_ onUnbind(
      OnModelUnboundListener<KeywordSuggestionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public KeywordSuggestionModel_ queryText(String queryText) {
    onMutation();
    this.queryText = queryText;
    return this;
  }

  @Override
  public KeywordSuggestionModel_ reset() {
    // Returns all fields to null without calling onMutation, then lets the base class reset its
    // own state.
    this.onBoundListener = null;
    this.onUnboundListener = null;
    this.onVisibilityStateListener = null;
    this.onVisibilityListener = null;
    this.keywordArrowRelay = null;
    this.keywordSearchRelay = null;
    this.keyword = null;
    this.queryText = null;
    super.reset();
    return this;
  }

  @Override
  public KeywordSuggestionModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public KeywordSuggestionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public KeywordSuggestionModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Base unbind first, then the optional listener.
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Getters read fields directly and never trigger the mutation guard.
   */
  public String keyword() {
    return keyword;
  }

  public Relay<String> keywordArrowRelay() {
    return keywordArrowRelay;
  }

  public Relay<String> keywordSearchRelay() {
    return keywordSearchRelay;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is notified before the base model handles the visibility change.
    if (onVisibilityListener != null) {
      onVisibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Listener first, then the base handling of the new visibility state.
    if (onVisibilityStateListener != null) {
      onVisibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public String queryText() {
    return queryText;
  }

  @Override
  public KeywordSuggestionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KeywordSuggestionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KeywordSuggestionModel_, EpoxyViewBindingHolder> listener)
       {
    onMutation();
    this.onVisibilityListener = listener;
    return this;
  }

  @Override
  public KeywordSuggestionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KeywordSuggestionModel_, EpoxyViewBindingHolder> listener)
       {
    onMutation();
    this.onVisibilityStateListener = listener;
    return this;
  }

  @Override
  public KeywordSuggestionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KeywordSuggestionModel_ id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public KeywordSuggestionModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public KeywordSuggestionModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KeywordSuggestionModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KeywordSuggestionModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default row layout, used unless layout is called with another resource.
    return R.layout.list_item_keyword_suggestion;
  }
}
