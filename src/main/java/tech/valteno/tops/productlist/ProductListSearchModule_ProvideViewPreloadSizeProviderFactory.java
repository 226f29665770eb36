/*
 * Supplies a Glide ViewPreloadSizeProvider for TopsCoreProduct items by calling
 * ProductListSearchModule.provideViewPreloadSizeProvider on the stored module, with no other
 * dependency involved.
 */
package tech.valteno.tops.productlist;

import com.bumptech.glide.util.ViewPreloadSizeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.valteno.tops.productlist.model.TopsCoreProduct;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductListSearchModule_ProvideViewPreloadSizeProviderFactory implements Factory<ViewPreloadSizeProvider<TopsCoreProduct>> {
  private final ProductListSearchModule module;

  public ProductListSearchModule_ProvideViewPreloadSizeProviderFactory(
      ProductListSearchModule module) {
    this.module = module;
  }

  @Override
  public ViewPreloadSizeProvider<TopsCoreProduct> get() {
    // Each call goes back to the module method, so whether the same size provider is reused
    // depends on that method and not on this factory.
    return provideViewPreloadSizeProvider(module);
  }

  public static ProductListSearchModule_ProvideViewPreloadSizeProviderFactory create(
      ProductListSearchModule module) {
    return new ProductListSearchModule_ProvideViewPreloadSizeProviderFactory(module);
  }

  public static ViewPreloadSizeProvider<TopsCoreProduct> provideViewPreloadSizeProvider(
      ProductListSearchModule instance) {
    // Throws if the module returns null, which keeps a null out of the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideViewPreloadSizeProvider());
  }
}
