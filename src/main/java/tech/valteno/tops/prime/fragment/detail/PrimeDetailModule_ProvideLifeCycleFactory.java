/*
 * Supplies an androidx Lifecycle by handing the current PrimeDetailFragment from its provider to
 * PrimeDetailModule.provideLifeCycle. No qualifier is attached, and get() calls the module anew
 * each time, returning whatever Lifecycle the module derives from that fragment.
 */
package tech.valteno.tops.prime.fragment.detail;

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
    "KotlinInternalInJava"
})
public final class PrimeDetailModule_ProvideLifeCycleFactory implements Factory<Lifecycle> {
  private final PrimeDetailModule module;

  private final Provider<PrimeDetailFragment> fragmentProvider;

  public PrimeDetailModule_ProvideLifeCycleFactory(PrimeDetailModule module,
      Provider<PrimeDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Lifecycle get() {
    // The fragment must be obtainable from fragmentProvider when get() runs; whichever instance
    // that provider returns at that moment is the one passed to the module.
    return provideLifeCycle(module, fragmentProvider.get());
  }

  public static PrimeDetailModule_ProvideLifeCycleFactory create(PrimeDetailModule module,
      Provider<PrimeDetailFragment> fragmentProvider) {
    return new PrimeDetailModule_ProvideLifeCycleFactory(module, fragmentProvider);
  }

  public static Lifecycle provideLifeCycle(PrimeDetailModule instance,
      PrimeDetailFragment fragment) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLifeCycle(fragment));
  }
}
