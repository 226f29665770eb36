/*
 * Supplies TopsT1PassportSyncUseCase objects to Dagger. The factory keeps one service provider,
 * and get() pulls a value from it and hands it to newInstance, which runs the constructor. create
 * is the static way to build the factory.
 */
package tech.valteno.tops.t1connect.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.TopsT1PassportServiceProvider;

public final class TopsT1PassportSyncUseCase_Factory implements Factory<TopsT1PassportSyncUseCase> {
  private final Provider<TopsT1PassportServiceProvider> topsT1PassportServiceProvider;

  public TopsT1PassportSyncUseCase_Factory(
      Provider<TopsT1PassportServiceProvider> topsT1PassportServiceProvider) {
    this.topsT1PassportServiceProvider = topsT1PassportServiceProvider;
  }

  @Override
  public TopsT1PassportSyncUseCase get() {
    // Nothing is cached here, so each call builds a new use case around whatever the provider
    // returns.
    return newInstance(topsT1PassportServiceProvider.get());
  }

  public static TopsT1PassportSyncUseCase_Factory create(
      Provider<TopsT1PassportServiceProvider> topsT1PassportServiceProvider) {
    return new TopsT1PassportSyncUseCase_Factory(topsT1PassportServiceProvider);
  }

  public static TopsT1PassportSyncUseCase newInstance(
      TopsT1PassportServiceProvider topsT1PassportServiceProvider) {
    return new TopsT1PassportSyncUseCase(topsT1PassportServiceProvider);
  }
}
