/*
 * Epoxy row that shows each recent keyword as a chip in a chip group and forwards chip taps to the
 * relay the controller supplies.
 */
package tech.valteno.tops.search_suggestion.controller.model

import android.content.Context
import androidx.core.view.ViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemRecentKeywordsBinding
import tech.valteno.tops.search_suggestion.controller.view.TopsWordingChipBox

@EpoxyModelClass(layout = R.layout.list_item_recent_keywords)
abstract class RecentKeyWordsModel : EpoxyViewBindingModelWithHolder<ListItemRecentKeywordsBinding>() {

  @EpoxyAttribute
  lateinit var recentKeywordRelay: Relay<TopsRecentKeywordEntity>

  @EpoxyAttribute
  lateinit var topsKeywordEntities: List<TopsRecentKeywordEntity>

  override fun ListItemRecentKeywordsBinding.bind(context: Context) {
    // Clearing first keeps chips from an earlier bind of a reused view from piling up beside the
    // new ones.
    chipGroup.removeAllViews()
    topsKeywordEntities.forEach { keywordEntity ->
      val chipView = TopsWordingChipBox(context)
      val chip = chipView.apply {
        // A generated id keeps each chip's id distinct within the group.
        id = ViewCompat.generateViewId()
        textKeyWord = keywordEntity.keyword
      }
      // A tap on a chip emits that chip's own entity, which the mapper captured, into the
      // controller's relay.
      subscriptions += chip.clicks()
        .map(KeywordClickMapper(keywordEntity))
        .subscribeBy(onNext = recentKeywordRelay::accept)
      chipGroup.addView(chip)
    }
  }
}
