/*
 * Describes one full-size EpoxyEmptyView row in an Epoxy list. The controller adds the model, and
 * the adapter creates the view with buildView, binds emptyRes into it, forwards visibility events
 * and later unbinds it. Each setter records a mutation before changing a field. The add and bind
 * hooks then check that the model has not changed since it was added, so a model must be fully set
 * up before addTo. When the previous model for the same view is also of this class, bind compares
 * against it and sets emptyRes only if it differs; otherwise every prop is bound.
 */
package tech.valteno.tops.base.epoxy.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * Model for an EpoxyEmptyView that is built in code. Equality, hashing and partial rebinding track
 * only whether each listener is set, and the value of emptyRes.
 */
@SuppressWarnings("deprecation")
public class EpoxyEmptyViewModel_ extends EpoxyModel<EpoxyEmptyView> implements GeneratedModel<EpoxyEmptyView>, EpoxyEmptyViewModelBuilder {
  /**
   * Each listener is optional: it stays null until set and reset clears it again.
   */
  private OnModelBoundListener<EpoxyEmptyViewModel_, EpoxyEmptyView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EpoxyEmptyViewModel_, EpoxyEmptyView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EpoxyEmptyViewModel_, EpoxyEmptyView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EpoxyEmptyViewModel_, EpoxyEmptyView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Null means no value; a full bind still pushes that null to the view.
   */
  private Integer emptyRes_Integer = null;

  /**
   * Adds the model, then registers it for the debug checks that handlePreBind and handlePostBind
   * run later.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof EpoxyEmptyViewModel_)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    EpoxyEmptyViewModel_ that = (EpoxyEmptyViewModel_) o;
    // Only whether each listener is set is compared; emptyRes is compared by value.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (emptyRes_Integer != null ? !emptyRes_Integer.equals(that.emptyRes_Integer) : that.emptyRes_Integer != null) {
      return false;
    }

    return true;
  }

  /**
   * Example: with no listeners and emptyRes 7, each listener step is result = 31 * result + 0 and
   * the last step adds 7, giving 31^5 times the base hash plus 7, wrapping on int overflow.
   * Replacing one non-null listener with another leaves the hash unchanged.
   */
  @Override
  public int hashCode() {
    // Folds each listener in as 1 if set, else 0, and emptyRes by its value's hash.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (emptyRes_Integer != null ? emptyRes_Integer.hashCode() : 0);
    return result;
  }

  /**
   * Shows only emptyRes, leaving out the listeners, and appends the base model's text.
   */
  @Override
  public String toString() {
    return "EpoxyEmptyViewModel_{" +
        "emptyRes_Integer=" + emptyRes_Integer +
        "}" + super.toString();
  }

  /**
   * The view is made in code by buildView, so there is no layout to return and asking for one
   * throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Sizes the new view to MATCH_PARENT in both directions, so it fills its parent.
   */
  @Override
  public EpoxyEmptyView buildView(ViewGroup parent) {
    EpoxyEmptyView v = new EpoxyEmptyView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  /**
   * Runs before binding and fails if the model changed after it was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyEmptyView dataBinding,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyEmptyView object, int position) {
    // The bind listener runs before the check below, so a listener that changes the model fails
    // that check. useProps comes last, after every prop has been set.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.useProps();
  }

  /**
   * onMutation runs before the write so the base model sees every change; every setter below keeps
   * the same order.
   */
  @Override
  public EpoxyEmptyViewModel_ emptyRes(@Nullable Integer emptyRes) {
    onMutation();
    this.emptyRes_Integer = emptyRes;
    return this;
  }

  @Nullable
  public Integer emptyRes() {
    return emptyRes_Integer;
  }

  @Override
  public EpoxyEmptyViewModel_ onBind(OnModelBoundListener<EpoxyEmptyViewModel_, EpoxyEmptyView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ onUnbind(OnModelUnboundListener<EpoxyEmptyViewModel_, EpoxyEmptyView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyEmptyViewModel_, EpoxyEmptyView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyEmptyViewModel_, EpoxyEmptyView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Calls the unbind listener, then sets emptyRes back to null so the recycled view keeps no value
   * from this model.
   */
  @Override
  public void unbind(EpoxyEmptyView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setEmptyRes(null);
  }

  /**
   * The listener is told first, then the base model.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyEmptyView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyEmptyView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears every field of this model, then the base state, and returns this model so calls can
   * chain.
   */
  @Override
  public EpoxyEmptyViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.emptyRes_Integer = null;
    super.reset();
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Returns 0 rather than a layout id, since no layout resource backs this view.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Each id overload passes straight to the base model and returns this, so chained calls keep the
   * concrete model type.
   */
  @Override
  public EpoxyEmptyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public EpoxyEmptyViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Throws for any value, for the same reason as getDefaultLayout.
   */
  @Override
  public EpoxyEmptyViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyEmptyViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Always takes the whole row: with 3 spans per row it returns 3, whatever the position or item
   * count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public void bind(final EpoxyEmptyView view, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives nothing to compare against, so every prop
    // is bound.
    if (!(previousModel instanceof EpoxyEmptyViewModel_)) {
      bind(view);
      return;
    }
    // Example: a previous value of 5 and a current value of 5 leave the view alone, while a
    // previous 5 and a current null call setEmptyRes(null).
    EpoxyEmptyViewModel_ that = (EpoxyEmptyViewModel_) previousModel;
    super.bind(view);
    // Matches equals: the view is set again only when the value of emptyRes changes.
    if (emptyRes_Integer != null ? !emptyRes_Integer.equals(that.emptyRes_Integer) : that.emptyRes_Integer != null) {
      view.setEmptyRes(emptyRes());
    }
  }

  /**
   * Full bind: pushes emptyRes to the view even when it is null.
   */
  @Override
  public void bind(EpoxyEmptyView object) {
    super.bind(object);
    object.setEmptyRes(emptyRes());
  }
}
