/*
 * Assembles LoadProductDetailUseCase from seven dependencies: the product detail service, the
 * badge and stock use cases from this package, the delivery bar use case from the home package, a
 * date provider, the store config and a schedulers facade. The factory keeps one Provider per
 * dependency. get reads all seven Providers in a fixed order and passes the values to newInstance,
 * which forwards them by position to the use case constructor. The badge and stock inputs are
 * themselves use cases, so reading those Providers may build further objects. The constructor,
 * create, get and newInstance must keep the same parameter order.
 */
package tech.valteno.tops.detail.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadProductDetailUseCase_Factory implements Factory<LoadProductDetailUseCase> {
    /**
     * There is one Provider per constructor dependency. None is called until get runs, so building
     * the factory resolves nothing.
     */
    private final Provider<tech.valteno.tops.base.provider.ProductDetailServiceProvider> productDetailServiceProvider;

    /**
     * This whole use case is received through its Provider rather than its own dependencies. How
     * it is built is left to whatever binding backs that Provider.
     */
    private final Provider<ComputeProductBadgeUseCase> computeProductBadgeUseCase;

    private final Provider<ComputeProductDetailStockUseCase> computeProductDetailStockUseCase;

    /**
     * This dependency is borrowed from the home use case package. This factory sees only its
     * Provider, not how it is constructed.
     */
    private final Provider<tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCase;

    private final Provider<tech.valteno.tops.base.provider.DateProvider> dateProvider;

    private final Provider<StoreConfigProvider> storeConfigProvider;

    private final Provider<tech.valteno.tops.base.SchedulersFacade> schedulersFacade;

    public LoadProductDetailUseCase_Factory(
            Provider<tech.valteno.tops.base.provider.ProductDetailServiceProvider> productDetailServiceProvider,
            Provider<ComputeProductBadgeUseCase> computeProductBadgeUseCase,
            Provider<ComputeProductDetailStockUseCase> computeProductDetailStockUseCase,
            Provider<tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCase,
            Provider<tech.valteno.tops.base.provider.DateProvider> dateProvider,
            Provider<StoreConfigProvider> storeConfigProvider,
            Provider<tech.valteno.tops.base.SchedulersFacade> schedulersFacade) {
        this.productDetailServiceProvider = productDetailServiceProvider;
        this.computeProductBadgeUseCase = computeProductBadgeUseCase;
        this.computeProductDetailStockUseCase = computeProductDetailStockUseCase;
        this.loadDeliveryBarInfoUseCase = loadDeliveryBarInfoUseCase;
        this.dateProvider = dateProvider;
        this.storeConfigProvider = storeConfigProvider;
        this.schedulersFacade = schedulersFacade;
    }

    @Override
    public LoadProductDetailUseCase get() {
        // Each get call reads all seven Providers once and builds one new use case. If any
        // Provider's get throws, the exception propagates before the use case constructor runs.
        return newInstance(productDetailServiceProvider.get(),
                computeProductBadgeUseCase.get(),
                computeProductDetailStockUseCase.get(),
                loadDeliveryBarInfoUseCase.get(),
                dateProvider.get(),
                storeConfigProvider.get(),
                schedulersFacade.get());
    }

    /**
     * This static entry point is equivalent to the constructor. It only stores the seven
     * Providers.
     */
    public static LoadProductDetailUseCase_Factory create(
            Provider<tech.valteno.tops.base.provider.ProductDetailServiceProvider> productDetailServiceProvider,
            Provider<ComputeProductBadgeUseCase> computeProductBadgeUseCase,
            Provider<ComputeProductDetailStockUseCase> computeProductDetailStockUseCase,
            Provider<tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCase,
            Provider<tech.valteno.tops.base.provider.DateProvider> dateProvider,
            Provider<StoreConfigProvider> storeConfigProvider,
            Provider<tech.valteno.tops.base.SchedulersFacade> schedulersFacade) {
        return new LoadProductDetailUseCase_Factory(productDetailServiceProvider,
                computeProductBadgeUseCase,
                computeProductDetailStockUseCase,
                loadDeliveryBarInfoUseCase,
                dateProvider,
                storeConfigProvider,
                schedulersFacade);
    }

    /**
     * This takes already resolved dependencies, so code holding the concrete objects can build the
     * use case without Providers. The arguments go straight to the constructor in the same order.
     */
    public static LoadProductDetailUseCase newInstance(
            tech.valteno.tops.base.provider.ProductDetailServiceProvider productDetailServiceProvider,
            ComputeProductBadgeUseCase computeProductBadgeUseCase,
            ComputeProductDetailStockUseCase computeProductDetailStockUseCase,
            tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase loadDeliveryBarInfoUseCase,
            tech.valteno.tops.base.provider.DateProvider dateProvider,
            StoreConfigProvider storeConfigProvider,
            tech.valteno.tops.base.SchedulersFacade schedulersFacade) {
        return new LoadProductDetailUseCase(productDetailServiceProvider,
                computeProductBadgeUseCase,
                computeProductDetailStockUseCase,
                loadDeliveryBarInfoUseCase,
                dateProvider,
                storeConfigProvider,
                schedulersFacade);
    }
}
