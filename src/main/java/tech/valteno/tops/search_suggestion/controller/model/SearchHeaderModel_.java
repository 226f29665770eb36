/*
 * Header row model for the search suggestion list. It adds optional bind, unbind and visibility
 * listeners to the title text and title resource fields declared in SearchHeaderModel. Each setter
 * calls onMutation before it writes, addTo records the model, and handlePreBind and handlePostBind
 * check that its state has not changed since then. equals and hashCode compare listener presence
 * plus both title fields, and reset returns everything to defaults so the instance can be reused.
 */
package tech.valteno.tops.search_suggestion.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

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

public class SearchHeaderModel_ extends SearchHeaderModel implements GeneratedModel<EpoxyViewBindingHolder>, SearchHeaderModelBuilder {
  /**
   * These fields are null until set through the matching builder method, and only their presence
   * affects equals and hashCode.
   */
  private OnModelBoundListener<SearchHeaderModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchHeaderModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SearchHeaderModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo must run first. addWithDebugValidation then gives the later validation calls
    // the state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    SearchHeaderModel_ that = (SearchHeaderModel_) o;
    // Two headers with different non-null listeners still compare equal, since only null versus
    // non-null is checked.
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
    // The resource id is an int, so a plain != compares it. A header with titleResource 5 differs
    // from one with -1 even if their title strings match.
    if (titleResource != that.titleResource) {
      return false;
    }
    // Null titles are equal to each other and unequal to any non-null title.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With a base hash of 0, no listeners, titleResource 5 and a null title, the four listener
    // steps leave 0. The resource step then gives 31*0+5=5, and the title step gives 31*5+0=155.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The int id is added as is, with no separate hashing step.
    result = 31 * result + titleResource;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchHeaderModel_{" +
        "titleResource=" + titleResource +
        ", title=" + title +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default row layout, used when layout() has not given another one.
    return R.layout.list_item_search_suggestion_header;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the validation, so a listener that edits this header's fields is
    // reported by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder object,
      final EpoxyViewBindingHolder viewBindingHolder, final int position) {
    // Catches setters called on the header between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SearchHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SearchHeaderModel_ onBind(
      OnModelBoundListener<SearchHeaderModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the field changes, so an edit to an already-added header is flagged
    // while the old state is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchHeaderModel_ onUnbind(
      OnModelUnboundListener<SearchHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The listener is called only after the base unbind returns.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener runs first and the base handler second, which is the opposite of the order in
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
  public SearchHeaderModel_ reset() {
    // Clears the listeners and title fields before the base reset, so a reused header starts from
    // defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // -1 stands for no string resource, as in the parent's default.
    this.titleResource = -1;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public SearchHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchHeaderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrride) {
    super.spanSizeOverride(spanSizeOverrride);
    return this;
  }

  @Override
  public SearchHeaderModel_ title(String title) {
    // Writes the text title without touching titleResource, so a header can hold both at once.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SearchHeaderModel_ titleResource(@StringRes int titleResource) {
    // Stores whatever int is given, without checking it against -1 or against real resources.
    onMutation();
    this.titleResource = titleResource;
    return this;
  }

  @StringRes
  public int titleResource() {
    return titleResource;
  }

  /**
   * Every id and layout overload defers to the base and returns this typed as SearchHeaderModel_,
   * so a chain can go on to title or titleResource afterwards.
   */
  @Override
  public SearchHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchHeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchHeaderModel_ id(@Nullable CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public SearchHeaderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SearchHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }
}
