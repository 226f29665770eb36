/*
 * Binds search, filter, tracking and deeplink interfaces to their implementation classes, so
 * consumers depend only on the interfaces. Each @Binds method needs no body: Dagger reads its
 * return type as the key and its parameter type as the class to supply, which must itself be
 * bound, for example through an @Inject constructor. No binding here carries a scope, so a fresh
 * implementation is built per injection unless the implementation class declares its own scope.
 */
package tech.valteno.tops.di

import dagger.Binds
import dagger.Module

import tech.valteno.tops.base.manager.ManageDeeplink
import tech.valteno.tops.base.manager.imp.ManageDeeplinkImp
import tech.valteno.tops.instantsearch.usecases.AdvertisingIdInfoManager
import tech.valteno.tops.instantsearch.usecases.InsightsAnalyticManager
import tech.valteno.tops.instantsearch.usecases.InstantSearchAnalyticEventUseCase
import tech.valteno.tops.instantsearch.usecases.imp.AdvertisingIdInfoManagerImp
import tech.valteno.tops.instantsearch.usecases.imp.InsightsAnalyticManagerImp
import tech.valteno.tops.instantsearch.usecases.imp.InstantSearchAnalyticEventUseCaseImp
import tech.valteno.tops.productlist.usecase.LoadTrackingInfoUseCase
import tech.valteno.tops.productlist.usecase.imp.LoadTrackingInfoUseCaseImp
import tech.valteno.tops.sort_filter.usescases.GenerateMapOfCategoryFilters
import tech.valteno.tops.sort_filter.usescases.GetSelectedCategoryFilterUseCase
import tech.valteno.tops.sort_filter.usescases.SendAlgoliaTrackingUseCase
import tech.valteno.tops.sort_filter.usescases.imp.GenerateMapOfCategoryFiltersImp
import tech.valteno.tops.sort_filter.usescases.imp.GetSelectedCategoryFilterUseCaseImp
import tech.valteno.tops.sort_filter.usescases.imp.SendAlgoliaTrackingUseCaseImp

@Module
interface ProductModule {
    companion object

    /**
     * Changing the parameter type here swaps the implementation for every consumer of
     * AdvertisingIdInfoManager in the graph.
     */
    @Binds
    fun bindsAdvertisingIdInfoManager(
        advertisingIdInfoManagerImp: AdvertisingIdInfoManagerImp
    ): AdvertisingIdInfoManager

    @Binds
    fun bindsGenerateMapOfCategoryFilters(
        generateMapOfCategoryFiltersImp: GenerateMapOfCategoryFiltersImp
    ): GenerateMapOfCategoryFilters

    @Binds
    fun bindsGetSelectedCategoryFilterUseCase(
        getSelectedCategoryFilterUseCaseImp: GetSelectedCategoryFilterUseCaseImp
    ): GetSelectedCategoryFilterUseCase

    @Binds
    fun bindsInsightsAnalyticManager(
        insightsAnalyticManagerImp: InsightsAnalyticManagerImp
    ): InsightsAnalyticManager

    @Binds
    fun bindsInstantSearchAnalyticEventUseCase(
        instantSearchAnalyticEventUseCaseImp: InstantSearchAnalyticEventUseCaseImp
    ): InstantSearchAnalyticEventUseCase

    @Binds
    fun bindsLoadTrackingInfoUseCase(
        loadTrackingInfoUseCaseImp: LoadTrackingInfoUseCaseImp
    ): LoadTrackingInfoUseCase

    /**
     * Binding ManageDeeplink again in another module installed in the same component would be a
     * duplicate-binding compile error.
     */
    @Binds
    fun bindsManageDeeplink(
        manageDeeplinkImp: ManageDeeplinkImp
    ): ManageDeeplink

    @Binds
    fun bindsSendAlgoliaTrackingUseCase(
        sendAlgoliaTrackingUseCaseImp: SendAlgoliaTrackingUseCaseImp
    ): SendAlgoliaTrackingUseCase
}
