/*
 * Hands out the Glide ViewPreloadSizeProvider for TopsCoreProduct that ProductListPromotionModule
 * creates. The only input is the module, and a null result is refused.
 */
package tech.valteno.tops.productlist;

import com.bumptech.glide.util.ViewPreloadSizeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.valteno.tops.productlist.model.TopsCoreProduct;

/**
 * Both metadata annotations are empty, which records that the binding has no scope and no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListPromotionModule_ProvideViewPreloadSizeProviderFactory implements Factory<ViewPreloadSizeProvider<TopsCoreProduct>> {
  private final ProductListPromotionModule module;

  public ProductListPromotionModule_ProvideViewPreloadSizeProviderFactory(
      ProductListPromotionModule module) {
    this.module = module;
  }

  /**
   * Delegates to the module on each call without storing the result.
   */
  @Override
  public ViewPreloadSizeProvider<TopsCoreProduct> get() {
    return provideViewPreloadSizeProvider(module);
  }

  public static ProductListPromotionModule_ProvideViewPreloadSizeProviderFactory create(
      ProductListPromotionModule module) {
    return new ProductListPromotionModule_ProvideViewPreloadSizeProviderFactory(module);
  }

  /**
   * Applies the null check to whatever the module returns, throwing NullPointerException for null.
   */
  public static ViewPreloadSizeProvider<TopsCoreProduct> provideViewPreloadSizeProvider(
      ProductListPromotionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewPreloadSizeProvider());
  }
}
