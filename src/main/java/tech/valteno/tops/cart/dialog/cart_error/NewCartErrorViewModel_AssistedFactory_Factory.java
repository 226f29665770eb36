/*
 * Dagger factory that makes the NewCartErrorViewModel_AssistedFactory, giving it the
 * SchedulersFacade provider rather than a resolved SchedulersFacade.
 */
package tech.valteno.tops.cart.dialog.cart_error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewCartErrorViewModel_AssistedFactory_Factory implements Factory<NewCartErrorViewModel_AssistedFactory> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public NewCartErrorViewModel_AssistedFactory_Factory(
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Builds a new assisted factory on each call and passes the provider unopened, so no
   * SchedulersFacade is obtained until that factory's create runs.
   */
  @Override
  public NewCartErrorViewModel_AssistedFactory get() {
    return newInstance(schedulersFacadeProvider);
  }

  public static NewCartErrorViewModel_AssistedFactory_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new NewCartErrorViewModel_AssistedFactory_Factory(schedulersFacadeProvider);
  }

  /**
   * Static route for callers that already hold the provider; it builds the assisted factory
   * without creating an instance of this Factory class.
   */
  public static NewCartErrorViewModel_AssistedFactory newInstance(
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new NewCartErrorViewModel_AssistedFactory(schedulersFacadeProvider);
  }
}
