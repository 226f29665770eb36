/*
 * Supplies the LinearLayoutManager declared by NewStoreChangeModule.provideLayoutManager. On each
 * get it fetches a Context from contextProvider and passes it to the module method.
 */
package tech.valteno.tops.store_change;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier listed here marks the Context parameter. The layout manager is built with the
 * ActivityContext-qualified Context, not with any other Context binding.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewStoreChangeModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final NewStoreChangeModule module;

  private final Provider<Context> contextProvider;

  public NewStoreChangeModule_ProvideLayoutManagerFactory(NewStoreChangeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static NewStoreChangeModule_ProvideLayoutManagerFactory create(
      NewStoreChangeModule module, Provider<Context> contextProvider) {
    return new NewStoreChangeModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(NewStoreChangeModule instance,
      Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on. Every successful get therefore yields a non-null layout manager.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
