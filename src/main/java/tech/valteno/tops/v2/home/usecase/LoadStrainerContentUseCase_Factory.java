/*
 * Builds LoadStrainerContentUseCase objects, which need six dependencies: a coroutine dispatcher
 * provider, the strainer and AEM service providers, and the user profile, preference and store
 * config providers. Each dependency is held as a Provider, so it is not resolved until get runs.
 * get resolves all six in field order and passes them to newInstance, which calls the use case
 * constructor in that same order.
 */
package tech.valteno.tops.v2.home.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.AEMServiceProvider;
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.StrainerServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadStrainerContentUseCase_Factory implements Factory<LoadStrainerContentUseCase> {
  /**
   * The six fields follow the constructor's parameter order, and get relies on that order when it
   * forwards values.
   */
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<StrainerServiceProvider> strainerServiceProvider;

  private final Provider<AEMServiceProvider> aemServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * Only stores the providers and calls none of them, so dependencies are first requested when get
   * runs.
   */
  public LoadStrainerContentUseCase_Factory(
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<StrainerServiceProvider> strainerServiceProvider,
      Provider<AEMServiceProvider> aemServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.strainerServiceProvider = strainerServiceProvider;
    this.aemServiceProvider = aemServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.preferenceProvider = preferenceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadStrainerContentUseCase get() {
    // Makes a fresh use case on each call. Each of the six providers is asked once per call, and
    // the factory does not keep the values.
    return newInstance(coroutineDispatcherProvider.get(), strainerServiceProvider.get(), aemServiceProvider.get(), userProfileProvider.get(), preferenceProvider.get(), storeConfigProvider.get());
  }

  /**
   * Gives the same result as the constructor; the six providers must be passed in field order.
   */
  public static LoadStrainerContentUseCase_Factory create(
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<StrainerServiceProvider> strainerServiceProvider,
      Provider<AEMServiceProvider> aemServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadStrainerContentUseCase_Factory(coroutineDispatcherProvider, strainerServiceProvider, aemServiceProvider, userProfileProvider, preferenceProvider, storeConfigProvider);
  }

  /**
   * Every parameter type differs, so an argument out of order would not compile. The values go
   * straight to the use case constructor.
   */
  public static LoadStrainerContentUseCase newInstance(
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      StrainerServiceProvider strainerServiceProvider, AEMServiceProvider aemServiceProvider,
      UserProfileProvider userProfileProvider, PreferenceProvider preferenceProvider,
      StoreConfigProvider storeConfigProvider) {
    return new LoadStrainerContentUseCase(coroutineDispatcherProvider, strainerServiceProvider, aemServiceProvider, userProfileProvider, preferenceProvider, storeConfigProvider);
  }
}
