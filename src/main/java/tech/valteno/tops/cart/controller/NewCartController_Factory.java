/*
 * Builds NewCartController from a TopsPrimeProvider that the factory holds behind a javax.inject
 * Provider. get() resolves that provider on each call and passes the result to newInstance(),
 * which calls the constructor; create() is the constructor in static form.
 */
package tech.valteno.tops.cart.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.prime.provider.TopsPrimeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewCartController_Factory implements Factory<NewCartController> {
  /**
   * A Provider wrapping a TopsPrimeProvider: calling get() on it yields that TopsPrimeProvider
   * object.
   */
  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  public NewCartController_Factory(Provider<TopsPrimeProvider> topsPrimeProvider) {
    this.topsPrimeProvider = topsPrimeProvider;
  }

  @Override
  public NewCartController get() {
    return newInstance(topsPrimeProvider.get());
  }

  public static NewCartController_Factory create(Provider<TopsPrimeProvider> topsPrimeProvider) {
    return new NewCartController_Factory(topsPrimeProvider);
  }

  public static NewCartController newInstance(TopsPrimeProvider topsPrimeProvider) {
    return new NewCartController(topsPrimeProvider);
  }
}
