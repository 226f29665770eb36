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
import tech.valteno.tops.menu.relay.ReadMoreRelay;
import tech.valteno.tops.menu.relay.RemoveAccountRelay;

/**
 * A builder interface to generate {@link MenuProfileT1Model_} instances.
 */
@EpoxyBuildScope
public interface MenuProfileT1ModelBuilder {
  /**
   * Set a value for id(long)
   *
   * @param id Model ID.
   */
  MenuProfileT1ModelBuilder id(long id);

  /**
   * Set a value for id(long, long)
   *
   * @param id1 Model ID.
   * @param id2 Model ID.
   */
  MenuProfileT1ModelBuilder id(long id1, long id2);

  /**
   * Set a value for id(CharSequence)
   * <br><br>
   * Default layout: layout/view_menu_profile_t1
   *
   * @param key Model ID.
   */
  MenuProfileT1ModelBuilder id(@Nullable CharSequence key);

  /**
   * Set a value for id(CharSequence, long)
   * <br><br>
   * Default layout: layout/view_menu_profile_t1
   *
   * @param key Model ID.
   * @param id  Model ID.
   */
  MenuProfileT1ModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set a value for id(CharSequence, CharSequence...)
   * <br><br>
   * Default layout: layout/view_menu_profile_t1
   *
   * @param key1 Model ID.
   * @param keys Model ID.
   */
  MenuProfileT1ModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  /**
   * Set a value for id(Number...)
   * <br><br>
   * Default layout: layout/view_menu_profile_t1
   *
   * @param ids Model ID.
   */
  MenuProfileT1ModelBuilder id(@Nullable Number... ids);

  /**
   * Set a value for layout(int)
   * <br><br>
   * Default layout: layout/view_menu_profile_t1
   *
   * @param layoutRes Layout resource ID for the model's view.<br/><br/><b>Default:</b>
   *                  layout/view_menu_profile_t1
   */
  MenuProfileT1ModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set a value for spanSizeOverride(SpanSizeOverrideCallback)
   * <br><br>
   * Default layout: layout/view_menu_profile_t1
   *
   * @param spanSizeOverride The epoxy span size override that will be called for this model.
   */
  MenuProfileT1ModelBuilder spanSizeOverride(
      @Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Set a value for onBind(OnModelBoundListener)
   * <br><br>
   * Default layout: layout/view_menu_profile_t1
   *
   * @param listener The listener, receiving a view binding.
   */
  MenuProfileT1ModelBuilder onBind(
      OnModelBoundListener<MenuProfileT1Model_, EpoxyViewBindingHolder> listener);

  /**
   * Set a value for onUnbind(OnModelUnboundListener)
   * <br><br>
   * Default layout: layout/view_menu_profile_t1
   *
   * @param listener The listener, receiving a view binding.
   */
  MenuProfileT1ModelBuilder onUnbind(
      OnModelUnboundListener<MenuProfileT1Model_, EpoxyViewBindingHolder> listener);

  /**
   * Set a value for onVisibilityChanged(OnModelVisibilityChangedListener)
   * <br><br>
   * Default layout: layout/view_menu_profile_t1
   *
   * @param listener The listener, receiving a view binding.
   */
  MenuProfileT1ModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuProfileT1Model_, EpoxyViewBindingHolder> listener);

  /**
   * Set a value for onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
   * <br><br>
   * Default layout: layout/view_menu_profile_t1
   *
   * @param listener The listener, receiving a view binding.
   */
  MenuProfileT1ModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuProfileT1Model_, EpoxyViewBindingHolder> listener);

  /**
   * Set a value for readMoreRelay(Relay<ReadMoreRelay>)
   * <br><br>
   * Default layout: layout/view_menu_profile_t1
   */
  MenuProfileT1ModelBuilder readMoreRelay(Relay<ReadMoreRelay> readMoreRelay);

  /**
   * Set a value for removeAccountRelay(Relay<RemoveAccountRelay>)
   * <br><br>
   * Default layout: layout/view_menu_profile_t1
   */
  MenuProfileT1ModelBuilder removeAccountRelay(Relay<RemoveAccountRelay> removeAccountRelay);

  /**
   * Set a value for userT1Points(String)
   * <br><br>
   * Default layout: layout/view_menu_profile_t1
   */
  MenuProfileT1ModelBuilder userT1Points(String userT1Points);

  /**
   * Set a value for userT1PNo(String)
   * <br><br>
   * Default layout: layout/view_menu_profile_t1
   */
  MenuProfileT1ModelBuilder userT1PNo(String userT1PNo);
}
