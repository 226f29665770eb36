/*
 * Logs an ADD_SHIPPING_INFO checkout event when a shipping method is chosen. It combines the
 * method's carrier and method codes, the given grand total and the converted cart items with the
 * current customer id and login status. Items and the store fallback are built the same way as in
 * the payment selection event, so both checkout events describe the cart alike.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.mmonetworking.model.ShippingMethod
import tech.valteno.tops.analytics.usecase.SelectShippingMethodAnalyticEventUseCase
import tech.valteno.tops.base.extension.buildTopsCartTotalItemToAnalyticProductItem
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsCartTotalItem

class SelectShippingMethodAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val preferenceProvider: PreferenceProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val userProfileProvider: UserProfileProvider
) : SelectShippingMethodAnalyticEventUseCase {
    override fun execute(
        shippingMethod: ShippingMethod,
        items: List<TopsCartTotalItem>,
        grandTotal: Double
    ) {
        // Empty text stands in when the store config or its selected store is null.
        val selectedStore = storeConfigProvider.storeConfig?.selectedStore ?: ""
        analytics.log(
            AnalyticEvent(
                name = EventName.ADD_SHIPPING_INFO,
                contentGroup = "checkout",
                currency = "THB",
                shippingTier = "${shippingMethod.carrierCode}_${shippingMethod.methodCode}",
                mdcId = "${userProfileProvider.topsCustomer.id}",
                value = grandTotal,
                items = buildTopsCartTotalItemToAnalyticProductItem(storeConfigProvider, items, selectedStore),
                loginStatus = userProfileProvider.loginStatus
            )
        )
    }
}
