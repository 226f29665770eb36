/*
 * Supplies a Named LruCache mapping String keys to byte arrays, built by
 * AppModule.provideImageCache() from an injected Runtime. get() resolves the Runtime first and
 * passes it to the static method, which calls the module and null-checks the cache.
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
public final class AppModule_ProvideImageCacheFactory implements Factory<LruCache<String, byte[]>> {
  private final AppModule module;

  // Looked up on every get() before the module is called.
  private final Provider<Runtime> runtimeProvider;

  public AppModule_ProvideImageCacheFactory(AppModule module,
      Provider<Runtime> runtimeProvider) {
    this.module = module;
    this.runtimeProvider = runtimeProvider;
  }

  @Override
  public LruCache<String, byte[]> get() {
    return provideImageCache(module, runtimeProvider.get());
  }

  public static AppModule_ProvideImageCacheFactory create(AppModule module,
      Provider<Runtime> runtimeProvider) {
    return new AppModule_ProvideImageCacheFactory(module, runtimeProvider);
  }

  public static LruCache<String, byte[]> provideImageCache(AppModule instance, Runtime runtime) {
    // A null cache from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImageCache(runtime));
  }
}
