/*
 * Epoxy model for a list row labelled "See more". Each tap on its content layout becomes a
 * HomePageCategoryRelay carrying true, which is sent to the controller's relay.
 * homePageCategoryRelay must be set before bind, which subscribes to it directly.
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
import tech.valteno.tops.databinding.ListItemHomepageCategoryExpandedBinding
import tech.valteno.tops.v2.home.controller.relay.HomePageCategoryRelay

@EpoxyModelClass(layout = R.layout.list_item_homepage_category_expanded)
abstract class HomeCategoryMoreExpandedModel :
    EpoxyViewBindingModelWithHolder<ListItemHomepageCategoryExpandedBinding>() {

    @EpoxyAttribute
    lateinit var homePageCategoryRelay: Relay<HomePageCategoryRelay>

    override fun ListItemHomepageCategoryExpandedBinding.bind(context: Context) {
        textView.text = "See more"
        // Mapping each click to a new HomePageCategoryRelay(true) means repeated taps each emit an
        // expand event; the Disposable is kept in subscriptions.
        subscriptions += layoutContent.clicks()
            .map { HomePageCategoryRelay(true) }
            .subscribeBy(onNext = homePageCategoryRelay::accept)
    }
}
