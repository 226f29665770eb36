package tech.valteno.tops.menu.controller.model;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.menu.relay.LoginRelay;
import tech.valteno.tops.menu.relay.RegisterRelay;

/**
 * A generated interface to implement the model builder pattern using chained method calls.
 * <p>
 * This interface is implemented by {@link MenuHeaderGuestModel_}
 */
@EpoxyBuildScope
public interface MenuHeaderGuestModelBuilder {
  
  /**
   * Sets the relay for the login action and returns the same builder so calls can be chained. The
   * model compares this relay with equals, so passing a relay that is not equal to the previous
   * build's relay marks the model as changed and it is bound again.
   */
  MenuHeaderGuestModelBuilder loginRelay(Relay<LoginRelay> loginRelay);

  /**
   * Sets the relay for the register action; it is chained and compared like the login relay. Both
   * relays take part in equality and hashing, and reset() sets both back to null.
   */
  MenuHeaderGuestModelBuilder registerRelay(Relay<RegisterRelay> registerRelay);

  /**
   * Add a model to be built by the defaultBuilder.
   *
   * @param id an identifier that must be unique for this type of model in the defaultBuilder. This does not
   *           have to be stable over multiple defaultBuilder passes, but should be unique only among the
   *           current items in this model type. It ensures proper diffing and item change
   *           animations.
   */
  MenuHeaderGuestModelBuilder id(long id);

  /**
   * Add a model to be built by the defaultBuilder.
   *
   * @param ids identifiers that must be unique for this type of model in the defaultBuilder. This does not
   *           have to be stable over multiple defaultBuilder passes, but should be unique only among the
   *           current items in this model type. It ensures proper diffing and item change
   *           animations.
   */
  MenuHeaderGuestModelBuilder id(@androidx.annotation.Nullable Number... ids);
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
  MenuHeaderGuestModelBuilder id(long id1, long id2);
  /**
   * Add a model to be built by the defaultBuilder.
   *
   * @param key See {@link #id(CharSequence, long)}
   */
  MenuHeaderGuestModelBuilder id(@androidx.annotation.Nullable CharSequence key);
  /**
   * Add a model to be built by the defaultBuilder.
   *
   * @param key See {@link #id(CharSequence, long)}
   * @param keys See {@link #id(CharSequence, long)}
   */
  MenuHeaderGuestModelBuilder id(@androidx.annotation.Nullable CharSequence key,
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
  MenuHeaderGuestModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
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
  MenuHeaderGuestModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Register a listener for when this model is bound to a view.
   * <p>
   * The callback will be delivered on the model after its bound to the given view.
   */
  MenuHeaderGuestModelBuilder onBind(
      OnModelBoundListener<MenuHeaderGuestModel_, EpoxyViewBindingHolder> listener);

  /**
   * Register a listener for when this model is unbound from a view.
   * <p>
   * The callback will be delivered on the model before it is unbound from the given view.
   */
  MenuHeaderGuestModelBuilder onUnbind(
      OnModelUnboundListener<MenuHeaderGuestModel_, EpoxyViewBindingHolder> listener);

  /**
   * Register a listener for when a model's visibility state has changed.
   * <p>
   * When an event occurs the model can be assumed to be bound to a view. If you want to know when the
   * model is no longer bound see {@link #onUnbind(OnModelUnboundListener)}
   */
  MenuHeaderGuestModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuHeaderGuestModel_, EpoxyViewBindingHolder> listener);

  /**
   * Register a listener for when a model's visibility has changed.
   * <p>
   * When an event occurs the model can be assumed to be bound to a view. If you want to know when the
   * model is no longer bound see {@link #onUnbind(OnModelUnboundListener)}
   */
  MenuHeaderGuestModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuHeaderGuestModel_, EpoxyViewBindingHolder> listener);

  /**
   * Override this to provide a custom view type for this model.
   * <p>
   * You should rarely need to override this, as it will be
   * inferred automatically from the layout resource.
   * <p>
   * Subclasses should make sure to override this if it has custom equals/hashCode that changes
   * the view type.
   */
  MenuHeaderGuestModelBuilder layout(@LayoutRes int layoutRes);
}
