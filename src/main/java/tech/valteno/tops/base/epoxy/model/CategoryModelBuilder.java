package tech.valteno.tops.base.epoxy.model;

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
import tech.valteno.tops.base.model.constant.TopsCategoriesIconType;
import tech.valteno.tops.base.relay.CategoryRelay;

/**
 * Builder interface for {@link CategoryModel_}.
 */
@EpoxyBuildScope
public interface CategoryModelBuilder {
    /**
     * Set the category relay.
     *
     * @param categoryRelay the relay.
     * @return this instance for chaining.
     */
    CategoryModelBuilder categoryRelay(
            Relay<CategoryRelay> categoryRelay
    );

    /**
     * Set a stable, unique id for this model
     *
     * @param id The id. When possible the id should be unique across all models in a controller.
     *           Uniqueness is not enforced, but not having unique ids will cause unwanted behavior.
     * @return this instance for chaining.
     */
    CategoryModelBuilder id(long id);

    /**
     * Set a stable, unique id for this model
     *
     * @param id1 The first id part.
     * @param id2 The second id part.
     * @return this instance for chaining.
     */
    CategoryModelBuilder id(long id1, long id2);

    /**
     * Set a stable, unique id for this model
     *
     * @param key The key. When possible the id should be unique across all models in a controller.
     *            Uniqueness is not enforced, but not having unique ids will cause unwanted behavior.
     * @return this instance for chaining.
     */
    CategoryModelBuilder id(@Nullable CharSequence key);

    /**
     * Set a stable, unique id for this model
     *
     * @param key The key.
     * @param id  An additional id for generating the final id.
     * @return this instance for chaining.
     */
    CategoryModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Set a stable, unique id for this model
     *
     * @param key          The key.
     * @param subKeyInputs Additional keys for generating the final id.
     * @return this instance for chaining.
     */
    CategoryModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... subKeyInputs);

    /**
     * Set a stable, unique id for this model
     *
     * @param idInputs The inputs for generating the final id.
     * @return this instance for chaining.
     */
    CategoryModelBuilder id(@Nullable Number... idInputs);

    /**
     * Set the category icon type.
     *
     * @param topsCategory the category icon type.
     * @return this instance for chaining.
     * @see TopsCategoriesIconType
     */
    CategoryModelBuilder topsCategory(TopsCategoriesIconType topsCategory);

    /**
     * Set whether the all-category item has focus.
     *
     * @param isAllCategoryFocus Boolean. Reset to false by {@link CategoryModel_#reset()}.
     */
    CategoryModelBuilder isAllCategoryFocus(boolean isAllCategoryFocus);

    /**
     * Set the layout resource.
     *
     * @param layoutRes Layout Android resource layout res.
     */
    CategoryModelBuilder layout(
            @LayoutRes int layoutRes);

    /**
     * Runs once the model is bound, just before the check that binding did not change the model.
     * Equality only notes whether a listener is set, not which one, so a new lambda on each build
     * leaves the model unchanged.
     */
    CategoryModelBuilder onBind(
            OnModelBoundListener<CategoryModel_, EpoxyViewBindingHolder> listener);

    /**
     * Runs after the base unbind has finished, so the holder is already unbound when the listener
     * sees it.
     */
    CategoryModelBuilder onUnbind(
            OnModelUnboundListener<CategoryModel_, EpoxyViewBindingHolder> listener);

    /**
     * Runs before the base visibility-state handling. Replacing one non-null listener with another
     * does not change equals or hashCode.
     */
    CategoryModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CategoryModel_, EpoxyViewBindingHolder> listener);

    /**
     * Receives the visible percentages and pixel sizes, and runs before the base handling.
     */
    CategoryModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CategoryModel_, EpoxyViewBindingHolder> listener);

    /**
     * Null is accepted and handed straight to the base model.
     */
    CategoryModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback
                                                  spanSizeOverride);
}
