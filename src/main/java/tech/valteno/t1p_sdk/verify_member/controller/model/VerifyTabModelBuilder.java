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

/**
 * A builder interface for creating {@link VerifyTabModel}.
 */
@EpoxyBuildScope
public interface VerifyTabModelBuilder {
  /**
   * set a stable id for this model
   *
   * @param id the stable id
   */
  VerifyTabModelBuilder id(long id);

  /**
   * set a stable id for this model
   *
   * @param id1 the first part of the stable id
   * @param id2 the second part of the stable id
   */
  VerifyTabModelBuilder id(long id1, long id2);

  /**
   * set a stable id for this model
   *
   * @param key the key used to create a stable id
   */
  VerifyTabModelBuilder id(@Nullable CharSequence key);

  /**
   * set a stable id for this model
   *
   * @param key             the key used to create a stable id
   * @param secondaryKey    a secondary key used to create a stable id
   */
  VerifyTabModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * set a stable id for this model
   *
   * @param key             the key used to create a stable id
   * @param otherKeyParts   further key parts used to create a stable id
   */
  VerifyTabModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts);

  /**
   * set a stable id for this model
   *
   * @param keys the key used to create a stable id
   */
  VerifyTabModelBuilder id(@Nullable Number... keys);

  /**
   * Register a listener that will be called only if all other data for the model has been set.
   * This listener will be called right before the model is added to a RecyclerView.
   */
  VerifyTabModelBuilder onBind(
      OnModelBoundListener<VerifyTabModel_, EpoxyBaseViewHolder> onModelBoundListener
  );

  /**
   * Register a listener that will be called only if all other data for the model has been set.
   */
  VerifyTabModelBuilder onUnbind(
      OnModelUnboundListener<VerifyTabModel_, EpoxyBaseViewHolder> onModelUnboundListener
  );

  /**
   * Register a listener that will be called only if all other data for the model has been set.
   * This listener is called when the model is attached to a window, which can be multiple times
   * because models are rebound when scrolled off screen.
   */
  VerifyTabModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerifyTabModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener
  );

  /**
   * Register a listener that will be called only if all other data for the model has been set.
   */
  VerifyTabModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VerifyTabModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener
  );

  /**
   * Override this to make your model span a different number of columns in the grid. By default
   * models take up a single span.
   *
   * @param spanSizeCallback A callback that will be used to determine the span size of the item for
   *                         a given number of spans in the grid.
   * @see EpoxyModel#getSpanSize(int, int, int)
   */
  VerifyTabModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set the layout that corresponds to this model.
   */
  VerifyTabModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Like every setter, this must be called before the model is added to a controller; afterwards
   * the onMutation check rejects it. The state takes part in equals, so a new state that differs
   * by equals makes the model count as changed and rebind.
   */
  VerifyTabModelBuilder verifyInputViewState(@NotNull VerifyInputViewState verifyInputViewState);

  /**
   * The relay carries Integer values. It is compared with equals and printed by toString, so
   * passing a fresh relay instance on each build makes the model differ every time.
   */
  VerifyTabModelBuilder verifyInputTabRelay(@NotNull Relay<Integer> verifyInputTabRelay);

  /**
   * The CompositeDisposable is stored as given. reset() only drops the reference and never
   * disposes it.
   */
  VerifyTabModelBuilder subscriptions(@NotNull CompositeDisposable subscriptions);
}
