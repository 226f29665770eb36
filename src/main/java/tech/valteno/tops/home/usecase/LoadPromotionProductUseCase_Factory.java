/*
 * Supplies LoadPromotionProductUseCase instances, resolving a LoadPromotionUseCase provider and a
 * LoadAllPromotionProduct provider on each get() and forwarding both to newInstance.
 */
package tech.valteno.tops.home.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.productlist.usecase.LoadAllPromotionProduct;

public final class LoadPromotionProductUseCase_Factory implements Factory<LoadPromotionProductUseCase> {
  private final Provider<LoadPromotionUseCase> loadPromotionUseCase;

  private final Provider<LoadAllPromotionProduct> loadAllPromotionProduct;

  public LoadPromotionProductUseCase_Factory(Provider<LoadPromotionUseCase> loadPromotionUseCase,
      Provider<LoadAllPromotionProduct> loadAllPromotionProduct) {
    this.loadPromotionUseCase = loadPromotionUseCase;
    this.loadAllPromotionProduct = loadAllPromotionProduct;
  }

  @Override
  public LoadPromotionProductUseCase get() {
    // The two providers are read in field order and a new use case object is made per call;
    // nothing is cached in this factory.
    return newInstance(loadPromotionUseCase.get(), loadAllPromotionProduct.get());
  }

  public static LoadPromotionProductUseCase_Factory create(
      Provider<LoadPromotionUseCase> loadPromotionUseCase,
      Provider<LoadAllPromotionProduct> loadAllPromotionProduct) {
    return new LoadPromotionProductUseCase_Factory(loadPromotionUseCase, loadAllPromotionProduct);
  }

  /**
   * The second parameter is named product but receives the LoadAllPromotionProduct dependency,
   * passed through as the constructor's second argument.
   */
  public static LoadPromotionProductUseCase newInstance(LoadPromotionUseCase loadPromotionUseCase,
      LoadAllPromotionProduct product) {
    return new LoadPromotionProductUseCase(loadPromotionUseCase, product);
  }
}
