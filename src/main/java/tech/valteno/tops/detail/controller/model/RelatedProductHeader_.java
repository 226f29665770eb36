/*
 * Extends RelatedProductHeader into a chainable Epoxy model whose only content, the title, is read
 * and written through the parent's getTitle and setTitle rather than through a field declared
 * here. Four optional listeners are fired around bind, unbind and visibility events. addTo
 * snapshots the model's hashCode, and handlePreBind and handlePostBind compare against it, so the
 * title and which listeners are set must stay fixed after the model is added. reset clears the
 * listeners and restores the title through setTitle.
 */
package tech.valteno.tops.detail.controller.model;

import androidx.annotation.LayoutRes;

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

/**
 * Implements RelatedProductHeaderBuilder with every fluent method returning RelatedProductHeader_,
 * which keeps the title and listener setters reachable mid-chain.
 */
public class RelatedProductHeader_ extends RelatedProductHeader implements GeneratedModel<EpoxyViewBindingHolder>, RelatedProductHeaderBuilder {
  /**
   * Each slot holds an optional callback; null means that event is not reported.
   */
  private OnModelBoundListener<RelatedProductHeader_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RelatedProductHeader_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RelatedProductHeader_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RelatedProductHeader_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the hash used by the later validate calls. Any title or listener change after this
    // point trips them.
    addWithDebugValidation(controller);
  }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RelatedProductHeader_)) return false;
    if (!super.equals(o)) return false;
    RelatedProductHeader_ that = (RelatedProductHeader_) o;
    // Only presence matters for listeners. Two headers with different non-null listeners of the
    // same kind are equal here, so replacing a callback does not register as a content change.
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
    // The title is compared through getTitle in a null-safe way, so two null titles match.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The title contributes its String hash, so an edited title changes the value compared by the
    // debug checks; a null title adds 0.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RelatedProductHeader_{" +
        "title=" + getTitle() +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Validation runs after the bound listener, so any change the listener makes to this header is
    // reported as made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    // Catches changes made between addTo and binding, before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RelatedProductHeader_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RelatedProductHeader_ onBind(
      OnModelBoundListener<RelatedProductHeader_, EpoxyViewBindingHolder> listener) {
    // onMutation precedes each write so Epoxy's debug checks can flag edits to a header already
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RelatedProductHeader_ onUnbind(
      OnModelUnboundListener<RelatedProductHeader_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RelatedProductHeader_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The title is restored through super.setTitle rather than left null, and without calling
    // onMutation. The listeners are nulled directly before the parent resets its own state.
    super.setTitle("");
    super.reset();
    return this;
  }

  @Override
  public RelatedProductHeader_ title(String title) {
    onMutation();
    // Writes through the parent's setter, so whatever setTitle does also applies to titles set
    // here.
    super.setTitle(title);
    return this;
  }

  @Override
  public RelatedProductHeader_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RelatedProductHeader_ show() {
    super.show();
    return this;
  }

  @Override
  public RelatedProductHeader_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent's cleanup happens first; the unbound listener is notified after super.unbind
    // returns.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, EpoxyViewBindingHolder object) {
    // For both visibility callbacks, the listener is called first and the parent second.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RelatedProductHeader_ show(boolean show) {
    super.show(show);
    return this;
  }

  public String title() {
    // Reading the title goes through getTitle and does not call onMutation.
    return super.getTitle();
  }

  @Override
  public RelatedProductHeader_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RelatedProductHeader_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RelatedProductHeader_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RelatedProductHeader_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RelatedProductHeader_ id(long id) {
    // The identity overloads only delegate to EpoxyModel and narrow the return type. The id set
    // here is how Epoxy matches this header across rebuilds.
    super.id(id);
    return this;
  }

  @Override
  public RelatedProductHeader_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RelatedProductHeader_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RelatedProductHeader_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RelatedProductHeader_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RelatedProductHeader_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This is the fallback layout used when layout(int) was never called on this model.
    return R.layout.list_item_related_product_header;
  }
}
