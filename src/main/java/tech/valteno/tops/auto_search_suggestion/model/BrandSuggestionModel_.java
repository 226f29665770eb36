/*
 * Concrete Epoxy model for a brand suggestion row. The controller configures it through chained
 * setters and adds it, and Epoxy then binds it to list_item_brand_suggestion unless layout() picks
 * another resource. Every setter calls onMutation() first, so Epoxy's debug validation can catch
 * edits made after the model was added. The bind hooks check the state again before and after
 * binding. Equality and hashing cover the five data fields plus whether each listener is set, and
 * Epoxy's diffing relies on them to decide whether a row must rebind.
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

/**
 * Implements the builder interface with covariant return types, so every setter returns
 * BrandSuggestionModel_ for fluent use inside a controller.
 */
@SuppressLint("NonConstantResourceId")
public class BrandSuggestionModel_ extends BrandSuggestionModel implements GeneratedModel<EpoxyViewBindingHolder>, BrandSuggestionModelBuilder {
  /**
   * Optional callbacks that stay null until their setter is called; only their presence, not their
   * identity, counts toward equals and hashCode.
   */
  private OnModelBoundListener<BrandSuggestionModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BrandSuggestionModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BrandSuggestionModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BrandSuggestionModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BrandSuggestionModel_() {
    super();
  }

  /**
   * Adds the model through the superclass, then registers it for debug validation so later changes
   * can be detected against its state at add time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal only when the superclass state, the five data fields and the null-or-set
   * status of every listener all match; Epoxy uses this to skip rebinding unchanged rows.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BrandSuggestionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BrandSuggestionModel_ that = (BrandSuggestionModel_) o;
    // Listeners are compared only by whether they are null, so replacing one lambda with another
    // does not by itself make the row differ.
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
    if (keywordBrandSuggestion != null ? !keywordBrandSuggestion.equals(that.keywordBrandSuggestion) : that.keywordBrandSuggestion != null) {
      return false;
    }
    if (brandSuggestion != null ? !brandSuggestion.equals(that.brandSuggestion) : that.brandSuggestion != null) {
      return false;
    }
    if (brandId != null ? !brandId.equals(that.brandId) : that.brandId != null) {
      return false;
    }
    // The relay is compared with its own equals, so two models sharing one relay instance stay
    // equal on this field.
    if (brandSearchRelay != null ? !brandSearchRelay.equals(that.brandSearchRelay) : that.brandSearchRelay != null) {
      return false;
    }
    if (queryText != null ? !queryText.equals(that.queryText) : that.queryText != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals with the usual 31-multiplier fold: a set listener adds 1, a null listener adds
   * 0, and a null field adds 0. For example, starting from a super hash of 7 with only the bound
   * listener set, the first step gives 31*7+1 = 218 and the next gives 31*218+0 = 6758.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (keywordBrandSuggestion != null ? keywordBrandSuggestion.hashCode() : 0);
    result = 31 * result + (brandSuggestion != null ? brandSuggestion.hashCode() : 0);
    result = 31 * result + (brandId != null ? brandId.hashCode() : 0);
    result = 31 * result + (brandSearchRelay != null ? brandSearchRelay.hashCode() : 0);
    result = 31 * result + (queryText != null ? queryText.hashCode() : 0);
    return result;
  }

  /**
   * Lists only the data fields, then appends the superclass string; the listeners are left out.
   */
  @Override
  public String toString() {
    return "BrandSuggestionModel_{" +
        "keywordBrandSuggestion=" + keywordBrandSuggestion +
        ", brandSuggestion=" + brandSuggestion +
        ", brandId=" + brandId +
        ", brandSearchRelay=" + brandSearchRelay +
        ", queryText=" + queryText +
        "}" + super.toString();
  }

  /**
   * Layout used when no explicit layout() call overrides it.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_brand_suggestion;
  }

  /**
   * Runs before binding and fails if the model's state differs from its state when it was added to
   * the controller, which points to a mutation made after the add.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that mutates the model during
   * bind is reported with the bind-time message.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder holder,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Each data setter follows the same pattern: call onMutation() before assigning, then return
   * this for chaining. The matching no-argument method is a plain getter.
   */
  @Override
  public BrandSuggestionModel_ brandId(String brandId) {
    onMutation();
    this.brandId = brandId;
    return this;
  }

  public String brandId() {
    return brandId;
  }

  @Override
  public BrandSuggestionModel_ brandSearchRelay(
      Relay<Triple<String, String, String>> brandSearchRelay) {
    onMutation();
    this.brandSearchRelay = brandSearchRelay;
    return this;
  }

  public Relay<Triple<String, String, String>> brandSearchRelay() {
    return brandSearchRelay;
  }

  @Override
  public BrandSuggestionModel_ brandSuggestion(String brandSuggestion) {
    onMutation();
    this.brandSuggestion = brandSuggestion;
    return this;
  }

  public String brandSuggestion() {
    return brandSuggestion;
  }

  @Override
  public BrandSuggestionModel_ keywordBrandSuggestion(String keywordBrandSuggestion) {
    onMutation();
    this.keywordBrandSuggestion = keywordBrandSuggestion;
    return this;
  }

  public String keywordBrandSuggestion() {
    return keywordBrandSuggestion;
  }

  @Override
  public BrandSuggestionModel_ queryText(String queryText) {
    onMutation();
    this.queryText = queryText;
    return this;
  }

  public String queryText() {
    return queryText;
  }

  /**
   * Listener setters also count as mutations, because switching a listener between null and set
   * changes equals and hashCode.
   */
  @Override
  public BrandSuggestionModel_ onBind(
      OnModelBoundListener<BrandSuggestionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandSuggestionModel_ onUnbind(
      OnModelUnboundListener<BrandSuggestionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandSuggestionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandSuggestionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandSuggestionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandSuggestionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the visibility change before the superclass handler runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Same order as the state callback: the listener runs first, then the superclass receives the
   * same measurements.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) { onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The id, layout, span and visibility overrides delegate to EpoxyModel and only narrow the
   * return type, so chained calls stay on this class.
   */
  @Override
  public BrandSuggestionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BrandSuggestionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrandSuggestionModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrandSuggestionModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BrandSuggestionModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BrandSuggestionModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BrandSuggestionModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BrandSuggestionModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BrandSuggestionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BrandSuggestionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrandSuggestionModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears every listener and data field to null before the superclass reset, so no value from an
   * earlier configuration survives reuse.
   */
  @Override
  public BrandSuggestionModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    keywordBrandSuggestion = null;
    brandSuggestion = null;
    brandId = null;
    brandSearchRelay = null;
    queryText = null;
    super.reset();
    return this;
  }

  /**
   * Unlike the bound listener, the unbound listener fires after the superclass unbind has
   * finished.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
