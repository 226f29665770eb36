/*
 * Supplies LinearLayoutManager values from PrimeFaqModule.provideFaqLayoutManager, using the
 * ActivityContext-qualified Context taken from contextProvider. No scope is recorded, so every
 * get() asks for the Context again and calls the module method again.
 */
package tech.valteno.tops.prime.fragment.faq;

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
public final class PrimeFaqModule_ProvideFaqLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PrimeFaqModule module;

  private final Provider<Context> contextProvider;

  public PrimeFaqModule_ProvideFaqLayoutManagerFactory(PrimeFaqModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideFaqLayoutManager(module, contextProvider.get());
  }

  public static PrimeFaqModule_ProvideFaqLayoutManagerFactory create(PrimeFaqModule module,
      Provider<Context> contextProvider) {
    return new PrimeFaqModule_ProvideFaqLayoutManagerFactory(module, contextProvider);
  }

  // The static path used by get(), and also callable directly. A null returned by the module
  // method is rejected with a NullPointerException instead of being handed to a RecyclerView.
  public static LinearLayoutManager provideFaqLayoutManager(PrimeFaqModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaqLayoutManager(context));
  }
}
