/*
 * Supplies PrimeFaqItemDecoration values by calling PrimeFaqModule.provideFaqItemDecoration with a
 * Context from contextProvider. The qualifier metadata marks that Context as the
 * ActivityContext-qualified one. The empty scope metadata means nothing is cached, so each get()
 * fetches the Context again and builds a new decoration.
 */
package tech.valteno.tops.prime.fragment.faq;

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
public final class PrimeFaqModule_ProvideFaqItemDecorationFactory implements Factory<PrimeFaqItemDecoration> {
  private final PrimeFaqModule module;

  private final Provider<Context> contextProvider;

  public PrimeFaqModule_ProvideFaqItemDecorationFactory(PrimeFaqModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrimeFaqItemDecoration get() {
    return provideFaqItemDecoration(module, contextProvider.get());
  }

  public static PrimeFaqModule_ProvideFaqItemDecorationFactory create(PrimeFaqModule module,
      Provider<Context> contextProvider) {
    return new PrimeFaqModule_ProvideFaqItemDecorationFactory(module, contextProvider);
  }

  // Lets a caller that already holds the module and a Context build the decoration without
  // providers. checkNotNullFromProvides throws a NullPointerException if the module method returns
  // null.
  public static PrimeFaqItemDecoration provideFaqItemDecoration(PrimeFaqModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaqItemDecoration(context));
  }
}
