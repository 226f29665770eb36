/*
 * Yields a LinearLayoutManager built by the module's provideQuizLayoutManager from an
 * ActivityContext-qualified Context, and rejects a null result with a NullPointerException.
 * Nothing is cached here, so every get() re-invokes the module; whether that creates a new layout
 * manager depends on the module method.
 */
package tech.valteno.tops.prime.fragment.cancel;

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
    "rawtypes"
})
public final class PrimeSubscriptionCancelModule_ProvideQuizLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PrimeSubscriptionCancelModule module;

  private final Provider<Context> contextProvider;

  public PrimeSubscriptionCancelModule_ProvideQuizLayoutManagerFactory(
      PrimeSubscriptionCancelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each get() fetches the context again and passes it straight to the module.
    return provideQuizLayoutManager(module, contextProvider.get());
  }

  public static PrimeSubscriptionCancelModule_ProvideQuizLayoutManagerFactory create(
      PrimeSubscriptionCancelModule module, Provider<Context> contextProvider) {
    return new PrimeSubscriptionCancelModule_ProvideQuizLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideQuizLayoutManager(PrimeSubscriptionCancelModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuizLayoutManager(context));
  }
}
