/*
 * Shows the total-count text as formatted HTML, or hides the view when no count has been set.
 */
package tech.valteno.tops.instantsearch.controller.model

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.airbnb.epoxy.EpoxyModelClass

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ViewTotalCountBinding

@EpoxyModelClass(layout = R.layout.view_total_count)
abstract class TotalCountItemModel :
    EpoxyViewBindingModelWithHolder<ViewTotalCountBinding>() {

    var totalCount: String = ""
    var totalCountTitle: String = ""

    override fun ViewTotalCountBinding.bind(context: Context) {
        // An empty totalCount, which is the default, collapses the view with GONE instead of
        // leaving blank space.
        if (totalCount.isNotEmpty()) {
            textViewTotalCount.apply {
                typeface = ResourcesCompat.getFont(context, R.font.than_regular)
                // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24
                // (N); older devices use the single-argument form.
                text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        totalCount,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    Html.fromHtml(totalCount)
                }
                // Set explicitly because a recycled view may have been hidden by an earlier bind.
                visibility = View.VISIBLE
            }
        } else {
            textViewTotalCount.visibility = View.GONE
        }
    }
}
