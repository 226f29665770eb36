/*
 * Creates UpdateRecentlySearchKeyword instances, each built around a TopsRecentKeywordDao obtained
 * from the stored provider at the moment get is called.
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
public final class UpdateRecentlySearchKeyword_Factory implements Factory<UpdateRecentlySearchKeyword> {
  // Kept for the factory's lifetime and queried once per get, so repeated calls receive the same
  // or different DAO objects depending on how that provider is bound.
  private final Provider<TopsRecentKeywordDao> daoProvider;

  public UpdateRecentlySearchKeyword_Factory(Provider<TopsRecentKeywordDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public UpdateRecentlySearchKeyword get() {
    return newInstance(daoProvider.get());
  }

  public static UpdateRecentlySearchKeyword_Factory create(
      Provider<TopsRecentKeywordDao> daoProvider) {
    return new UpdateRecentlySearchKeyword_Factory(daoProvider);
  }

  public static UpdateRecentlySearchKeyword newInstance(TopsRecentKeywordDao dao) {
    return new UpdateRecentlySearchKeyword(dao);
  }
}
