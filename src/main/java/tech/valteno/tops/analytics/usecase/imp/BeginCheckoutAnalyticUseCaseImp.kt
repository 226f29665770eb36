/*
 * Logs one begin-checkout event for the whole cart, with contentGroup fixed to "checkout" and
 * currency THB. The user's id and login status are read from UserProfileProvider at call time.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.BeginCheckoutAnalyticUseCase
import tech.valteno.tops.base.extension.buildTopsCartTotalItemToAnalyticProductItem
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsCartTotalItem

class BeginCheckoutAnalyticUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val storeConfigProvider: StoreConfigProvider,
    private val userProfileProvider: UserProfileProvider
) : BeginCheckoutAnalyticUseCase {

    override fun execute(items: List<TopsCartTotalItem>) {
        // Each cart line is converted by buildTopsCartTotalItemToAnalyticProductItem, which
        // receives the store config provider and the selected store name. The store name is an
        // empty string when no store config is loaded, and the event is logged even for an empty
        // item list.
        analytics.log(
            event = AnalyticEvent(
                name = EventName.BEGIN_CHECKOUT,
                contentGroup = "checkout",
                currency = "THB",
                items = buildTopsCartTotalItemToAnalyticProductItem(
                    storeConfigProvider,
                    items,
                    storeConfigProvider.storeConfig?.selectedStore.orEmpty()
                ),
                loginStatus = userProfileProvider.loginStatus,
                userId = userProfileProvider.topsCustomer.id.toString()
            )
        )
    }
}
