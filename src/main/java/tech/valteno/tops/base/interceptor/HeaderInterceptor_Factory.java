/*
 * A Dagger factory for HeaderInterceptor. Each get call reads a Context from a provider tagged
 * with the ApplicationContext qualifier and builds a new interceptor from it, because the binding
 * carries no scope.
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
public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<Context> contextProvider;

  public HeaderInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static HeaderInterceptor_Factory create(Provider<Context> contextProvider) {
    return new HeaderInterceptor_Factory(contextProvider);
  }

  public static HeaderInterceptor newInstance(Context context) {
    return new HeaderInterceptor(context);
  }
}
