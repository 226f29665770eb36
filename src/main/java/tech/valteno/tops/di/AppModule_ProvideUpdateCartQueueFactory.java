/*
 * Provides the List of TopsUpdateCartItem lists that AppModule returns, bound as one injectable
 * nested list. The static helper rejects a null list.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import tech.valteno.tops.cart.model.TopsUpdateCartItem;

/**
 * Singleton is recorded here only. Callers receive the same list object only if the component
 * caches this factory, because get calls the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUpdateCartQueueFactory implements Factory<List<List<TopsUpdateCartItem>>> {
  private final AppModule module;

  public AppModule_ProvideUpdateCartQueueFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public List<List<TopsUpdateCartItem>> get() {
    return provideUpdateCartQueue(module);
  }

  public static AppModule_ProvideUpdateCartQueueFactory create(AppModule module) {
    return new AppModule_ProvideUpdateCartQueueFactory(module);
  }

  public static List<List<TopsUpdateCartItem>> provideUpdateCartQueue(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateCartQueue());
  }
}
