/*
 * Produces LoadTopsCustomAttributeOptionUseCase objects from a ProductDetailServiceProvider and
 * the SchedulersFacade, each kept as a Provider so nothing is resolved until get() is called.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.ProductDetailServiceProvider;

public final class LoadTopsCustomAttributeOptionUseCase_Factory implements Factory<LoadTopsCustomAttributeOptionUseCase> {
  private final Provider<ProductDetailServiceProvider> productDetailServiceProvider;

  private final Provider<SchedulersFacade> schedulersFacade;

  /**
   * Stores the providers as given, without invoking them.
   */
  public LoadTopsCustomAttributeOptionUseCase_Factory(
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<SchedulersFacade> schedulersFacade) {
    this.productDetailServiceProvider = productDetailServiceProvider;
    this.schedulersFacade = schedulersFacade;
  }

  @Override
  public LoadTopsCustomAttributeOptionUseCase get() {
    // Builds a fresh use case per call, resolving the product detail service before the schedulers
    // facade.
    return newInstance(productDetailServiceProvider.get(), schedulersFacade.get());
  }

  public static LoadTopsCustomAttributeOptionUseCase_Factory create(
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<SchedulersFacade> schedulersFacade) {
    return new LoadTopsCustomAttributeOptionUseCase_Factory(productDetailServiceProvider, schedulersFacade);
  }

  /**
   * facade is the SchedulersFacade; it and the service are forwarded unchanged as the
   * constructor's two arguments.
   */
  public static LoadTopsCustomAttributeOptionUseCase newInstance(
      ProductDetailServiceProvider productDetailServiceProvider, SchedulersFacade facade) {
    return new LoadTopsCustomAttributeOptionUseCase(productDetailServiceProvider, facade);
  }
}
