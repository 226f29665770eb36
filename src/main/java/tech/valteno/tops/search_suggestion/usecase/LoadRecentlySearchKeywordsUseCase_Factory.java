/*
 * Produces LoadRecentlySearchKeywordsUseCase objects from a TopsRecentKeywordDao provider,
 * resolving the provider inside get rather than when the factory is built.
 */
package tech.valteno.tops.search_suggestion.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.database.dao.TopsRecentKeywordDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadRecentlySearchKeywordsUseCase_Factory implements Factory<LoadRecentlySearchKeywordsUseCase> {
  private final Provider<TopsRecentKeywordDao> daoProvider;

  // Only stores the provider; no DAO is requested until get runs, so creating the factory resolves
  // nothing.
  public LoadRecentlySearchKeywordsUseCase_Factory(Provider<TopsRecentKeywordDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LoadRecentlySearchKeywordsUseCase get() {
    return newInstance(daoProvider.get());
  }

  // Static entry point that does the same as the constructor.
  public static LoadRecentlySearchKeywordsUseCase_Factory create(
      Provider<TopsRecentKeywordDao> daoProvider) {
    return new LoadRecentlySearchKeywordsUseCase_Factory(daoProvider);
  }

  public static LoadRecentlySearchKeywordsUseCase newInstance(TopsRecentKeywordDao dao) {
    return new LoadRecentlySearchKeywordsUseCase(dao);
  }
}
