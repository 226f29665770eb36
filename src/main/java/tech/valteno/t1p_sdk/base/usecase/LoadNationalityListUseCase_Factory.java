/*
 * Produces LoadNationalityListUseCase objects for Dagger from stored Moshi and FileUtils
 * providers. get() fetches a value from each provider, Moshi first, and forwards both to
 * newInstance, which constructs the use case. create wraps the two providers in a new factory.
 */
package tech.valteno.t1p_sdk.base.usecase;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.utils.FileUtils;

public final class LoadNationalityListUseCase_Factory implements Factory<LoadNationalityListUseCase> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public LoadNationalityListUseCase_Factory(Provider<Moshi> moshiProvider,
      Provider<FileUtils> fileUtilsProvider) {
    this.moshiProvider = moshiProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public LoadNationalityListUseCase get() {
    // Both providers are read again on every call, so no use case instance is reused between
    // calls.
    return newInstance(moshiProvider.get(), fileUtilsProvider.get());
  }

  public static LoadNationalityListUseCase_Factory create(Provider<Moshi> moshiProvider,
      Provider<FileUtils> fileUtilsProvider) {
    return new LoadNationalityListUseCase_Factory(moshiProvider, fileUtilsProvider);
  }

  public static LoadNationalityListUseCase newInstance(Moshi moshi, FileUtils fileUtils) {
    return new LoadNationalityListUseCase(moshi, fileUtils);
  }
}
