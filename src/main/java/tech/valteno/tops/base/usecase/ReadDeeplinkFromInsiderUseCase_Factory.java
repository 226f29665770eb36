/*
 * Builds ReadDeeplinkFromInsiderUseCase objects from a Moshi instance, which is taken from the
 * stored provider only when get() runs. Each call yields a new use case, and newInstance accepts a
 * Moshi directly to build one outside the injection graph.
 */
package tech.valteno.tops.base.usecase;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadDeeplinkFromInsiderUseCase_Factory implements Factory<ReadDeeplinkFromInsiderUseCase> {
  private final Provider<Moshi> moshiProvider;

  public ReadDeeplinkFromInsiderUseCase_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ReadDeeplinkFromInsiderUseCase get() {
    return newInstance(moshiProvider.get());
  }

  public static ReadDeeplinkFromInsiderUseCase_Factory create(Provider<Moshi> moshiProvider) {
    return new ReadDeeplinkFromInsiderUseCase_Factory(moshiProvider);
  }

  public static ReadDeeplinkFromInsiderUseCase newInstance(Moshi moshi) {
    return new ReadDeeplinkFromInsiderUseCase(moshi);
  }
}
