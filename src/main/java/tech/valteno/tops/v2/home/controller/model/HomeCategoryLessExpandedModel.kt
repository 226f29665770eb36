/*
 * Epoxy model for a list row labelled "See less". Each tap on its content layout becomes a
 * HomePageCategoryRelay carrying false, which is pushed into the relay the controller supplies.
 * homePageCategoryRelay must be set before bind runs, because bind subscribes straight to it.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemHomepageCategoryLessExpandedBinding
import tech.valteno.tops.v2.home.controller.relay.HomePageCategoryRelay

@EpoxyModelClass(layout = R.layout.list_item_homepage_category_less_expanded)
abstract class HomeCategoryLessExpandedModel :
    EpoxyViewBindingModelWithHolder<ListItemHomepageCategoryLessExpandedBinding>() {

    /**
     * Receives the collapse event; the model only emits into it and never reads from it.
     */
    @EpoxyAttribute
    lateinit var homePageCategoryRelay: Relay<HomePageCategoryRelay>

    override fun ListItemHomepageCategoryLessExpandedBinding.bind(context: Context) {
        textView.text = "See less"
        // The click stream's Disposable goes into subscriptions rather than being dropped, so it
        // is held with the model's other subscriptions.
        subscriptions += layoutContent.clicks()
            .map { HomePageCategoryRelay(false) }
            .subscribeBy(onNext = homePageCategoryRelay::accept)
    }
}
