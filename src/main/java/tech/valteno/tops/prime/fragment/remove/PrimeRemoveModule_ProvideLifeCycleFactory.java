/*
 * Supplies the androidx Lifecycle used by the prime remove screen. get() takes a
 * PrimeRemoveFragment from its provider, passes it to the module's provideLifeCycle method and
 * rejects a null result.
 */
package tech.valteno.tops.prime.fragment.remove;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class PrimeRemoveModule_ProvideLifeCycleFactory implements Factory<Lifecycle> {
  // Held directly rather than through a provider, because provideLifeCycle is an instance method
  // of the module.
  private final PrimeRemoveModule module;

  private final Provider<PrimeRemoveFragment> fragmentProvider;

  public PrimeRemoveModule_ProvideLifeCycleFactory(PrimeRemoveModule module,
      Provider<PrimeRemoveFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifeCycle(module, fragmentProvider.get());
  }

  public static PrimeRemoveModule_ProvideLifeCycleFactory create(PrimeRemoveModule module,
      Provider<PrimeRemoveFragment> fragmentProvider) {
    return new PrimeRemoveModule_ProvideLifeCycleFactory(module, fragmentProvider);
  }

  public static Lifecycle provideLifeCycle(PrimeRemoveModule instance,
      PrimeRemoveFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Lifecycle from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLifeCycle(fragment));
  }
}
