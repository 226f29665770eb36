/*
 * Binds auto-suggestion, recent, popular and trending search use cases, a URL-path manager, a
 * user-id manager and a search-criteria provider to their implementation classes. Dagger generates
 * each delegation from the @Binds signature alone: the return type is the key consumers inject,
 * and the parameter type is the class supplied. None is scoped, so each request yields a new
 * instance unless that implementation declares its own scope.
 */
package tech.valteno.tops.di

import dagger.Binds
import dagger.Module

import tech.valteno.tops.auto_search_suggestion.manager.BuildUrlPathManager
import tech.valteno.tops.auto_search_suggestion.manager.imp.BuildUrlPathManagerImp
import tech.valteno.tops.auto_search_suggestion.usecase.LoadAutoSuggestionSearchUseCase
import tech.valteno.tops.auto_search_suggestion.usecase.imp.LoadAutoSuggestionSearchUseCaseImp
import tech.valteno.tops.base.provider.SearchCriteriaProvider
import tech.valteno.tops.base.provider.imp.SearchCriteriaProviderImp
import tech.valteno.tops.instantsearch.usecases.ProvideUserIdManager
import tech.valteno.tops.instantsearch.usecases.imp.ProvideUserIdManagerImp
import tech.valteno.tops.product_search.usecase.LoadPopularSearchUseCase
import tech.valteno.tops.product_search.usecase.LoadTrendingSearchUseCase
import tech.valteno.tops.product_search.usecase.imp.LoadPopularSearchUseCaseImp
import tech.valteno.tops.product_search.usecase.imp.LoadTrendingSearchUseCaseImp
import tech.valteno.tops.search_suggestion.usecase.LoadAllRecentSearchKeywordsUseCase
import tech.valteno.tops.search_suggestion.usecase.imp.LoadAllRecentSearchKeywordsUseCaseImp

@Module
interface ProductSearchModule {
    companion object

    @Binds
    fun bindsBuildUrlPathManager(
        buildUrlPathManagerImp: BuildUrlPathManagerImp
    ): BuildUrlPathManager

    @Binds
    fun bindsLoadAllRecentSearchKeywordsUseCase(
        loadAllRecentSearchKeywordsUseCaseImp: LoadAllRecentSearchKeywordsUseCaseImp
    ): LoadAllRecentSearchKeywordsUseCase

    @Binds
    fun bindsLoadAutoSuggestionSearchUseCase(
        loadAutoSuggestionSearchUseCaseImp: LoadAutoSuggestionSearchUseCaseImp
    ): LoadAutoSuggestionSearchUseCase

    @Binds
    fun bindsLoadPopularSearchUseCase(
        loadPopularProductUseCaseImp: LoadPopularSearchUseCaseImp
    ): LoadPopularSearchUseCase

    @Binds
    fun bindsLoadTrendingSearchUseCase(
        loadTrendingProductUseCaseImp: LoadTrendingSearchUseCaseImp
    ): LoadTrendingSearchUseCase

    @Binds
    fun bindsProvideUserIdManager(
        provideUserIdManagerImp: ProvideUserIdManagerImp
    ): ProvideUserIdManager

    /**
     * Whichever component installs this module must also be able to build every dependency of
     * SearchCriteriaProviderImp, or compilation fails.
     */
    @Binds
    fun bindsSearchCriteriaProvider(
        searchCriteriaProviderImp: SearchCriteriaProviderImp
    ): SearchCriteriaProvider
}
