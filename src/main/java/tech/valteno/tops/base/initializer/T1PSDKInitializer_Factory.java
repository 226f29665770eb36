/*
 * Supplies T1PSDKInitializer to Dagger from three providers: an application-qualified Context, a
 * PreferenceProvider and a RemoteConfigProvider. get() resolves all three in that order and hands
 * them to newInstance, which calls the initializer's constructor with the same argument order. The
 * metadata annotations record the Singleton scope and the ApplicationContext qualifier that apply
 * to this binding.
 */
package tech.valteno.tops.base.initializer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class T1PSDKInitializer_Factory implements Factory<T1PSDKInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceProvider> preferenceProviderProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProviderProvider;

  public T1PSDKInitializer_Factory(Provider<Context> contextProvider,
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProviderProvider = preferenceProviderProvider;
    this.remoteConfigProviderProvider = remoteConfigProviderProvider;
  }

  /**
   * This factory caches nothing: each get() builds a new initializer, so having a single instance
   * depends on the component wrapping this factory for the Singleton scope.
   */
  @Override
  public T1PSDKInitializer get() {
    return newInstance(contextProvider.get(), preferenceProviderProvider.get(), remoteConfigProviderProvider.get());
  }

  public static T1PSDKInitializer_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<RemoteConfigProvider> remoteConfigProviderProvider) {
    return new T1PSDKInitializer_Factory(contextProvider, preferenceProviderProvider, remoteConfigProviderProvider);
  }

  public static T1PSDKInitializer newInstance(Context context,
      PreferenceProvider preferenceProvider, RemoteConfigProvider remoteConfigProvider) {
    return new T1PSDKInitializer(context, preferenceProvider, remoteConfigProvider);
  }
}
