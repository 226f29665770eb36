/*
 * Implements the item row as a chainable Epoxy model. The suggestion and relay go into inherited
 * fields, the section name passes through SuggestionItemModel's setter and getter, and four
 * optional listener slots live here. Setters run onMutation before storing a value. addTo
 * registers the model with its controller and captures its state, and the pre-bind and post-bind
 * hooks verify that this state is unchanged. Lifecycle and visibility events go to listeners when
 * they are set. equals and hashCode combine the data with each listener's presence only, so a new
 * listener instance alone does not make the row differ.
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
 * The model implements its own builder interface, so every setter can return this and keep the
 * concrete type through a chain.
 */
public class SuggestionItemModel_ extends SuggestionItemModel implements GeneratedModel<EpoxyViewBindingHolder>, SuggestionItemModelBuilder {
  /**
   * Listener slots default to null. The callbacks below skip a null slot, and the builder methods
   * accept null to remove a listener.
   */
  private OnModelBoundListener<SuggestionItemModel_, EpoxyViewBindingHolder> onModelBound_epoxyGeneratedModel = null;

  private OnModelUnboundListener<SuggestionItemModel_, EpoxyViewBindingHolder> onModelUnbound_epoxyGeneratedModel = null;

  private OnModelVisibilityStateChangedListener<SuggestionItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChanged_epoxyGeneratedModel = null;

  private OnModelVisibilityChangedListener<SuggestionItemModel_, EpoxyViewBindingHolder> onModelVisibilityChanged_epoxyGeneratedModel = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Ties the model to the controller and records its state. The
    // validateStateHasNotChangedSinceAdded calls during binding compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public SuggestionItemModel_ id(long id) {
    // Defers to EpoxyModel's id logic and only narrows the return type, so id(7L).sectionName(s)
    // still compiles as a SuggestionItemModel_ chain.
    super.id(id);
    return this;
  }

  @Override
  public SuggestionItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SuggestionItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SuggestionItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SuggestionItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SuggestionItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default row layout when layout(...) has not been called.
    return tech.valteno.tops.R.layout.list_item_suggestion_item;
  }

  @Override
  public SuggestionItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder holder, final int position) {
    // The listener runs first and the state check follows. A listener that alters a field counted
    // by hashCode therefore fails that check at this position.
    if (onModelBound_epoxyGeneratedModel != null) {
      onModelBound_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(final EpoxyViewBindingHolder holder) {
    // The superclass unbind happens first, and the listener then receives the same holder.
    super.unbind(holder);
    if (onModelUnbound_epoxyGeneratedModel != null) {
      onModelUnbound_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    // The listener is told before the superclass processes the event. With no listener set, only
    // the superclass runs.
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
  public SuggestionItemModel_ onBind(
      OnModelBoundListener<SuggestionItemModel_, EpoxyViewBindingHolder> listener) {
    // The mutation check precedes the assignment, so Epoxy can refuse a change to a model it has
    // already been given.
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
  public SuggestionItemModel_ onUnbind(
      OnModelUnboundListener<SuggestionItemModel_, EpoxyViewBindingHolder> listener) {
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
  public SuggestionItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SuggestionItemModel_, EpoxyViewBindingHolder> listener) {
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
  public SuggestionItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SuggestionItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChanged_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SuggestionItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SuggestionItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SuggestionItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SuggestionItemModel_ sectionName(String sectionName) {
    // The mutation check runs before delegating to setSectionName. The value is stored wherever
    // SuggestionItemModel keeps it.
    onMutation();
    super.setSectionName(sectionName);
    return this;
  }

  public String sectionName() {
    // Reads back through getSectionName, the same accessor that equals, hashCode and toString use.
    return super.getSectionName();
  }

  @Override
  public SuggestionItemModel_ suggestion(TopsSearchSuggestion suggestion) {
    // Checked for mutation, then stored in the inherited field as given, including null.
    onMutation();
    this.suggestion = suggestion;
    return this;
  }

  public TopsSearchSuggestion suggestion() {
    return suggestion;
  }

  @Override
  public SuggestionItemModel_ suggestionRelay(Relay<SuggestionRelay> suggestionRelay) {
    onMutation();
    this.suggestionRelay = suggestionRelay;
    return this;
  }

  public Relay<SuggestionRelay> suggestionRelay() {
    return suggestionRelay;
  }

  @Override
  public SuggestionItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SuggestionItemModel_)) {
      return false;
    }
    // super.equals compares the EpoxyModel state, such as id, layout and shown flag, before the
    // row's own fields.
    if (!super.equals(o)) {
      return false;
    }
    SuggestionItemModel_ that = (SuggestionItemModel_) o;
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
    // The comparison handles null. Two null suggestions match, one null does not, and otherwise
    // TopsSearchSuggestion.equals decides.
    if (suggestion != null ? !suggestion.equals(that.suggestion) : that.suggestion != null) {
      return false;
    }
    if (suggestionRelay != null ? !suggestionRelay.equals(that.suggestionRelay) : that.suggestionRelay != null) {
      return false;
    }
    // getSectionName is read on both models. For example, "Recent" and "Recent" are equal,
    // "Recent" and null are not, and two nulls match.
    if (getSectionName() != null ? !getSectionName().equals(that.getSectionName()) : that.getSectionName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines fields in the order equals checks them, using a factor of 31, and listeners count
    // as 1 or 0. With super.hashCode() at 0, only the bound listener set and all data null, the
    // value runs 1, 31, 961, 29791, 923521, 28629151, 887503681.
    int result = super.hashCode();
    result = 31 * result + (onModelBound_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnbound_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (suggestion != null ? suggestion.hashCode() : 0);
    result = 31 * result + (suggestionRelay != null ? suggestionRelay.hashCode() : 0);
    result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the suggestion, relay and section name, then the superclass text. Listeners are
    // omitted.
    return "SuggestionItemModel_{" +
        "suggestion=" + suggestion +
        ", suggestionRelay=" + suggestionRelay +
        ", sectionName=" + getSectionName() +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Runs before binding and checks that the model still matches the state captured when it was
    // added. A change made in between is reported with its adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SuggestionItemModel_ reset() {
    // Listeners and data are cleared with plain assignments, and the section name through
    // setSectionName(null). Only then does EpoxyModel.reset handle the state it owns.
    onModelBound_epoxyGeneratedModel = null;
    onModelUnbound_epoxyGeneratedModel = null;
    onModelVisibilityStateChanged_epoxyGeneratedModel = null;
    onModelVisibilityChanged_epoxyGeneratedModel = null;
    suggestion = null;
    suggestionRelay = null;
    super.setSectionName(null);

    super.reset();
    return this;
  }
}
