/*
 * Supplies a Named LruCache from String to String, built by AppModule.provideCmsCache() from a
 * Runtime that Dagger injects. get() first resolves the Runtime provider, then passes the Runtime
 * to the static method, which calls the module and null-checks the cache.
 */
package tech.valteno.tops.di;

import android.util.LruCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCmsCacheFactory implements Factory<LruCache<String, String>> {
  private final AppModule module;

  // Resolved on each get(), before the module is called.
  private final Provider<Runtime> runtimeProvider;

  public AppModule_ProvideCmsCacheFactory(AppModule module,
      Provider<Runtime> runtimeProvider) {
    this.module = module;
    this.runtimeProvider = runtimeProvider;
  }

  @Override
  public LruCache<String, String> get() {
    return provideCmsCache(module, runtimeProvider.get());
  }

  public static AppModule_ProvideCmsCacheFactory create(AppModule module,
      Provider<Runtime> runtimeProvider) {
    return new AppModule_ProvideCmsCacheFactory(module, runtimeProvider);
  }

  public static LruCache<String, String> provideCmsCache(AppModule instance, Runtime runtime) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCmsCache(runtime));
  }
}
