/*
 * Supplies a LinearLayoutManager for the FAQ list by calling
 * PrimeDetailModule.provideFaqLayoutManager with the ActivityContext-qualified Context. Each get()
 * resolves the context and calls the module again. This class keeps no instance, so any reuse
 * across calls depends on scoping applied outside it.
 */
package tech.valteno.tops.prime.fragment.detail;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrimeDetailModule_ProvideFaqLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PrimeDetailModule module;

  private final Provider<Context> contextProvider;

  public PrimeDetailModule_ProvideFaqLayoutManagerFactory(PrimeDetailModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideFaqLayoutManager(module, contextProvider.get());
  }

  public static PrimeDetailModule_ProvideFaqLayoutManagerFactory create(PrimeDetailModule module,
      Provider<Context> contextProvider) {
    return new PrimeDetailModule_ProvideFaqLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideFaqLayoutManager(PrimeDetailModule instance,
      Context context) {
    // A null return from the module method fails here with a NullPointerException instead of
    // reaching the injected fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqLayoutManager(context));
  }
}
