/*
 * Supplies the LruCache of String keys to String values that AppModule builds. Each get pulls a
 * Runtime from the injected provider and hands it to the module. The factory keeps no result, so
 * any sharing of one cache has to come from whatever wraps this factory.
 */
package tech.valteno.tops.di;

import android.util.LruCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton and Named are recorded only as metadata. The factory still calls the module again on
 * every get, and the static helper turns a null cache into a NullPointerException.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideImageUrlCacheFactory implements Factory<LruCache<String, String>> {
  private final AppModule module;

  private final Provider<Runtime> runtimeProvider;

  public AppModule_ProvideImageUrlCacheFactory(AppModule module,
      Provider<Runtime> runtimeProvider) {
    this.module = module;
    this.runtimeProvider = runtimeProvider;
  }

  @Override
  public LruCache<String, String> get() {
    return provideImageUrlCache(module, runtimeProvider.get());
  }

  public static AppModule_ProvideImageUrlCacheFactory create(AppModule module,
      Provider<Runtime> runtimeProvider) {
    return new AppModule_ProvideImageUrlCacheFactory(module, runtimeProvider);
  }

  public static LruCache<String, String> provideImageUrlCache(AppModule instance,
      Runtime runtime) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageUrlCache(runtime));
  }
}
