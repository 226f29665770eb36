/*
 * Turns a search suggestion view state into list rows: a header and recent keyword chips when
 * there are neither category nor product suggestions, then one row per category suggestion, then
 * at most seven product rows. Each row model gets one of the controller's two relays, so taps on
 * chips and rows come back as events that callers subscribe to through the bind functions. Both
 * relays are created once per controller and shared by every build.
 */
package tech.valteno.tops.search_suggestion.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity
import tech.valteno.tops.base.model.constant.SuggestionType
import tech.valteno.tops.search_suggestion.controller.model.recentKeyWords
import tech.valteno.tops.search_suggestion.controller.model.searchHeader
import tech.valteno.tops.search_suggestion.controller.model.suggestionCategory
import tech.valteno.tops.search_suggestion.controller.model.suggestionItem
import tech.valteno.tops.search_suggestion.model.SearchSuggestionViewState
import tech.valteno.tops.search_suggestion.relay.SuggestionRelay

class SearchSuggestionController @Inject constructor() : TypedEpoxyController<SearchSuggestionViewState>() {

  private val recentKeywordRelay: PublishRelay<TopsRecentKeywordEntity> by lazy { PublishRelay.create<TopsRecentKeywordEntity>() }
  private val suggestionRelay: PublishRelay<SuggestionRelay> by lazy { PublishRelay.create<SuggestionRelay>() }

  /**
   * Each call returns the same relay instance, so one subscription receives chip taps from every
   * later rebuild.
   */
  fun bindRecentKeywordRelay() = recentKeywordRelay
  fun bindSuggestionRelay() = suggestionRelay

  override fun buildModels(data: SearchSuggestionViewState?) {
    // A null state adds no models, which leaves the list empty.
    val state = data ?: return
    val entities = state.topsRecentKeywordEntities
    val suggestions = state.topsSearchSuggestions
    val query = state.keyword
    // Grouping keeps the input order within each type, and types other than CATEGORY and PRODUCT
    // get no rows. With ten product suggestions, only the first seven are built.
    val groupedSuggestions = suggestions.groupBy { it.suggestionType }
    val category = groupedSuggestions[SuggestionType.CATEGORY] ?: emptyList()
    val products = groupedSuggestions[SuggestionType.PRODUCT]?.take(MAX_PRODUCTS_SUGGESTION) ?: emptyList()
    // Recent keywords are only shown when there are no suggestions to list
    if (category.isEmpty() && products.isEmpty() && entities.isNotEmpty()) {
      searchHeader {
        id("search_header_recently")
        titleResource(R.string.search_recently_header)
      }

      recentKeyWords {
        id(-814408215)
        recentKeywordRelay(this@SearchSuggestionController.recentKeywordRelay)
        topsKeywordEntities(entities)
      }
    }
    category.forEach {
      suggestionCategory {
        id(it.hashCode())
        suggestion(it)
        this.keyword(query)
        suggestionRelay(this@SearchSuggestionController.suggestionRelay)
      }
    }
    products.forEach {
      suggestionItem {
        id(it.hashCode())
        suggestion(it)
        sectionName(TAG)
        suggestionRelay(this@SearchSuggestionController.suggestionRelay)
      }
    }
  }

  companion object {
    private const val MAX_PRODUCTS_SUGGESTION = 7
    private val TAG = SearchSuggestionController::class.java.simpleName
  }
}
