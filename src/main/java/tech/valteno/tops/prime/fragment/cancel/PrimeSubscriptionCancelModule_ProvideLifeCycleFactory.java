/*
 * Supplies a Lifecycle by calling PrimeSubscriptionCancelModule.provideLifeCycle with the
 * PrimeSubscriptionCancelFragment that the fragment provider returns. The module's result passes
 * through Preconditions.checkNotNullFromProvides, which throws a NullPointerException instead of
 * letting a null Lifecycle reach an injection site.
 */
package tech.valteno.tops.prime.fragment.cancel;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeSubscriptionCancelModule_ProvideLifeCycleFactory implements Factory<Lifecycle> {
  private final PrimeSubscriptionCancelModule module;

  private final Provider<PrimeSubscriptionCancelFragment> fragmentProvider;

  public PrimeSubscriptionCancelModule_ProvideLifeCycleFactory(
      PrimeSubscriptionCancelModule module,
      Provider<PrimeSubscriptionCancelFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Lifecycle get() {
    // A fragment is fetched from the provider on every get(), so each call consults the module
    // again.
    return provideLifeCycle(module, fragmentProvider.get());
  }

  public static PrimeSubscriptionCancelModule_ProvideLifeCycleFactory create(
      PrimeSubscriptionCancelModule module,
      Provider<PrimeSubscriptionCancelFragment> fragmentProvider) {
    return new PrimeSubscriptionCancelModule_ProvideLifeCycleFactory(module, fragmentProvider);
  }

  // The static form lets callers that already hold a module and a fragment skip the provider.
  public static Lifecycle provideLifeCycle(PrimeSubscriptionCancelModule instance,
      PrimeSubscriptionCancelFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifeCycle(fragment));
  }
}
