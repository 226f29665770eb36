/*
 * Models one category suggestion row in an Epoxy list. Its chainable setters store the keyword
 * text, category text, category id, query text, a relay of String-String-Integer triples and up to
 * four optional lifecycle listeners, and each setter calls onMutation before it writes. addTo
 * records the model's hash, and handlePreBind and handlePostBind compare the current hash against
 * it, so equals and hashCode must cover every stored field. Bind, unbind and visibility events are
 * passed to whichever listeners are set. The row inflates list_item_category_suggestion unless
 * layout is called with another resource.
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

import kotlin.Triple;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@SuppressLint("NonConstantResourceId")
public class CategorySuggestionModel_ extends CategorySuggestionModel
    implements GeneratedModel<EpoxyViewBindingHolder>, CategorySuggestionModelBuilder {
  /**
   * Optional callback after each bind. Like the other three listeners, equals and hashCode count
   * only whether it is set, never which instance it is.
   */
  private OnModelBoundListener<CategorySuggestionModel_, EpoxyViewBindingHolder> onBoundListener;

  private OnModelUnboundListener<CategorySuggestionModel_, EpoxyViewBindingHolder> onUnboundListener;

  private OnModelVisibilityStateChangedListener<CategorySuggestionModel_, EpoxyViewBindingHolder> onVisibilityStateListener;

  private OnModelVisibilityChangedListener<CategorySuggestionModel_, EpoxyViewBindingHolder> onVisibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first. addWithDebugValidation then records this model's
    // hash, which the pre-bind and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Field-by-field comparison that must stay in step with hashCode. A field added to one but not
    // the other would let the bind-time validation and Epoxy's diff disagree about whether the row
    // changed.
    if (o == this) {
      return true;
    }
    if (!(o instanceof CategorySuggestionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CategorySuggestionModel_ that = (CategorySuggestionModel_) o;
    // Listeners are compared by presence only. A fresh lambda on every build keeps two otherwise
    // identical models equal, so passing a new listener instance alone does not mark the row as
    // changed.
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
    // Null-safe comparison: two nulls match, while null against a value does not.
    if (keywordCategorySuggestion != null ? !keywordCategorySuggestion.equals(that.keywordCategorySuggestion) : that.keywordCategorySuggestion != null) {
      return false;
    }
    if (categorySuggestion != null ? !categorySuggestion.equals(that.categorySuggestion) : that.categorySuggestion != null) {
      return false;
    }
    // categoryId lives in the superclass and is read through its getter, so it is compared as a
    // plain int.
    if (getCategoryId() != that.getCategoryId()) {
      return false;
    }
    // The relay is compared with its own equals, so two models holding different relay objects are
    // unequal unless that relay type says otherwise.
    if (categorySearchRelay != null ? !categorySearchRelay.equals(that.categorySearchRelay) : that.categorySearchRelay != null) {
      return false;
    }
    if (queryText != null ? !queryText.equals(that.queryText) : that.queryText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields in the same order as equals, multiplying by 31 at each step, and int
    // overflow just wraps. Example: categoryId 5 is followed by two more steps (relay, queryText),
    // so it adds 5 × 31 × 31 = 4805 to the final value.
    int _result = super.hashCode();
    // Adds 1 when the listener is set and 0 when it is not, matching the presence-only check in
    // equals.
    _result = 31 * _result + (onBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityListener != null ? 1 : 0);
    _result = 31 * _result + (keywordCategorySuggestion != null ? keywordCategorySuggestion.hashCode() : 0);
    _result = 31 * _result + (categorySuggestion != null ? categorySuggestion.hashCode() : 0);
    _result = 31 * _result + getCategoryId();
    _result = 31 * _result + (categorySearchRelay != null ? categorySearchRelay.hashCode() : 0);
    _result = 31 * _result + (queryText != null ? queryText.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text. The base model's own description is appended after the
    // closing brace.
    return "CategorySuggestionModel_{"
        + "keywordCategorySuggestion=" + keywordCategorySuggestion
        + ", categorySuggestion=" + categorySuggestion
        + ", categoryId=" + getCategoryId()
        + ", categorySearchRelay=" + categorySearchRelay
        + ", queryText=" + queryText
        + "}"
        + super.toString();
  }

  @Override
  public CategorySuggestionModel_ categoryId(int categoryId) {
    // Runs before the field write, so once the model has been added Epoxy can reject the change
    // before any state is altered. Every data and listener setter below follows this order.
    onMutation();
    // Stored through the superclass setter because the field itself is not assigned here.
    super.setCategoryId(categoryId);
    return this;
  }

  @Override
  public CategorySuggestionModel_ categorySearchRelay(
      Relay<Triple<String, String, Integer>> categorySearchRelay) {
    onMutation();
    this.categorySearchRelay = categorySearchRelay;
    return this;
  }

  @Override
  public CategorySuggestionModel_ categorySuggestion(String categorySuggestion) {
    onMutation();
    this.categorySuggestion = categorySuggestion;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so a listener that alters the model during bind is
    // caught by the hash comparison that follows.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Catches setters called after addTo but before the row is bound, when the recorded hash no
    // longer matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategorySuggestionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CategorySuggestionModel_ keywordCategorySuggestion(String keywordCategorySuggestion) {
    onMutation();
    this.keywordCategorySuggestion = keywordCategorySuggestion;
    return this;
  }

  @Override
  public CategorySuggestionModel_ onBind(
      OnModelBoundListener<CategorySuggestionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public CategorySuggestionModel_ onUnbind(
      OnModelUnboundListener<CategorySuggestionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public CategorySuggestionModel_ queryText(String queryText) {
    onMutation();
    this.queryText = queryText;
    return this;
  }

  @Override
  public CategorySuggestionModel_ reset() {
    this.onBoundListener = null;
    this.onUnboundListener = null;
    this.onVisibilityStateListener = null;
    this.onVisibilityListener = null;
    this.keywordCategorySuggestion = null;
    this.categorySuggestion = null;
    super.setCategoryId(0);
    this.categorySearchRelay = null;
    this.queryText = null;
    super.reset();
    return this;
  }

  @Override
  public CategorySuggestionModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CategorySuggestionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategorySuggestionModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs first, and the unbound listener is told afterwards.
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Plain reads with no mutation check, so they are usable at any point in the lifecycle.
   */
  public int categoryId() {
    return super.getCategoryId();
  }

  public Relay<Triple<String, String, Integer>> categorySearchRelay() {
    return categorySearchRelay;
  }

  public String categorySuggestion() {
    return categorySuggestion;
  }

  public String keywordCategorySuggestion() {
    return keywordCategorySuggestion;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The caller's listener sees the visibility change before the base model handles it.
    if (onVisibilityListener != null) {
      onVisibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order as above: listener first, then the base handling of the visibility state.
    if (onVisibilityStateListener != null) {
      onVisibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public String queryText() {
    return queryText;
  }

  @Override
  public CategorySuggestionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategorySuggestionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategorySuggestionModel_, EpoxyViewBindingHolder> listener)
       {
    onMutation();
    this.onVisibilityListener = listener;
    return this;
  }

  @Override
  public CategorySuggestionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategorySuggestionModel_, EpoxyViewBindingHolder> listener)
       {
    onMutation();
    this.onVisibilityStateListener = listener;
    return this;
  }

  @Override
  public CategorySuggestionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategorySuggestionModel_ id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public CategorySuggestionModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CategorySuggestionModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategorySuggestionModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CategorySuggestionModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used when layout has not been called with another resource.
    return R.layout.list_item_category_suggestion;
  }
}
