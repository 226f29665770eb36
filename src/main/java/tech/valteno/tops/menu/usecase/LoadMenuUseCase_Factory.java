/*
 * Creates LoadMenuUseCase objects from five dependencies: a category-site DAO, a user profile
 * provider, store config, preferences and TopsPrimeProvider. create wraps the five providers in a
 * factory, get resolves them at call time, and newInstance does the construction with resolved
 * values. Every path keeps one fixed argument order, with the DAO first and the prime provider
 * last, matching the LoadMenuUseCase constructor.
 */
package tech.valteno.tops.menu.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.database.dao.TopsCategorySiteDao;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadMenuUseCase_Factory implements Factory<LoadMenuUseCase> {
  /**
   * The constructor only stores these providers, so the DAO and the other dependencies are fetched
   * when get runs, not when the factory is built.
   */
  private final Provider<TopsCategorySiteDao> categorySiteDaoProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  public LoadMenuUseCase_Factory(Provider<TopsCategorySiteDao> categorySiteDaoProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider) {
    this.categorySiteDaoProvider = categorySiteDaoProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.preferenceProvider = preferenceProvider;
    this.topsPrimeProvider = topsPrimeProvider;
  }

  @Override
  public LoadMenuUseCase get() {
    // The five provider calls run left to right, so the DAO is resolved first. If any call throws,
    // construction stops before the later providers are asked.
    return newInstance(categorySiteDaoProvider.get(), userProfileProvider.get(), storeConfigProvider.get(), preferenceProvider.get(), topsPrimeProvider.get());
  }

  public static LoadMenuUseCase_Factory create(
      Provider<TopsCategorySiteDao> categorySiteDaoProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider) {
    return new LoadMenuUseCase_Factory(categorySiteDaoProvider, userProfileProvider, storeConfigProvider, preferenceProvider, topsPrimeProvider);
  }

  /**
   * All five parameter types are distinct, so a call that passes these values in the wrong order
   * fails to compile.
   */
  public static LoadMenuUseCase newInstance(TopsCategorySiteDao categorySiteDao,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider,
      PreferenceProvider preferenceProvider, TopsPrimeProvider topsPrimeProvider) {
    return new LoadMenuUseCase(categorySiteDao, userProfileProvider, storeConfigProvider, preferenceProvider, topsPrimeProvider);
  }
}
