/*
 * Builds ComputeProductDetailStockUseCase objects for Dagger from a single dependency, a
 * ProductDetailServiceProvider held behind a Provider. The constructor and create only store that
 * Provider. get reads the Provider and passes the result to newInstance. newInstance is the only
 * place that calls the use case constructor, so a change to that constructor's parameters must be
 * mirrored here.
 */
package tech.valteno.tops.detail.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComputeProductDetailStockUseCase_Factory implements Factory<ComputeProductDetailStockUseCase> {
    /**
     * This field is stored unresolved. The service provider is fetched anew on each get call, not
     * when the factory is built.
     */
    private final Provider<tech.valteno.tops.base.provider.ProductDetailServiceProvider> productDetailServiceProvider;

    public ComputeProductDetailStockUseCase_Factory(
            Provider<tech.valteno.tops.base.provider.ProductDetailServiceProvider> productDetailServiceProvider) {
        this.productDetailServiceProvider = productDetailServiceProvider;
    }

    @Override
    public ComputeProductDetailStockUseCase get() {
        return newInstance(productDetailServiceProvider.get());
    }

    public static ComputeProductDetailStockUseCase_Factory create(
            Provider<tech.valteno.tops.base.provider.ProductDetailServiceProvider> productDetailServiceProvider) {
        return new ComputeProductDetailStockUseCase_Factory(productDetailServiceProvider);
    }

    /**
     * This lets code that already holds a ProductDetailServiceProvider build the use case
     * directly, without going through the Provider field.
     */
    public static ComputeProductDetailStockUseCase newInstance(
            tech.valteno.tops.base.provider.ProductDetailServiceProvider productDetailServiceProvider) {
        return new ComputeProductDetailStockUseCase(productDetailServiceProvider);
    }
}
