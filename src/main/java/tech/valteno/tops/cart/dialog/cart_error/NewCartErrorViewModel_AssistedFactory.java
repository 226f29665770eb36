/*
 * Creates NewCartErrorViewModel instances by combining a SavedStateHandle given by the caller with
 * a SchedulersFacade taken from the injected provider.
 */
package tech.valteno.tops.cart.dialog.cart_error;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;

public final class NewCartErrorViewModel_AssistedFactory implements NewCartErrorViewModel.Factory {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  @Inject
  public NewCartErrorViewModel_AssistedFactory(Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * The provider is queried on every create call, not once at construction.
   */
  @Override
  public NewCartErrorViewModel create(SavedStateHandle handle) {
    return new NewCartErrorViewModel(handle, schedulersFacadeProvider.get());
  }
}
