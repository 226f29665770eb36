/*
 * Creates LoadMobileCountryListUseCase objects for Dagger, keeping Provider handles for a Moshi
 * instance and a FileUtils instance. Each get() asks both providers for values, Moshi first, and
 * passes them to newInstance, which calls the use case's constructor. create is the static entry
 * point that wraps the two providers.
 */
package tech.valteno.t1p_sdk.base.usecase;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.utils.FileUtils;

public final class LoadMobileCountryListUseCase_Factory implements Factory<LoadMobileCountryListUseCase> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public LoadMobileCountryListUseCase_Factory(Provider<Moshi> moshiProvider,
      Provider<FileUtils> fileUtilsProvider) {
    this.moshiProvider = moshiProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public LoadMobileCountryListUseCase get() {
    return newInstance(moshiProvider.get(), fileUtilsProvider.get());
  }

  public static LoadMobileCountryListUseCase_Factory create(Provider<Moshi> moshiProvider,
      Provider<FileUtils> fileUtilsProvider) {
    return new LoadMobileCountryListUseCase_Factory(moshiProvider, fileUtilsProvider);
  }

  /**
   * Argument order must match the constructor: Moshi, then FileUtils.
   */
  public static LoadMobileCountryListUseCase newInstance(Moshi moshi, FileUtils fileUtils) {
    return new LoadMobileCountryListUseCase(moshi, fileUtils);
  }
}
