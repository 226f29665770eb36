package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.PublishRelay;
import com.jakewharton.rxrelay3.Relay;

import java.util.List;
import java.util.Map;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.Tiles;

/**
 * A builder interface for creating {@link CategoryCarouselModel_}.
 */
@EpoxyBuildScope
public interface CategoryCarouselModelBuilder {
  /**
   * Set carouselType attribute
   *
   * @param carouselType String
   * @return self for chaining
   */
  CategoryCarouselModelBuilder carouselType(String carouselType);

  /**
   * Set categoryCarouselList attribute
   *
   * @param categoryCarouselList {@link Tiles}
   * @return self for chaining
   */
  CategoryCarouselModelBuilder categoryCarouselList(List<Tiles> categoryCarouselList);

  /**
   * Set componentId attribute
   *
   * @param componentId String
   * @return self for chaining
   */
  CategoryCarouselModelBuilder componentId(String componentId);

  /**
   * Set componentType attribute
   *
   * @param componentType String
   * @return self for chaining
   */
  CategoryCarouselModelBuilder componentType(String componentType);

  /**
   * Set homeCircularIconRelay attribute
   *
   * @param homeCircularIconRelay Relay<HomeCircularIconRelay>
   * @return self for chaining
   */
  CategoryCarouselModelBuilder homeCircularIconRelay(Relay<HomeCircularIconRelay> homeCircularIconRelay);

  /**
   * Set imageBaseUrl attribute
   *
   * @param imageBaseUrl String
   * @return self for chaining
   */
  CategoryCarouselModelBuilder imageBaseUrl(String imageBaseUrl);

  /**
   * Set trackingCategoryRelay attribute
   *
   * @param trackingCategoryRelay Relay<Map<String, List<HomeCircularIconRelay>>>
   * @return self for chaining
   */
  CategoryCarouselModelBuilder trackingCategoryRelay(Relay<Map<String, List<HomeCircularIconRelay>>> trackingCategoryRelay);

  /**
   * Set viewAllLink attribute
   *
   * @param viewAllLink String
   * @return self for chaining
   */
  CategoryCarouselModelBuilder viewAllLink(String viewAllLink);

  /**
   * Set viewAllRelay attribute
   *
   * @param viewAllRelay {@link ViewAllRelay}
   * @return self for chaining
   */
  CategoryCarouselModelBuilder viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay);

  /**
   * Each id overload returns the builder for chaining. Numbers, strings or a mix are combined into
   * the model's single id, which should be unique among the controller's models.
   */
  CategoryCarouselModelBuilder id(long id);

  CategoryCarouselModelBuilder id(long id1, long id2);

  CategoryCarouselModelBuilder id(@Nullable CharSequence key);

  CategoryCarouselModelBuilder id(@Nullable CharSequence key, long id);

  CategoryCarouselModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  CategoryCarouselModelBuilder id(@Nullable Number... ids);

  /**
   * Sets the layout resource for the item view.
   */
  CategoryCarouselModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * A null callback is accepted, as the annotation shows.
   */
  CategoryCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listeners are typed on CategoryCarouselModel_, so callbacks receive the concrete model with
   * its attributes, not the builder.
   */
  CategoryCarouselModelBuilder onBind(
      OnModelBoundListener<CategoryCarouselModel_, EpoxyViewBindingHolder> listener);

  CategoryCarouselModelBuilder onUnbind(
      OnModelUnboundListener<CategoryCarouselModel_, EpoxyViewBindingHolder> listener);

  /**
   * The first method receives visible size and percent values as they change. The second receives
   * visibility state changes as an int.
   */
  CategoryCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryCarouselModel_, EpoxyViewBindingHolder> listener);

  CategoryCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryCarouselModel_, EpoxyViewBindingHolder> listener);
}
