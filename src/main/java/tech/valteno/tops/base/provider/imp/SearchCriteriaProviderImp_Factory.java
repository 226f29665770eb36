/*
 * Creates SearchCriteriaProviderImp objects from five dependencies: networking, store config,
 * remote config, coroutine dispatchers and the user id manager. The five Provider handles are kept
 * as given and are resolved only inside get, each once per call, then passed by position to
 * newInstance. Of the two static entry points, create wraps handles into a factory. newInstance
 * skips providers entirely and builds the object from ready values.
 */
package tech.valteno.tops.base.provider.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.instantsearch.usecases.ProvideUserIdManager;

/**
 * The scope metadata is empty, so the binding is unscoped: every get yields a new
 * SearchCriteriaProviderImp and calls all five providers again.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings("nullness")
public final class SearchCriteriaProviderImp_Factory implements Factory<SearchCriteriaProviderImp> {
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * The field name drops the Provide prefix of its type, but it holds a handle to
   * ProvideUserIdManager that is resolved only when get runs.
   */
  private final Provider<ProvideUserIdManager> userIdManagerProvider;

  public SearchCriteriaProviderImp_Factory(Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<ProvideUserIdManager> userIdManagerProvider) {
    this.mmoNetworkingProvider = mmoNetworkingProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.userIdManagerProvider = userIdManagerProvider;
  }

  @Override
  public SearchCriteriaProviderImp get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order. If
    // one throws, the later ones are never asked and no object is built.
    return newInstance(mmoNetworkingProvider.get(), storeConfigProvider.get(), remoteConfigProvider.get(), coroutineDispatcherProvider.get(), userIdManagerProvider.get());
  }

  public static SearchCriteriaProviderImp_Factory create(
      Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<ProvideUserIdManager> userIdManagerProvider) {
    return new SearchCriteriaProviderImp_Factory(mmoNetworkingProvider, storeConfigProvider, remoteConfigProvider, coroutineDispatcherProvider, userIdManagerProvider);
  }

  public static SearchCriteriaProviderImp newInstance(MMONetworkingProvider mmoNetworkingProvider,
      StoreConfigProvider storeConfigProvider, RemoteConfigProvider remoteConfigProvider,
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      ProvideUserIdManager userIdManager) {
    return new SearchCriteriaProviderImp(mmoNetworkingProvider, storeConfigProvider, remoteConfigProvider, coroutineDispatcherProvider, userIdManager);
  }
}
