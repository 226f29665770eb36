package tech.valteno.tops.account.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * A builder interface for generated {@link EpoxyModel} class.
 */
@EpoxyBuildScope
public interface MyAccountLayoutPlaceholderModelBuilder {
  /**
   * @param layoutRes Layout resource ID to be inflated
   */
  MyAccountLayoutPlaceholderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * These overloads differ only in the key types they accept. Each sets the id that marks this
   * model as the same item across builds.
   */
  MyAccountLayoutPlaceholderModelBuilder id(@Nullable CharSequence key);

  /**
   * otherKeys may be empty, in which case key1 alone forms the id.
   */
  MyAccountLayoutPlaceholderModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys);

  /**
   * Mixes a string key with a number to form one id.
   */
  MyAccountLayoutPlaceholderModelBuilder id(@Nullable CharSequence key, long id2);

  /**
   * Numeric varargs form. The annotation allows null entries.
   */
  MyAccountLayoutPlaceholderModelBuilder id(@Nullable Number... ids);

  MyAccountLayoutPlaceholderModelBuilder id(long id1);

  MyAccountLayoutPlaceholderModelBuilder id(long id1, long id2);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  MyAccountLayoutPlaceholderModelBuilder onBind(
      OnModelBoundListener<MyAccountLayoutPlaceholderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  MyAccountLayoutPlaceholderModelBuilder onUnbind(
      OnModelUnboundListener<MyAccountLayoutPlaceholderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Add a listener that will be called when the visibility of this model changes.
   */
  MyAccountLayoutPlaceholderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyAccountLayoutPlaceholderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Add a listener that will be called when the visibilityState of this model changes.
   */
  MyAccountLayoutPlaceholderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyAccountLayoutPlaceholderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Override the size of this model within a grid layout.
   */
  MyAccountLayoutPlaceholderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
