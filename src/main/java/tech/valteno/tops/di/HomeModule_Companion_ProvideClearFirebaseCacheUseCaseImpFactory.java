/*
 * Supplies ClearFirebaseCacheUseCase by calling HomeModule's Kotlin companion object with a
 * CoroutineDispatcherProvider and a FirebaseRemoteConfig. Unlike the AppModule factories, it holds
 * no module instance, because the provide method lives on the companion and is reached through
 * HomeModule.Companion. Both dependencies are pulled from their providers on every get. The
 * binding has no scope, so the companion is called again for each request unless the caller caches
 * the result.
 */
package tech.valteno.tops.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.menu.usecase.ClearFirebaseCacheUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_Companion_ProvideClearFirebaseCacheUseCaseImpFactory implements Factory<ClearFirebaseCacheUseCase> {
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public HomeModule_Companion_ProvideClearFirebaseCacheUseCaseImpFactory(
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public ClearFirebaseCacheUseCase get() {
    // The dispatcher provider is resolved before the remote config, matching the parameter order
    // of the companion method.
    return provideClearFirebaseCacheUseCaseImp(coroutineDispatcherProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static HomeModule_Companion_ProvideClearFirebaseCacheUseCaseImpFactory create(
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new HomeModule_Companion_ProvideClearFirebaseCacheUseCaseImpFactory(coroutineDispatcherProvider, firebaseRemoteConfigProvider);
  }

  public static ClearFirebaseCacheUseCase provideClearFirebaseCacheUseCaseImp(
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // A null from the companion method becomes a NullPointerException here instead of an injected
    // null use case.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideClearFirebaseCacheUseCaseImp(coroutineDispatcherProvider, firebaseRemoteConfig));
  }
}
