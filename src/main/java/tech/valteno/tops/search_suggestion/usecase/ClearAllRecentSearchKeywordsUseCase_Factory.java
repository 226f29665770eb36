/*
 * Supplies ClearAllRecentSearchKeywordsUseCase instances: create wraps a TopsRecentKeywordDao
 * provider in this factory, and get resolves that provider and hands the DAO to newInstance, which
 * calls the use case constructor.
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
public final class ClearAllRecentSearchKeywordsUseCase_Factory implements Factory<ClearAllRecentSearchKeywordsUseCase> {
  private final Provider<TopsRecentKeywordDao> daoProvider;

  public ClearAllRecentSearchKeywordsUseCase_Factory(Provider<TopsRecentKeywordDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ClearAllRecentSearchKeywordsUseCase get() {
    return newInstance(daoProvider.get());
  }

  public static ClearAllRecentSearchKeywordsUseCase_Factory create(
      Provider<TopsRecentKeywordDao> daoProvider) {
    return new ClearAllRecentSearchKeywordsUseCase_Factory(daoProvider);
  }

  // Direct construction path for callers that already hold a DAO and skip the provider; get routes
  // through it too, so both paths build the use case the same way.
  public static ClearAllRecentSearchKeywordsUseCase newInstance(TopsRecentKeywordDao dao) {
    return new ClearAllRecentSearchKeywordsUseCase(dao);
  }
}
