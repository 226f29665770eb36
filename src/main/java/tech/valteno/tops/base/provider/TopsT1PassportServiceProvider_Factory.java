/*
 * Assembles TopsT1PassportServiceProvider from six dependencies: an Android Context, the passport
 * service, the user profile, preferences, remote configuration and a coroutine dispatcher
 * provider. Each is held as a Provider. get() resolves all six in declaration order, then calls
 * newInstance, which forwards them positionally to the constructor.
 */
package tech.valteno.tops.base.provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.service.TopsT1PassportService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class TopsT1PassportServiceProvider_Factory implements Factory<TopsT1PassportServiceProvider> {
  /**
   * Kept as a Provider, so the Context is looked up on every get() call rather than captured when
   * the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TopsT1PassportService> passportServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public TopsT1PassportServiceProvider_Factory(Provider<Context> contextProvider,
      Provider<TopsT1PassportService> passportServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.passportServiceProvider = passportServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public TopsT1PassportServiceProvider get() {
    // Six Provider calls run left to right before the constructor; if any throws, the rest are
    // skipped and nothing is returned. Each successful call produces a new instance.
    return newInstance(contextProvider.get(), passportServiceProvider.get(), userProfileProvider.get(), preferenceProvider.get(), remoteConfigProvider.get(), coroutineDispatcherProvider.get());
  }

  public static TopsT1PassportServiceProvider_Factory create(Provider<Context> contextProvider,
      Provider<TopsT1PassportService> passportServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new TopsT1PassportServiceProvider_Factory(contextProvider, passportServiceProvider, userProfileProvider, preferenceProvider, remoteConfigProvider, coroutineDispatcherProvider);
  }

  /**
   * Takes the six already resolved objects in the same order as the fields and only calls the
   * constructor.
   */
  public static TopsT1PassportServiceProvider newInstance(Context context,
      TopsT1PassportService passportService, UserProfileProvider userProfileProvider,
      PreferenceProvider preferenceProvider, RemoteConfigProvider remoteConfigProvider,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new TopsT1PassportServiceProvider(context, passportService, userProfileProvider, preferenceProvider, remoteConfigProvider, coroutineDispatcherProvider);
  }
}
