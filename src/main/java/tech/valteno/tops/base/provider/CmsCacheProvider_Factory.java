/*
 * Builds CmsCacheProvider objects from an Android Context and an LruCache mapping String keys to
 * String values. Both come through providers whose bindings are selected by the qualifiers listed
 * in QualifierMetadata. get() resolves them each time it is called, the context first.
 */
package tech.valteno.tops.base.provider;

import android.content.Context;
import android.util.LruCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "tech.valteno.tops.di.qualifier.ApplicationContext",
    "javax.inject.Named"
})
@DaggerGenerated
public final class CmsCacheProvider_Factory implements Factory<CmsCacheProvider> {
  private final Provider<Context> applicationContextProvider;

  // Yields the LruCache<String, String> handed to CmsCacheProvider. Whether separate
  // CmsCacheProvider objects see one cache depends on how that binding is scoped.
  private final Provider<LruCache<String, String>> cmsCacheProvider;

  public CmsCacheProvider_Factory(Provider<Context> applicationContextProvider,
      Provider<LruCache<String, String>> cmsCacheProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.cmsCacheProvider = cmsCacheProvider;
  }

  @Override
  public CmsCacheProvider get() {
    return newInstance(applicationContextProvider.get(), cmsCacheProvider.get());
  }

  public static CmsCacheProvider_Factory create(Provider<Context> applicationContextProvider,
      Provider<LruCache<String, String>> cmsCacheProvider) {
    return new CmsCacheProvider_Factory(applicationContextProvider, cmsCacheProvider);
  }

  public static CmsCacheProvider newInstance(Context applicationContext,
      LruCache<String, String> cmsCache) {
    return new CmsCacheProvider(applicationContext, cmsCache);
  }
}
