/*
 * Holds the latest auto-suggestion page for the UI. getAutoSuggestion starts a load in
 * viewModelScope and writes the result into a StateFlow, which getListOfAutoSuggestionStateFlow
 * exposes read-only. The flow starts with a default CatalogSearchPage, so collectors receive a
 * value before any load finishes.
 */
package tech.valteno.tops.auto_search_suggestion.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.tops.auto_search_suggestion.usecase.LoadAutoSuggestionSearchUseCase

class AutoSuggestionSearchViewModel @Inject constructor(
  private val loadAutoSuggestionSearchUseCase: LoadAutoSuggestionSearchUseCase
) : ViewModel() {
  private val mutableAutoSuggestionState = MutableStateFlow(CatalogSearchPage())
  private val autoSuggestionState = mutableAutoSuggestionState.asStateFlow()
  private var autoSuggestionJob: Job? = null

  fun getAutoSuggestion(
    searchTerm: String
  ) {
    // Each call cancels the previous request, so only the latest term sets the state.
    autoSuggestionJob?.cancel()
    autoSuggestionJob = viewModelScope.launch {
      try {
        mutableAutoSuggestionState.value = loadAutoSuggestionSearchUseCase.execute(searchTerm)
      } catch (exception: Exception) {
        exception.localizedMessage
      }
    }
  }

  fun getListOfAutoSuggestionStateFlow(): StateFlow<CatalogSearchPage> = autoSuggestionState
}
