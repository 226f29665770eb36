/*
 * Declares the chained setters for the search suggestion header row: a title given as a string or
 * as a string resource id, an id, an optional layout, lifecycle and visibility listeners, and a
 * span size callback. Each method returns the builder so calls can chain, and SearchHeaderModel_
 * implements it.
 */
package tech.valteno.tops.search_suggestion.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@EpoxyBuildScope
public interface SearchHeaderModelBuilder {
  /**
   * Sets a plain text title, kept separately from titleResource. Both fields are stored and both
   * count toward equality.
   */
  SearchHeaderModelBuilder title(String title);

  /**
   * Takes an Android string resource id, which is an int and not the text itself.
   */
  SearchHeaderModelBuilder titleResource(@StringRes int titleRes);

  SearchHeaderModelBuilder id(long id);

  SearchHeaderModelBuilder id(long id1, long id2);

  SearchHeaderModelBuilder id(@Nullable CharSequence key);

  SearchHeaderModelBuilder id(@Nullable CharSequence key, long id1);

  SearchHeaderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  SearchHeaderModelBuilder id(@Nullable Number... ids);

  SearchHeaderModelBuilder layout(@LayoutRes int layoutRes);

  SearchHeaderModelBuilder onBind(
      OnModelBoundListener<SearchHeaderModel_, EpoxyViewBindingHolder> listener);

  SearchHeaderModelBuilder onUnbind(
      OnModelUnboundListener<SearchHeaderModel_, EpoxyViewBindingHolder> listener);

  SearchHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchHeaderModel_, EpoxyViewBindingHolder> listener);

  SearchHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchHeaderModel_, EpoxyViewBindingHolder> listener);

  SearchHeaderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
