/*
 * Creates the sign-in package's LoadMobileCountryListUseCase from a Moshi instance and FileUtils,
 * resolving both providers on each get() call. create wraps the providers, and newInstance is the
 * plain constructor call that get() delegates to.
 */
package tech.valteno.t1p_sdk.sign_in.usecase;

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
    // A new use case comes back on every call, since nothing is cached here.
    return newInstance(moshiProvider.get(), fileUtilsProvider.get());
  }

  public static LoadMobileCountryListUseCase_Factory create(Provider<Moshi> moshiProvider,
      Provider<FileUtils> fileUtilsProvider) {
    return new LoadMobileCountryListUseCase_Factory(moshiProvider, fileUtilsProvider);
  }

  public static LoadMobileCountryListUseCase newInstance(Moshi moshi, FileUtils fileUtils) {
    return new LoadMobileCountryListUseCase(moshi, fileUtils);
  }
}
