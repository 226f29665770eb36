package tech.valteno.tops.search_suggestion.controller.model

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity

// Maps a chip click to the keyword entity the chip shows
internal class KeywordClickMapper(private val entity: TopsRecentKeywordEntity) : Function<Unit, TopsRecentKeywordEntity> {

  /**
   * The click value is ignored, so every click on one chip yields the same entity.
   */
  override fun apply(it: Unit): TopsRecentKeywordEntity = entity
}
