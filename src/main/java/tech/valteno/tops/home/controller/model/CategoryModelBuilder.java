/*
 * Declares the chainable setters a controller uses to configure a category list item before adding
 * it. They cover the id overloads, layout, span size, the four bind, unbind and visibility
 * listeners, and two data values: the category and the relay. CategoryModel_ implements every
 * method and returns itself.
 */
package tech.valteno.tops.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.TopsCategory;
import tech.valteno.tops.home.relay.CategoryRelay;

@EpoxyBuildScope
public interface CategoryModelBuilder {

  /**
   * Every id overload sets the one identity Epoxy uses to match this item across builds. Multiple
   * keys are combined into a single id.
   */
  CategoryModelBuilder id(long id);

  CategoryModelBuilder id(long id1, long id2);

  CategoryModelBuilder id(@Nullable CharSequence key);

  CategoryModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  CategoryModelBuilder id(@Nullable CharSequence key, long id);

  CategoryModelBuilder id(@Nullable Number... ids);

  CategoryModelBuilder layout(@LayoutRes int layoutRes);

  CategoryModelBuilder onBind(
      OnModelBoundListener<CategoryModel_, EpoxyViewBindingHolder> listener);

  CategoryModelBuilder onUnbind(
      OnModelUnboundListener<CategoryModel_, EpoxyViewBindingHolder> listener);

  CategoryModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryModel_, EpoxyViewBindingHolder> listener);

  CategoryModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryModel_, EpoxyViewBindingHolder> listener);

  CategoryModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * CategoryModel_ compares this value with equals, so a different category makes the item count
   * as changed.
   */
  CategoryModelBuilder topsCategory(TopsCategory topsCategory);

  /**
   * Stored as given. CategoryModel_ includes it in equals and hashCode, so passing a different
   * relay instance also makes the item differ.
   */
  CategoryModelBuilder categoryRelay(Relay<CategoryRelay> categoryRelay);
}
