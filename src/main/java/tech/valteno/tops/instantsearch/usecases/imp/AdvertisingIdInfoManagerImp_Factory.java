/*
 * Builds AdvertisingIdInfoManagerImp objects from one Context provider, following Dagger's Factory
 * contract. The constructor or create stores the provider. get() pulls a Context from it and hands
 * it to newInstance, which calls the target constructor, so each get() yields a new object.
 */
package tech.valteno.tops.instantsearch.usecases.imp;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names ApplicationContext, which ties the Context dependency to that
 * qualified binding rather than to any Context.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertisingIdInfoManagerImp_Factory implements Factory<AdvertisingIdInfoManagerImp> {
  private final Provider<Context> contextProvider;

  public AdvertisingIdInfoManagerImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisingIdInfoManagerImp get() {
    return newInstance(contextProvider.get());
  }

  public static AdvertisingIdInfoManagerImp_Factory create(
      Provider<Context> contextProvider) {
    return new AdvertisingIdInfoManagerImp_Factory(contextProvider);
  }

  public static AdvertisingIdInfoManagerImp newInstance(Context context) {
    return new AdvertisingIdInfoManagerImp(context);
  }
}
