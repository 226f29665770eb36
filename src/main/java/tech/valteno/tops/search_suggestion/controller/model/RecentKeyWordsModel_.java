/*
 * Recent-keywords row model for an Epoxy list. It adds optional bind, unbind and visibility
 * listeners to the relay and keyword list declared in RecentKeyWordsModel, and it implements the
 * builder interface by setting a field and returning this. Each setter first calls onMutation so
 * the base class can catch changes made after the model is in a controller. addTo records the
 * model, and handlePreBind and handlePostBind then check that its state has not moved since.
 * equals and hashCode are what the list compares to tell whether a row changed, and reset clears
 * every field so the instance can be reused.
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

import java.util.List;

import tech.valteno.tops.R;
import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

public class RecentKeyWordsModel_ extends RecentKeyWordsModel implements GeneratedModel<EpoxyViewBindingHolder>, RecentKeyWordsModelBuilder {
  /**
   * The four listeners are null until set, and each is invoked only when non-null. For equality,
   * only whether a listener is set counts, not which instance it is.
   */
  private OnModelBoundListener<RecentKeyWordsModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RecentKeyWordsModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RecentKeyWordsModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RecentKeyWordsModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RecentKeyWordsModel_() {
    super();
  }

  /**
   * Runs the base addTo first, then addWithDebugValidation, which gives the later
   * validateStateHasNotChangedSinceAdded checks the state to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecentKeyWordsModel_)) return false;
    // The base comparison runs before any field here, so base state such as the id is checked
    // first.
    if (!super.equals(o)) return false;
    RecentKeyWordsModel_ that = (RecentKeyWordsModel_) o;
    // Listeners are compared by presence only. Two models with different non-null onBind listeners
    // are equal, while a model with a listener and one without are not.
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
    if (recentKeywordRelay != null ? !recentKeywordRelay.equals(that.recentKeywordRelay) : that.recentKeywordRelay != null) {
      return false;
    }
    // The keyword lists compare by List.equals, so two separate lists holding equal entities in
    // the same order count as the same content.
    if (topsKeywordEntities != null ? !topsKeywordEntities.equals(that.topsKeywordEntities) : that.topsKeywordEntities != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals by letting each listener add 1 or 0. With a base hash h and only the bound
    // listener set, the first listener step gives 31*h+1, and the next three each multiply by 31
    // and add 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null relay or list contributes 0, which matches the null handling in equals.
    result = 31 * result + (recentKeywordRelay != null ? recentKeywordRelay.hashCode() : 0);
    result = 31 * result + (topsKeywordEntities != null ? topsKeywordEntities.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecentKeyWordsModel_{" +
        "recentKeywordRelay=" + recentKeywordRelay +
        ", topsKeywordEntities=" + topsKeywordEntities +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Row layout used when no other layout has been given through layout().
    return R.layout.list_item_recent_keywords;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that alters this model's fields is
    // reported by validateStateHasNotChangedSinceAdded.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder object,
      final EpoxyViewBindingHolder viewBindingHolder, final int position) {
    // Runs before binding to catch any setter called between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RecentKeyWordsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RecentKeyWordsModel_ onBind(
      OnModelBoundListener<RecentKeyWordsModel_, EpoxyViewBindingHolder> listener) {
    // onMutation comes before the assignment, so a change to an already-added model is flagged
    // before the field moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecentKeyWordsModel_ onUnbind(
      OnModelUnboundListener<RecentKeyWordsModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecentKeyWordsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentKeyWordsModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecentKeyWordsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentKeyWordsModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The listener is called only after the base unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Here the listener runs before the base handler, which is the reverse of the order used in
    // unbind.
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
  public RecentKeyWordsModel_ recentKeywordRelay(Relay<TopsRecentKeywordEntity> recentKeywordRelay) {
    onMutation();
    this.recentKeywordRelay = recentKeywordRelay;
    return this;
  }

  public Relay<TopsRecentKeywordEntity> recentKeywordRelay() {
    return recentKeywordRelay;
  }

  @Override
  public RecentKeyWordsModel_ reset() {
    // The listeners and both fields go back to null before the base reset, so a reused instance
    // carries nothing over from its previous row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.recentKeywordRelay = null;
    this.topsKeywordEntities = null;
    super.reset();
    return this;
  }

  @Override
  public RecentKeyWordsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecentKeyWordsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecentKeyWordsModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrride) {
    super.spanSizeOverride(spanSizeOverrride);
    return this;
  }

  @Override
  public RecentKeyWordsModel_ topsKeywordEntities(List<TopsRecentKeywordEntity> topsKeywordEntities) {
    // The list is kept as the caller's reference. Changing its contents after the model is added
    // therefore shifts hashCode and can trip the bind-time checks.
    onMutation();
    this.topsKeywordEntities = topsKeywordEntities;
    return this;
  }

  public List<TopsRecentKeywordEntity> topsKeywordEntities() {
    return topsKeywordEntities;
  }

  /**
   * Each id and layout overload calls the base version and returns this typed as
   * RecentKeyWordsModel_, so a chain can continue with this class's own setters.
   */
  @Override
  public RecentKeyWordsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecentKeyWordsModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecentKeyWordsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecentKeyWordsModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecentKeyWordsModel_ id(@Nullable CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public RecentKeyWordsModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RecentKeyWordsModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }
}
