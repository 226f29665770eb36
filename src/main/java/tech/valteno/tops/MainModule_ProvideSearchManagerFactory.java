/*
 * Supplies a SearchManager by taking a Context from its provider and calling
 * MainModule.provideSearchManager with it. Each get() repeats both steps, and a null result is
 * turned into an exception.
 */
package tech.valteno.tops;

import android.app.SearchManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ActivityContext qualifier is part of this binding's recorded metadata, so changing the
 * qualifier on the module method changes which Context binding Dagger feeds into contextProvider.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideSearchManagerFactory implements Factory<SearchManager> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideSearchManagerFactory(MainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchManager get() {
    // The Context is fetched first and then handed to the module; if the Context provider throws,
    // provideSearchManager is never called.
    return provideSearchManager(module, contextProvider.get());
  }

  public static MainModule_ProvideSearchManagerFactory create(MainModule module,
      Provider<Context> contextProvider) {
    return new MainModule_ProvideSearchManagerFactory(module, contextProvider);
  }

  public static SearchManager provideSearchManager(MainModule instance, Context context) {
    // A null SearchManager from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchManager(context));
  }
}
