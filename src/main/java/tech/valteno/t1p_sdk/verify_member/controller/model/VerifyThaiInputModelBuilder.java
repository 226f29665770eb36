package tech.valteno.t1p_sdk.verify_member.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

import tech.valteno.t1p_sdk.base.epoxy.EpoxyBaseViewHolder;
import tech.valteno.t1p_sdk.verify_member.model.VerifyInputViewState;
import tech.valteno.t1p_sdk.verify_member.relay.VerifyInputFieldRelay;

/**
 * A builder interface for creating {@link VerifyThaiInputModel}.
 */
@EpoxyBuildScope
public interface VerifyThaiInputModelBuilder {
  /**
   * set a stable id for this model
   *
   * @param id the stable id
   */
  VerifyThaiInputModelBuilder id(long id);

  /**
   * set a stable id for this model
   *
   * @param id1 the first part of the stable id
   * @param id2 the second part of the stable id
   */
  VerifyThaiInputModelBuilder id(long id1, long id2);

  /**
   * set a stable id for this model
   *
   * @param key the key used to create a stable id
   */
  VerifyThaiInputModelBuilder id(@Nullable CharSequence key);

  /**
   * set a stable id for this model
   *
   * @param key             the key used to create a stable id
   * @param secondaryKey    a secondary key used to create a stable id
   */
  VerifyThaiInputModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * set a stable id for this model
   *
   * @param key             the key used to create a stable id
   * @param otherKeyParts   further key parts used to create a stable id
   */
  VerifyThaiInputModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts);

  /**
   * set a stable id for this model
   *
   * @param keys the key used to create a stable id
   */
  VerifyThaiInputModelBuilder id(@Nullable Number... keys);

  /**
   * Register a listener that will be called only if all other data for the model has been set.
   * This listener will be called right before the model is added to a RecyclerView.
   */
  VerifyThaiInputModelBuilder onBind(
      OnModelBoundListener<VerifyThaiInputModel_, EpoxyBaseViewHolder> onModelBoundListener
  );

  /**
   * Register a listener that will be called only if all other data for the model has been set.
   */
  VerifyThaiInputModelBuilder onUnbind(
      OnModelUnboundListener<VerifyThaiInputModel_, EpoxyBaseViewHolder> onModelUnboundListener
  );

  /**
   * Register a listener that will be called only if all other data for the model has been set.
   * This listener is called when the model is attached to a window, which can be multiple times
   * because models are rebound when scrolled off screen.
   */
  VerifyThaiInputModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerifyThaiInputModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener
  );

  /**
   * Register a listener that will be called only if all other data for the model has been set.
   */
  VerifyThaiInputModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VerifyThaiInputModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener
  );

  /**
   * Override this to make your model span a different number of columns in the grid. By default
   * models take up a single span.
   *
   * @param spanSizeCallback A callback that will be used to determine the span size of the item for
   *                         a given number of spans in the grid.
   * @see EpoxyModel#getSpanSize(int, int, int)
   */
  VerifyThaiInputModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set the layout that corresponds to this model.
   */
  VerifyThaiInputModelBuilder layout(@LayoutRes int layoutRes);

  VerifyThaiInputModelBuilder verifyInputViewState(@NotNull VerifyInputViewState verifyInputViewState);

  /**
   * This relay carries VerifyInputFieldRelay values, while the tab builder's relay carries
   * Integer, so the two relays are not interchangeable.
   */
  VerifyThaiInputModelBuilder verifyInputFieldRelay(@NotNull Relay<VerifyInputFieldRelay> verifyInputFieldRelay);

  /**
   * This is the same CompositeDisposable type the tab builder takes, so one instance can be passed
   * to both builders.
   */
  VerifyThaiInputModelBuilder subscriptions(@NotNull CompositeDisposable subscriptions);
}
