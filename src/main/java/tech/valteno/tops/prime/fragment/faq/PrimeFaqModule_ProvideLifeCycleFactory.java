/*
 * Obtains a Lifecycle by passing the PrimeFaqFragment from fragmentProvider to
 * PrimeFaqModule.provideLifeCycle. The fragment itself must therefore be bound in any graph that
 * uses this factory. No qualifier or scope is recorded, so each get() resolves the fragment and
 * calls the module again.
 */
package tech.valteno.tops.prime.fragment.faq;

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
public final class PrimeFaqModule_ProvideLifeCycleFactory implements Factory<Lifecycle> {
  private final PrimeFaqModule module;

  private final Provider<PrimeFaqFragment> fragmentProvider;

  public PrimeFaqModule_ProvideLifeCycleFactory(PrimeFaqModule module,
      Provider<PrimeFaqFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifeCycle(module, fragmentProvider.get());
  }

  public static PrimeFaqModule_ProvideLifeCycleFactory create(PrimeFaqModule module,
      Provider<PrimeFaqFragment> fragmentProvider) {
    return new PrimeFaqModule_ProvideLifeCycleFactory(module, fragmentProvider);
  }

  // Fails with a NullPointerException if the module method returns null for the given fragment.
  public static Lifecycle provideLifeCycle(PrimeFaqModule instance, PrimeFaqFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifeCycle(fragment));
  }
}
