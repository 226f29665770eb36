/*
 * Produces the quiz item decoration by calling the module's
 * providePrimeSubscriptionCancelQuizItemDecoration with a Context. The QualifierMetadata names
 * ActivityContext, so the Context taken from contextProvider is the one bound under that
 * qualifier. A null return from the module becomes a NullPointerException through
 * checkNotNullFromProvides.
 */
package tech.valteno.tops.prime.fragment.cancel;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.prime.fragment.cancel.controller.decoration.PrimeSubscriptionCancelQuizItemDecoration;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeSubscriptionCancelModule_ProvidePrimeSubscriptionCancelQuizItemDecorationFactory implements Factory<PrimeSubscriptionCancelQuizItemDecoration> {
  private final PrimeSubscriptionCancelModule module;

  private final Provider<Context> contextProvider;

  public PrimeSubscriptionCancelModule_ProvidePrimeSubscriptionCancelQuizItemDecorationFactory(
      PrimeSubscriptionCancelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrimeSubscriptionCancelQuizItemDecoration get() {
    // The context is read from its provider on each call and the module is asked again each time;
    // nothing is cached in this class.
    return providePrimeSubscriptionCancelQuizItemDecoration(module, contextProvider.get());
  }

  public static PrimeSubscriptionCancelModule_ProvidePrimeSubscriptionCancelQuizItemDecorationFactory create(
      PrimeSubscriptionCancelModule module, Provider<Context> contextProvider) {
    return new PrimeSubscriptionCancelModule_ProvidePrimeSubscriptionCancelQuizItemDecorationFactory(module, contextProvider);
  }

  // Usable directly with a module and context already in hand, bypassing the provider.
  public static PrimeSubscriptionCancelQuizItemDecoration providePrimeSubscriptionCancelQuizItemDecoration(
      PrimeSubscriptionCancelModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePrimeSubscriptionCancelQuizItemDecoration(context));
  }
}
