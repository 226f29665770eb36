/*
 * Builds LoadAllRecentSearchKeywordsUseCaseImp from a TopsRecentKeywordDao and a
 * CoroutineDispatcherProvider. The factory keeps one Provider for each, and get resolves both, DAO
 * first. newInstance passes them in that order to the implementation's constructor. Nothing is
 * cached, so each get yields a separate object.
 */
package tech.valteno.tops.search_suggestion.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.database.dao.TopsRecentKeywordDao;
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadAllRecentSearchKeywordsUseCaseImp_Factory implements Factory<LoadAllRecentSearchKeywordsUseCaseImp> {
  private final Provider<TopsRecentKeywordDao> daoProvider;

  // Provides the CoroutineDispatcherProvider object itself, so the use case receives that object
  // rather than an already chosen dispatcher.
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public LoadAllRecentSearchKeywordsUseCaseImp_Factory(Provider<TopsRecentKeywordDao> daoProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.daoProvider = daoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public LoadAllRecentSearchKeywordsUseCaseImp get() {
    return newInstance(daoProvider.get(), coroutineDispatcherProvider.get());
  }

  public static LoadAllRecentSearchKeywordsUseCaseImp_Factory create(
      Provider<TopsRecentKeywordDao> daoProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new LoadAllRecentSearchKeywordsUseCaseImp_Factory(daoProvider, coroutineDispatcherProvider);
  }

  // Static path for callers that already hold both dependencies; swapping the two arguments will
  // not compile because their types differ.
  public static LoadAllRecentSearchKeywordsUseCaseImp newInstance(TopsRecentKeywordDao dao,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new LoadAllRecentSearchKeywordsUseCaseImp(dao, coroutineDispatcherProvider);
  }
}
