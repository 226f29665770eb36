package tech.valteno.tops.menu.controller.model;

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
import tech.valteno.tops.menu.relay.ConnectT1AccountRelay;
import tech.valteno.tops.t1connect.model.TopsT1UserType;

/**
 * A builder interface to generate {@link MenuT1ConnectModel_} instances.
 */
@EpoxyBuildScope
public interface MenuT1ConnectModelBuilder {
  /**
   * Set a value for id(long)
   *
   * @param id Model ID.
   */
  MenuT1ConnectModelBuilder id(long id);

  /**
   * Set a value for id(long, long)
   *
   * @param id1 Model ID.
   * @param id2 Model ID.
   */
  MenuT1ConnectModelBuilder id(long id1, long id2);

  /**
   * Set a value for id(CharSequence)
   *
   * @param key Model ID.
   */
  MenuT1ConnectModelBuilder id(@Nullable CharSequence key);

  /**
   * Set a value for id(CharSequence, long)
   *
   * @param key Model ID.
   * @param id  Model ID.
   */
  MenuT1ConnectModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set a value for id(CharSequence, CharSequence...)
   *
   * @param key1 Model ID.
   * @param keys Model ID.
   */
  MenuT1ConnectModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  /**
   * Set a value for id(Number...)
   *
   * @param ids Model ID.
   */
  MenuT1ConnectModelBuilder id(@Nullable Number... ids);

  /**
   * Set a value for layout(int)
   *
   * @param layoutRes Layout resource ID for the model's view.
   */
  MenuT1ConnectModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set a value for spanSizeOverride(SpanSizeOverrideCallback)
   *
   * @param spanSizeOverride The epoxy span size override that will be called for this model.
   */
  MenuT1ConnectModelBuilder spanSizeOverride(
      @Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Set a value for onBind(OnModelBoundListener)
   *
   * @param listener The listener, receiving a view binding.
   */
  MenuT1ConnectModelBuilder onBind(
      OnModelBoundListener<MenuT1ConnectModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a value for onUnbind(OnModelUnboundListener)
   *
   * @param listener The listener, receiving a view binding.
   */
  MenuT1ConnectModelBuilder onUnbind(
      OnModelUnboundListener<MenuT1ConnectModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a value for onVisibilityChanged(OnModelVisibilityChangedListener)
   *
   * @param listener The listener, receiving a view binding.
   */
  MenuT1ConnectModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuT1ConnectModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a value for onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
   *
   * @param listener The listener, receiving a view binding.
   */
  MenuT1ConnectModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuT1ConnectModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a value for connectT1AccountRelay(Relay<ConnectT1AccountRelay>)
   */
  MenuT1ConnectModelBuilder connectT1AccountRelay(
      Relay<ConnectT1AccountRelay> connectT1AccountRelay);

  /**
   * Set a value for topsT1UserType(TopsT1UserType)
   */
  MenuT1ConnectModelBuilder topsT1UserType(TopsT1UserType topsT1UserType);
}
