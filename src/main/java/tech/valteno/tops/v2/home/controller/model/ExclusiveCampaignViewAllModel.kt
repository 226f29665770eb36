/*
 * Turns taps on the view-all card into ViewAllRelay events that carry the exclusive-campaign
 * header type and the deep link. Each bind subscribes to the card's clicks, and each event is
 * pushed into the relay supplied by the carousel model.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemExclusiveCampaignViewAllBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import timber.log.Timber

@EpoxyModelClass
abstract class ExclusiveCampaignViewAllModel :
    EpoxyViewBindingModelWithHolder<ListItemExclusiveCampaignViewAllBinding>() {

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    /**
     * Set by the carousel model's builder; stays empty if it is never set.
     */
    var deeplink:String = ""

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_exclusive_campaign_view_all
    }

    override fun ListItemExclusiveCampaignViewAllBinding.bind(context: Context) {
        // The click subscription goes into subscriptions rather than being held by this model.
        subscriptions += exclusiveCampaignViewAll.clicks()
            .map {
                // deeplink is read when the tap happens, so the value current at tap time is sent.
                ViewAllRelay(HomeHeaderType.EXCLUSIVE_CAMPAIGN, deeplink)
            }
            .subscribeBy(
                onError = Timber::e,
                onNext = viewAllRelay::accept
            )
    }
}
