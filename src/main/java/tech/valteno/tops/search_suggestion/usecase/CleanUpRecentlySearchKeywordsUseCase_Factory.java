/*
 * Builds CleanUpRecentlySearchKeywordsUseCase objects for the injection graph. The factory holds a
 * provider for TopsRecentKeywordDao, and each get pulls a DAO from it and passes it through
 * newInstance to the use case constructor.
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
public final class CleanUpRecentlySearchKeywordsUseCase_Factory implements Factory<CleanUpRecentlySearchKeywordsUseCase> {
  private final Provider<TopsRecentKeywordDao> daoProvider;

  public CleanUpRecentlySearchKeywordsUseCase_Factory(Provider<TopsRecentKeywordDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CleanUpRecentlySearchKeywordsUseCase get() {
    return newInstance(daoProvider.get());
  }

  public static CleanUpRecentlySearchKeywordsUseCase_Factory create(
      Provider<TopsRecentKeywordDao> daoProvider) {
    return new CleanUpRecentlySearchKeywordsUseCase_Factory(daoProvider);
  }

  public static CleanUpRecentlySearchKeywordsUseCase newInstance(TopsRecentKeywordDao dao) {
    return new CleanUpRecentlySearchKeywordsUseCase(dao);
  }
}
