/*
 * Implements the category row as a chainable Epoxy model. The setters store the keyword,
 * suggestion and relay into fields inherited from SuggestionCategoryModel, and this class holds
 * four optional listener slots. Each setter calls onMutation before it stores a value. addTo then
 * ties the model to its controller and captures its state, and the pre-bind and post-bind hooks
 * check that this state has not changed since. All setup must therefore finish before the model is
 * added. Bind, unbind and visibility events reach the matching listener when one is set. equals
 * and hashCode combine the data fields with only whether each listener exists.
 */
package tech.valteno.tops.search_suggestion.controller.model;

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
import tech.valteno.tops.base.model.TopsSearchSuggestion;
import tech.valteno.tops.search_suggestion.relay.SuggestionRelay;

/**
 * Implementing the builder interface on the model itself lets every setter return this, so a chain
 * keeps the concrete type.
 */
public class SuggestionCategoryModel_ extends SuggestionCategoryModel implements GeneratedModel<EpoxyViewBindingHolder>, SuggestionCategoryModelBuilder {
  /**
   * The four listener slots start as null and are filled only by the builder calls. Each callback
   * below checks its slot before calling it.
   */
  private OnModelBoundListener<SuggestionCategoryModel_, EpoxyViewBindingHolder> onModelBound_epoxyGeneratedModel = null;

  private OnModelUnboundListener<SuggestionCategoryModel_, EpoxyViewBindingHolder> onModelUnbound_epoxyGeneratedModel = null;

  private OnModelVisibilityStateChangedListener<SuggestionCategoryModel_, EpoxyViewBindingHolder> onModelVisibilityStateChanged_epoxyGeneratedModel = null;

  private OnModelVisibilityChangedListener<SuggestionCategoryModel_, EpoxyViewBindingHolder> onModelVisibilityChanged_epoxyGeneratedModel = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation ties this model to the controller and captures its state. The
    // validateStateHasNotChangedSinceAdded calls in the bind hooks compare against that snapshot.
    addWithDebugValidation(controller);
  }

  @Override
  public SuggestionCategoryModel_ id(long id) {
    // Each id overload hands off to EpoxyModel's id handling and only narrows the return type. For
    // example, id(5L).keyword(k) stays a SuggestionCategoryModel_ chain.
    super.id(id);
    return this;
  }

  @Override
  public SuggestionCategoryModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SuggestionCategoryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SuggestionCategoryModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SuggestionCategoryModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SuggestionCategoryModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout(...) has not been called. A value passed to layout replaces it.
    return tech.valteno.tops.R.layout.list_item_suggestion_category_redesign;
  }

  @Override
  public SuggestionCategoryModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder holder, final int position) {
    // The bound listener runs before the check on the next line. If the listener changes any field
    // that hashCode counts, that check fails for this position.
    if (onModelBound_epoxyGeneratedModel != null) {
      onModelBound_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(final EpoxyViewBindingHolder holder) {
    // Unlike binding, the superclass unbind runs first, and the listener is told afterwards with
    // the same holder.
    super.unbind(holder);
    if (onModelUnbound_epoxyGeneratedModel != null) {
      onModelUnbound_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    // The listener sees the visibility values before the superclass handles them. The same order
    // holds for visibility state below.
    if (onModelVisibilityChanged_epoxyGeneratedModel != null) {
      onModelVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    if (onModelVisibilityStateChanged_epoxyGeneratedModel != null) {
      onModelVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   *
   * @param listener The listener to set, or null to remove the current listener.
   */
  @Override
  public SuggestionCategoryModel_ onBind(
      OnModelBoundListener<SuggestionCategoryModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the assignment, so Epoxy can reject the change if the model has
    // already been added. Passing null clears the slot.
    onMutation();
    this.onModelBound_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is no longer bound to a view.
   *
   * @param listener The listener to set, or null to remove the current listener.
   */
  @Override
  public SuggestionCategoryModel_ onUnbind(
      OnModelUnboundListener<SuggestionCategoryModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnbound_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the model's visibility changes.
   *
   * @param listener The listener to set, or null to remove the current listener.
   */
  @Override
  public SuggestionCategoryModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SuggestionCategoryModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChanged_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the model's visibility state changes.
   *
   * @param listener The listener to set, or null to remove the current listener.
   */
  @Override
  public SuggestionCategoryModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SuggestionCategoryModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChanged_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SuggestionCategoryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SuggestionCategoryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SuggestionCategoryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SuggestionCategoryModel_ keyword(String keyword) {
    // Writes straight into the inherited field after the mutation check. A null keyword is stored
    // as is and equals only another null keyword.
    onMutation();
    this.keyword = keyword;
    return this;
  }

  public String keyword() {
    return keyword;
  }

  @Override
  public SuggestionCategoryModel_ suggestion(TopsSearchSuggestion suggestion) {
    onMutation();
    this.suggestion = suggestion;
    return this;
  }

  public TopsSearchSuggestion suggestion() {
    return suggestion;
  }

  @Override
  public SuggestionCategoryModel_ suggestionRelay(Relay<SuggestionRelay> suggestionRelay) {
    // The relay is compared with its own equals, so storing a different instance changes both
    // equals and hashCode.
    onMutation();
    this.suggestionRelay = suggestionRelay;
    return this;
  }

  public Relay<SuggestionRelay> suggestionRelay() {
    return suggestionRelay;
  }

  @Override
  public SuggestionCategoryModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SuggestionCategoryModel_)) {
      return false;
    }
    // super.equals compares the EpoxyModel state, such as id, layout and shown flag, before any
    // field here is looked at.
    if (!super.equals(o)) {
      return false;
    }
    SuggestionCategoryModel_ that = (SuggestionCategoryModel_) o;
    // Listeners are compared only by whether they are set
    if ((onModelBound_epoxyGeneratedModel == null) != (that.onModelBound_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnbound_epoxyGeneratedModel == null) != (that.onModelUnbound_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChanged_epoxyGeneratedModel == null) != (that.onModelVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    // The comparison handles null: two null suggestions are equal, a null and a non-null one are
    // not, and otherwise TopsSearchSuggestion.equals decides.
    if (suggestion != null ? !suggestion.equals(that.suggestion) : that.suggestion != null) {
      return false;
    }
    if (suggestionRelay != null ? !suggestionRelay.equals(that.suggestionRelay) : that.suggestionRelay != null) {
      return false;
    }
    if (keyword != null ? !keyword.equals(that.keyword) : that.keyword != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in the same order as equals, multiplying by 31 at each step, and listeners
    // add only 1 or 0. Example: with super.hashCode() at 0, only the bound listener set and all
    // data null, the value runs 1, 31, 961, 29791, 923521, 28629151, 887503681.
    int result = super.hashCode();
    result = 31 * result + (onModelBound_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnbound_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (suggestion != null ? suggestion.hashCode() : 0);
    result = 31 * result + (suggestionRelay != null ? suggestionRelay.hashCode() : 0);
    result = 31 * result + (keyword != null ? keyword.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three data fields ahead of the superclass text. The listener slots are left out.
    return "SuggestionCategoryModel_{" +
        "suggestion=" + suggestion +
        ", suggestionRelay=" + suggestionRelay +
        ", keyword=" + keyword +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Runs before binding and checks that the model still matches the state captured at add time.
    // A change made between addTo and bind is reported here with its adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SuggestionCategoryModel_ reset() {
    // Clears the listeners and data with plain assignments that skip onMutation. It then hands
    // over to EpoxyModel.reset for the state that class owns.
    onModelBound_epoxyGeneratedModel = null;
    onModelUnbound_epoxyGeneratedModel = null;
    onModelVisibilityStateChanged_epoxyGeneratedModel = null;
    onModelVisibilityChanged_epoxyGeneratedModel = null;
    suggestion = null;
    suggestionRelay = null;
    keyword = null;
    super.reset();
    return this;
  }
}
