package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject

import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.ViewCartAnalyticsEventUseCase
import tech.valteno.tops.base.extension.buildTopsCartTotalItemToAnalyticProductItem
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsCart

class ViewCartAnalyticsEventUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val preferenceProvider: PreferenceProvider
    , private val storeConfigProvider: StoreConfigProvider
    , private val userProfileProvider: UserProfileProvider
) : ViewCartAnalyticsEventUseCase {
    override fun execute(topsCart: TopsCart) {
        // value is the cart total, the sum of qty × basePriceInclTax over all items. For example,
        // 2 × 35.0 + 1 × 20.0 = 90.0, and an empty cart gives zero. Currency is always "THB". Item
        // affiliation is "" when there is no store config.
        analytics.log(
            AnalyticEvent(
                name = EventName.VIEW_CART,
                listType = "Cart",
                userId = userProfileProvider.topsCustomer.id.toString(),
                loginStatus = userProfileProvider.loginStatus,
                currency = "THB",
                value = topsCart.items.sumOf { it.qty * it.basePriceInclTax },
                items = buildTopsCartTotalItemToAnalyticProductItem(storeConfigProvider, topsCart.items, storeConfigProvider.storeConfig?.selectedStore ?: "")
            )
        )
    }
}
