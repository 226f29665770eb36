/*
 * A Dagger factory for the header interceptor in this package that needs a Context. The context
 * comes from a provider tagged with the ApplicationContext qualifier. The binding has no scope, so
 * each get call builds a new interceptor.
 */
package tech.valteno.tops.base.interceptor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class AlgoliaHeaderInterceptor_Factory implements Factory<AlgoliaHeaderInterceptor> {
  private final Provider<Context> contextProvider;

  public AlgoliaHeaderInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlgoliaHeaderInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static AlgoliaHeaderInterceptor_Factory create(Provider<Context> contextProvider) {
    return new AlgoliaHeaderInterceptor_Factory(contextProvider);
  }

  public static AlgoliaHeaderInterceptor newInstance(Context context) {
    return new AlgoliaHeaderInterceptor(context);
  }
}
