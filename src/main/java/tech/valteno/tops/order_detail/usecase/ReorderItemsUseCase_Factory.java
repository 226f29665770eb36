/*
 * Creates ReorderItemsUseCase objects from five dependencies: two cart use cases (LoadCartUseCase
 * and UpdateItemUseCase), the product-by-SKU use case, an APIErrorProvider and a SchedulersFacade.
 * Each is held as a Provider and resolved only inside get(). get() passes the five results to
 * newInstance() in constructor order. The factory keeps no use case, so each get() yields a
 * separate ReorderItemsUseCase.
 */
package tech.valteno.tops.order_detail.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.APIErrorProvider;
import tech.valteno.tops.cart.usecase.LoadCartUseCase;
import tech.valteno.tops.cart.usecase.UpdateItemUseCase;
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReorderItemsUseCase_Factory implements Factory<ReorderItemsUseCase> {
  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  // The field name drops the UseCase suffix, but it holds a Provider of
  // LoadAndComputeTopsProductBySkuUseCase, the same type LoadOrderDetailUseCase_Factory uses.
  private final Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuProvider;

  private final Provider<UpdateItemUseCase> updateItemUseCaseProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public ReorderItemsUseCase_Factory(Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuProvider,
      Provider<UpdateItemUseCase> updateItemUseCaseProvider,
      Provider<APIErrorProvider> apiErrorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.loadAndComputeTopsProductBySkuProvider = loadAndComputeTopsProductBySkuProvider;
    this.updateItemUseCaseProvider = updateItemUseCaseProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public ReorderItemsUseCase get() {
    // Resolves all five providers in field order on every call. If any get() throws, the exception
    // escapes and no use case is made.
    return newInstance(loadCartUseCaseProvider.get(), loadAndComputeTopsProductBySkuProvider.get(), updateItemUseCaseProvider.get(), apiErrorProvider.get(), schedulersFacadeProvider.get());
  }

  public static ReorderItemsUseCase_Factory create(
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuProvider,
      Provider<UpdateItemUseCase> updateItemUseCaseProvider,
      Provider<APIErrorProvider> apiErrorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ReorderItemsUseCase_Factory(loadCartUseCaseProvider, loadAndComputeTopsProductBySkuProvider, updateItemUseCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  // Builds a ReorderItemsUseCase from already resolved objects. get() delegates here, so the
  // constructor is called in one place.
  public static ReorderItemsUseCase newInstance(LoadCartUseCase loadCartUseCase,
      LoadAndComputeTopsProductBySkuUseCase loadAndComputeTopsProductBySkuUseCase,
      UpdateItemUseCase updateItemUseCase, APIErrorProvider apiErrorProvider,
      SchedulersFacade schedulersFacade) {
    return new ReorderItemsUseCase(loadCartUseCase, loadAndComputeTopsProductBySkuUseCase, updateItemUseCase, apiErrorProvider, schedulersFacade);
  }
}
