/*
 * Declares the chainable setters a controller uses to configure one quiz-answer row before adding
 * it, and every method returns the builder so calls can be chained.
 * PrimeSubscriptionCancelQuizItemModel_ implements it: the answer and the relay are stored as row
 * data, and the listener setters store optional callbacks typed to that model and
 * EpoxyViewBindingHolder.
 */
package tech.valteno.tops.prime.fragment.cancel.controller.model;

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
import tech.valteno.tops.prime.fragment.cancel.model.TopsQuizAnswer;
import tech.valteno.tops.prime.fragment.cancel.relay.QuizAnswerSelectedRelay;

/**
 * A {@link EpoxyModel} builder interface.
 */
@EpoxyBuildScope
public interface PrimeSubscriptionCancelQuizItemModelBuilder {
  /**
   * The id overloads give the row a stable identity. Epoxy matches rows across rebuilds by id, so
   * two answers given the same id would be treated as one row.
   */
  PrimeSubscriptionCancelQuizItemModelBuilder id(long id);

  PrimeSubscriptionCancelQuizItemModelBuilder id(long id1, long id2);

  PrimeSubscriptionCancelQuizItemModelBuilder id(@Nullable CharSequence key);

  PrimeSubscriptionCancelQuizItemModelBuilder id(@Nullable CharSequence key, long id);

  PrimeSubscriptionCancelQuizItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

  PrimeSubscriptionCancelQuizItemModelBuilder id(@Nullable Number... other);

  /**
   * The answer shown by this row. Epoxy compares it with equals when diffing, so an unchanged
   * answer avoids a rebind.
   */
  PrimeSubscriptionCancelQuizItemModelBuilder item(TopsQuizAnswer item);

  /**
   * Default: R.layout.list_item_prime_subscription_cancel_quiz
   *
   * @param layoutRes Model layout
   */
  PrimeSubscriptionCancelQuizItemModelBuilder layout(@LayoutRes int layoutRes);

  PrimeSubscriptionCancelQuizItemModelBuilder onBind(
      OnModelBoundListener<PrimeSubscriptionCancelQuizItemModel_, EpoxyViewBindingHolder> onBind);

  PrimeSubscriptionCancelQuizItemModelBuilder onUnbind(
      OnModelUnboundListener<PrimeSubscriptionCancelQuizItemModel_, EpoxyViewBindingHolder> onUnbind);

  PrimeSubscriptionCancelQuizItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrimeSubscriptionCancelQuizItemModel_, EpoxyViewBindingHolder> onVisibilityStateChanged);

  /**
   * The relay handed to the row. It is compared with equals, so passing a different relay object
   * on the next build marks the row as changed.
   */
  PrimeSubscriptionCancelQuizItemModelBuilder quizAnswerSelectedRelay(
      Relay<QuizAnswerSelectedRelay> quizAnswerSelectedRelay);

  PrimeSubscriptionCancelQuizItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PrimeSubscriptionCancelQuizItemModel_, EpoxyViewBindingHolder> onVisibilityChanged);

  /**
   * @param spanSizeCallback Can be null to remove an existing callback.
   */
  PrimeSubscriptionCancelQuizItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
