package tech.valteno.tops.menu.controller.model;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * A generated interface to implement the model builder pattern using chained method calls.
 * <p>
 * This interface is implemented by {@link MenuHeaderModel_}
 */
@EpoxyBuildScope
public interface MenuHeaderModelBuilder {
  
  /**
   * Sets the name shown by this model and returns the builder for chaining. It is compared with
   * equals, a null name only equals another null, and reset() sets it back to null.
   */
  MenuHeaderModelBuilder name(String name);

  /**
   * Sets the t1c text, which is chained, compared and reset to null in the same way as name.
   */
  MenuHeaderModelBuilder t1c(String t1c);

  /**
   * Sets the flagT1 flag. It is a primitive, so it cannot be null, and it returns to false after
   * reset(); a change in its value marks the model as changed.
   */
  MenuHeaderModelBuilder flagT1(boolean flagT1);

  /**
   * Add a model to be built by the defaultBuilder.
   *
   * @param id an identifier that must be unique for this type of model in the defaultBuilder. This does not
   *           have to be stable over multiple defaultBuilder passes, but should be unique only among the
   *           current items in this model type. It ensures proper diffing and item change
   *           animations.
   */
  MenuHeaderModelBuilder id(long id);

  /**
   * Add a model to be built by the defaultBuilder.
   *
   * @param ids identifiers that must be unique for this type of model in the defaultBuilder. This does not
   *           have to be stable over multiple defaultBuilder passes, but should be unique only among the
   *           current items in this model type. It ensures proper diffing and item change
   *           animations.
   */
  MenuHeaderModelBuilder id(@androidx.annotation.Nullable Number... ids);
  /**
   * Add a model to be built by the defaultBuilder.
   *
   * @param id1 a first identifier that, when combined with id2, must be unique for this type of model in the defaultBuilder. This does not
   *           have to be stable over multiple defaultBuilder passes, but should be unique only among the
   *           current items in this model type. It ensures proper diffing and item change
   *           animations.
   * @param id2 a second identifier that, when combined with id1, must be unique for this type of model in the defaultBuilder. This does not
   *           have to be stable over multiple defaultBuilder passes, but should be unique only among the
   *           current items in this model type. It ensures proper diffing and item change
   *           animations.
   */
  MenuHeaderModelBuilder id(long id1, long id2);
  /**
   * Add a model to be built by the defaultBuilder.
   *
   * @param key See {@link #id(CharSequence, long)}
   */
  MenuHeaderModelBuilder id(@androidx.annotation.Nullable CharSequence key);
  /**
   * Add a model to be built by the defaultBuilder.
   *
   * @param key See {@link #id(CharSequence, long)}
   * @param keys See {@link #id(CharSequence, long)}
   */
  MenuHeaderModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... keys);
  /**
   * Add a model to be built by the defaultBuilder.
   *
   * @param key an identifier that must be unique for this type of model in the defaultBuilder. This does not
   *           have to be stable over multiple defaultBuilder passes, but should be unique only among the
   *           current items in this model type. This key is hashed to a long id, so collisions are
   *           possible.
   * @param id an additional long identifier that, when combined with key's hash, must be unique
   *           for this type of model in the defaultBuilder. It ensures proper diffing and item change
   *           animations.
   */
  MenuHeaderModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
  /**
   * Override this method to control how many columns this model takes up in a grid layout.  By
   * default it is 1, but if you return the value given by {@link EpoxyModel#SPAN_SIZE_FULL_SPAN}
   * then it will take up all spans.  This is a nice convenience for, say, a model that creates a row
   * of other views by adding them to a view group in the view holder.
   * <p>
   * The value you set must divide evenly into the span count of the grid layout. So for a grid with
   * 6 columns, you would want 1, 2, or 3 span size. For a grid with 3 columns you would want 1, 2 or
   * a full span.
   */
  MenuHeaderModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Register a listener for when this model is bound to a view.
   * <p>
   * The callback will be delivered on the model after its bound to the given view.
   */
  MenuHeaderModelBuilder onBind(
      OnModelBoundListener<MenuHeaderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Register a listener for when this model is unbound from a view.
   * <p>
   * The callback will be delivered on the model before it is unbound from the given view.
   */
  MenuHeaderModelBuilder onUnbind(
      OnModelUnboundListener<MenuHeaderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Register a listener for when a model's visibility state has changed.
   * <p>
   * When an event occurs the model can be assumed to be bound to a view. If you want to know when the
   * model is no longer bound see {@link #onUnbind(OnModelUnboundListener)}
   */
  MenuHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuHeaderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Register a listener for when a model's visibility has changed.
   * <p>
   * When an event occurs the model can be assumed to be bound to a view. If you want to know when the
   * model is no longer bound see {@link #onUnbind(OnModelUnboundListener)}
   */
  MenuHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuHeaderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Override this to provide a custom view type for this model.
   * <p>
   * You should rarely need to override this, as it will be
   * inferred automatically from the layout resource.
   * <p>
   * Subclasses should make sure to override this if it has custom equals/hashCode that changes
   * the view type.
   */
  MenuHeaderModelBuilder layout(@LayoutRes int layoutRes);
}
