/*
 * Assembles LoadStrainerPDPRecommendedProductUseCase from five dependencies. Two are other use
 * cases: a SKU-based product use case from the productlist package and a carousel use case from
 * the v2 home package. The others are the store config, the AEM service provider and a
 * CoroutineDispatcherProvider. The factory stores one Provider per dependency and resolves none of
 * them until get. get reads them in constructor order and passes the values to newInstance, which
 * forwards them by position to the use case constructor. The constructor, create, get and
 * newInstance must list the dependencies in the same order.
 */
package tech.valteno.tops.detail.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadStrainerPDPRecommendedProductUseCase_Factory implements Factory<LoadStrainerPDPRecommendedProductUseCase> {
    /**
     * This use case comes from the productlist package and is obtained through its Provider. Its
     * own dependencies are resolved by whatever binding backs that Provider.
     */
    private final Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCase;

    /**
     * This dependency comes from the v2 home package. This factory holds only its Provider and
     * never inspects the use case.
     */
    private final Provider<tech.valteno.tops.v2.home.usecase.LoadStrainerCarouselUseCase> loadStrainerCarouselUseCase;

    private final Provider<StoreConfigProvider> storeConfigProvider;

    private final Provider<tech.valteno.tops.base.provider.AEMServiceProvider> aemServiceProvider;

    /**
     * The CoroutineDispatcherProvider binding is passed through unchanged like the other
     * dependencies. Nothing in this factory uses it.
     */
    private final Provider<tech.valteno.tops.base.provider.CoroutineDispatcherProvider> coroutineDispatcherProvider;

    public LoadStrainerPDPRecommendedProductUseCase_Factory(
            Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCase,
            Provider<tech.valteno.tops.v2.home.usecase.LoadStrainerCarouselUseCase> loadStrainerCarouselUseCase,
            Provider<StoreConfigProvider> storeConfigProvider,
            Provider<tech.valteno.tops.base.provider.AEMServiceProvider> aemServiceProvider,
            Provider<tech.valteno.tops.base.provider.CoroutineDispatcherProvider> coroutineDispatcherProvider) {
        this.loadAndComputeTopsProductBySkuUseCase = loadAndComputeTopsProductBySkuUseCase;
        this.loadStrainerCarouselUseCase = loadStrainerCarouselUseCase;
        this.storeConfigProvider = storeConfigProvider;
        this.aemServiceProvider = aemServiceProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override
    public LoadStrainerPDPRecommendedProductUseCase get() {
        // Each call reads all five Providers once, in constructor order, and builds one new use
        // case. Reading the two use case Providers may construct those use cases and their
        // dependencies as well.
        return newInstance(loadAndComputeTopsProductBySkuUseCase.get(),
                loadStrainerCarouselUseCase.get(),
                storeConfigProvider.get(),
                aemServiceProvider.get(),
                coroutineDispatcherProvider.get());
    }

    /**
     * This static entry point is equivalent to the constructor. It only stores the five Providers.
     */
    public static LoadStrainerPDPRecommendedProductUseCase_Factory create(
            Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCase,
            Provider<tech.valteno.tops.v2.home.usecase.LoadStrainerCarouselUseCase> loadStrainerCarouselUseCase,
            Provider<StoreConfigProvider> storeConfigProvider,
            Provider<tech.valteno.tops.base.provider.AEMServiceProvider> aemServiceProvider,
            Provider<tech.valteno.tops.base.provider.CoroutineDispatcherProvider> coroutineDispatcherProvider) {
        return new LoadStrainerPDPRecommendedProductUseCase_Factory(loadAndComputeTopsProductBySkuUseCase,
                loadStrainerCarouselUseCase,
                storeConfigProvider,
                aemServiceProvider,
                coroutineDispatcherProvider);
    }

    /**
     * This takes already resolved dependencies, so code holding the concrete objects can build the
     * use case without Providers. Each argument goes to the constructor in the same position.
     */
    public static LoadStrainerPDPRecommendedProductUseCase newInstance(
            LoadAndComputeTopsProductBySkuUseCase loadAndComputeTopsProductBySkuUseCase,
            tech.valteno.tops.v2.home.usecase.LoadStrainerCarouselUseCase loadStrainerCarouselUseCase,
            StoreConfigProvider storeConfigProvider,
            tech.valteno.tops.base.provider.AEMServiceProvider aemServiceProvider,
            tech.valteno.tops.base.provider.CoroutineDispatcherProvider coroutineDispatcherProvider) {
        return new LoadStrainerPDPRecommendedProductUseCase(loadAndComputeTopsProductBySkuUseCase,
                loadStrainerCarouselUseCase,
                storeConfigProvider,
                aemServiceProvider,
                coroutineDispatcherProvider);
    }
}
