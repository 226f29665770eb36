/*
 * Keeps the state of a search-suggestion screen in one view-state LiveData: the typed query, the
 * suggestions fetched for it, and the recently searched keywords. Each source LiveData is created
 * lazily. The first read of the view-state property builds a mediator that registers all three
 * sources. Every emission copies the current state with only the changed field replaced, or builds
 * a new state if none exists yet. updateQuery stores the query and starts a suggestion load, while
 * loadRecentKeywords must be called to feed the recent-keyword mediator. Rx work runs off the main
 * thread, delivers on the ui scheduler and is collected in the base class's disposables.
 */
package tech.valteno.tops.search_suggestion

import android.app.Application
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity
import tech.valteno.tops.base.model.TopsSearchSuggestion
import tech.valteno.tops.search_suggestion.model.SearchSuggestionViewState
import tech.valteno.tops.search_suggestion.usecase.LoadRecentlySearchKeywordsUseCase
import tech.valteno.tops.search_suggestion.usecase.LoadSuggestionUseCase
import tech.valteno.tops.search_suggestion.usecase.UpdateRecentlySearchKeyword

class SearchSuggestionViewModel @Inject constructor(
    application: Application,
    private val updateRecentlySearchKeyword: UpdateRecentlySearchKeyword,
    private val loadSuggestionUseCase: LoadSuggestionUseCase,
    private val loadRecentlySearchKeywordsUseCase: LoadRecentlySearchKeywordsUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    /**
     * Because these are lazy, the view-state mediator attaches its sources only when
     * searchSuggestionViewStateViewModel is first read. Any source not yet created is created at
     * that moment.
     */
    private val queryLiveDataLazy = lazy { createQueryLiveData() }
    private val suggestionsLiveDataLazy = lazy { createSuggestionsLiveData() }
    private val topsRecentKeywordLiveDataLazy = lazy { createTopsRecentKeywordLiveData() }
    private val viewStateLiveDataLazy = lazy { createViewStateLiveData() }

    /**
     * Holds the latest suggestion request, so a newer query can dispose it before stale results
     * overwrite suggestionsLiveData.
     */
    private var suggestionDisposable: Disposable? = null

    val suggestionsLiveData: MutableLiveData<List<TopsSearchSuggestion>>
        get() = suggestionsLiveDataLazy.value

    val topsRecentKeywordLiveData: MediatorLiveData<List<TopsRecentKeywordEntity>>
        get() = topsRecentKeywordLiveDataLazy.value

    val queryLiveData: MutableLiveData<String>
        get() = queryLiveDataLazy.value

    val searchSuggestionViewStateViewModel: MediatorLiveData<SearchSuggestionViewState>
        get() = viewStateLiveDataLazy.value

    /**
     * A mediator forwards source changes only while it has an active observer, so the view state
     * stops updating when nobody observes it.
     */
    private fun createViewStateLiveData(): MediatorLiveData<SearchSuggestionViewState> {
        return MediatorLiveData<SearchSuggestionViewState>()
            .apply {
                addSource(suggestionsLiveData, ::onSuggestionsChanged)
                addSource(topsRecentKeywordLiveData, ::onRecentKeywordsChanged)
                addSource(queryLiveData, ::onQueryChanged)
            }
    }

    private fun createQueryLiveData(): MutableLiveData<String> {
        return MutableLiveData()
    }

    private fun onQueryChanged(query: String) {
        // Only the keyword changes. For example, a state holding suggestions for "ab" keeps that
        // list when the query becomes "abc", until new suggestions arrive.
        searchSuggestionViewStateViewModel.value = searchSuggestionViewStateViewModel.value?.copy(keyword = query) ?: SearchSuggestionViewState(keyword = query)
    }

    private fun createSuggestionsLiveData(): MutableLiveData<List<TopsSearchSuggestion>> {
        return MutableLiveData()
    }

    private fun onSuggestionsChanged(topsSearchSuggestions: List<TopsSearchSuggestion>) {
        searchSuggestionViewStateViewModel.value = searchSuggestionViewStateViewModel.value?.copy(topsSearchSuggestions = topsSearchSuggestions) ?: SearchSuggestionViewState(topsSearchSuggestions = topsSearchSuggestions)
    }

    private fun createTopsRecentKeywordLiveData(): MediatorLiveData<List<TopsRecentKeywordEntity>> {
        return MediatorLiveData()
    }

    private fun onRecentKeywordsChanged(topsRecentKeywordEntities: List<TopsRecentKeywordEntity>) {
        searchSuggestionViewStateViewModel.value = searchSuggestionViewStateViewModel.value?.copy(topsRecentKeywordEntities = topsRecentKeywordEntities) ?: SearchSuggestionViewState(topsRecentKeywordEntities = topsRecentKeywordEntities)
    }

    fun loadRecentKeywords() {
        // fromPublisher subscribes to the use case's publisher only while the resulting LiveData
        // is active. Here that means while topsRecentKeywordLiveData, and through it the view
        // state, is observed.
        val flowableLiveData = LiveDataReactiveStreams.fromPublisher(loadRecentlySearchKeywordsUseCase.execute())

        topsRecentKeywordLiveData.addSource(flowableLiveData, ::onRecentKeywordsLoaded)
    }

    /**
     * Assigning value rather than calling postValue means this must be called on the main thread.
     */
    fun updateQuery(query: String) {
        queryLiveData.value = query
        loadSuggestion(query)
    }

    fun loadSuggestion(query: String) {
        // An empty query skips the use case and publishes an empty list at once. clearSuggestion
        // relies on this, so it ends with keyword "" and no suggestions.
        suggestionDisposable?.dispose()
        if (query.isEmpty()) {
            suggestionsLiveData.value = emptyList()
        } else {
            // doOnError only logs. The error still reaches onSuggestionsError, and the disposable
            // is kept both in the field and in the shared composite.
            suggestionDisposable = loadSuggestionUseCase.execute(query)
                .doOnError(Timber::e)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onSuccess = {
                        suggestionsLiveData.value = it
                    },
                    onError = this::onSuggestionsError
                )
                .apply(disposables::plusAssign)
        }
    }

    /**
     * A failed load replaces any earlier suggestions with an empty list instead of keeping them.
     */
    private fun onSuggestionsError(throwable: Throwable) {
        suggestionsLiveData.value = emptyList()
    }

    private fun onRecentKeywordsLoaded(topsRecentKeywordEntities: List<TopsRecentKeywordEntity>) {
        topsRecentKeywordLiveData.value = topsRecentKeywordEntities
    }

    fun clearSuggestion() {
        updateQuery("")
    }

    /**
     * Runs on the computation scheduler. Errors are only logged, and on completion the view state
     * is left unchanged because onKeywordUpdateComplete does nothing.
     */
    fun updateRecentlySearchKeywords(topsRecentKeywordEntity: TopsRecentKeywordEntity) {
        updateRecentlySearchKeyword.execute(topsRecentKeywordEntity)
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onComplete = this::onKeywordUpdateComplete
            )
            .apply(disposables::plusAssign)
    }

    private fun onKeywordUpdateComplete() {

    }

    companion object {
        private val TAG = SearchSuggestionViewModel::class.java.simpleName
    }

}
