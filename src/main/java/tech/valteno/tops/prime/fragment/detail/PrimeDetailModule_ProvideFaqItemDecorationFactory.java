/*
 * Supplies the PrimeFaqItemDecoration binding by calling
 * PrimeDetailModule.provideFaqItemDecoration with a Context marked by the ActivityContext
 * qualifier. The same module instance is reused on every get(), while the context provider is
 * asked afresh each time. The static provideFaqItemDecoration produces the result without needing
 * a factory object.
 */
package tech.valteno.tops.prime.fragment.detail;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.prime.controller.decoration.PrimeFaqItemDecoration;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrimeDetailModule_ProvideFaqItemDecorationFactory implements Factory<PrimeFaqItemDecoration> {
  private final PrimeDetailModule module;

  private final Provider<Context> contextProvider;

  public PrimeDetailModule_ProvideFaqItemDecorationFactory(PrimeDetailModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrimeFaqItemDecoration get() {
    return provideFaqItemDecoration(module, contextProvider.get());
  }

  public static PrimeDetailModule_ProvideFaqItemDecorationFactory create(PrimeDetailModule module,
      Provider<Context> contextProvider) {
    return new PrimeDetailModule_ProvideFaqItemDecorationFactory(module, contextProvider);
  }

  public static PrimeFaqItemDecoration provideFaqItemDecoration(PrimeDetailModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null decoration.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqItemDecoration(context));
  }
}
