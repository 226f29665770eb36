/*
 * Logs a SHARE_PRODUCT event in the ProductDetail content group for a single sku, tagged with the
 * current customer's id and login status from the user profile provider.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.ShareAnalyticUseCase
import tech.valteno.tops.base.provider.UserProfileProvider

class ShareAnalyticUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val userProfileProvider: UserProfileProvider
) : ShareAnalyticUseCase {
    /**
     * Logs a SHARE_PRODUCT event with one item and no price or value. The sku is sent as the
     * item's itemId.
     */
    override fun execute(sku: String) {
        analytics.log(
            AnalyticEvent(
                name = EventName.SHARE_PRODUCT,
                contentGroup = "ProductDetail",
                contentType = "product",
                mdcId = "${userProfileProvider.topsCustomer.id}",
                items = listOf(AnalyticItem(itemId = sku)),
                loginStatus = userProfileProvider.loginStatus
            )
        )
    }
}
