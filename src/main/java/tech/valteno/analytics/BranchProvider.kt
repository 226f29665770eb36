/*
 * Forwards analytic events to the Branch SDK, skipping any event in a fixed exclusion list or
 * without a Branch event name. Construction can switch on test mode and then fetches the Branch
 * instance, but only when a context is available. For each accepted event, log builds a
 * BranchEvent and fills it in applyEventFields. That method turns each item into a product
 * BranchUniversalObject through toUniversalObject, and the finished event is then logged against
 * the context.
 */
package tech.valteno.analytics

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.BranchContentSchema
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType
import tech.valteno.analytics.mappers.branchName
import tech.valteno.analytics.mappers.branchParams

class BranchProvider(private val writeKey: String, enableTestMode: Boolean = false) : AnalyticsProvider {

    private var branch: Branch? = null

    /**
     * These events are never sent to Branch. log checks this list before it looks up the Branch
     * name.
     */
    private val excludedEvents = arrayListOf(
        EventName.PRE_PURCHASE,
        EventName.REMOVE_FROM_WISHLIST,
        EventName.ADD_TO_WISHLIST,
        EventName.COUPON_APPLY,
        EventName.T1_VERIFY,
        EventName.SEARCH_RESULTS,
        EventName.FAILED_ORDER,
        EventName.REMOVE_FROM_CART,
        EventName.T1_REDEEM,
        EventName.SELECT_ITEM,
        EventName.VIEW_ITEM_LIST,
        EventName.CUSTOM_SELECT_ITEM,
        EventName.CUSTOM_VIEW_ITEM_LIST_SEARCH_SUGGESTION,
        EventName.CUSTOM_SELECT_CONTENT_T1_VERIFY,
    )

    init {
        // Test mode is set before initBranch fetches the instance.
        if (enableTestMode) {
            Branch.enableTestMode()
        }

        initBranch()
    }

    /**
     * A missing id or name becomes an empty identifier or title. Each metadata field is set only
     * when the item carries it.
     */
    private fun toUniversalObject(item: AnalyticItem): BranchUniversalObject {
        return BranchUniversalObject()
            .setCanonicalIdentifier(item.itemId ?: "")
            .setTitle(item.itemName ?: "")
            .setContentMetadata(
                ContentMetadata()
                    .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT)
                    .apply {
                        item.itemId?.let { setSku(it) }
                        item.itemName?.let { setProductName(it) }
                        // The price is always tagged as THB, whatever currency the event itself
                        // reports.
                        item.price?.let { setPrice(it.toDouble(), CurrencyType.THB) }
                        item.quantity?.let { setQuantity(it.toInt().toDouble()) }
                        item.brand?.let { setProductBrand(it) }
                        item.variant?.let { setProductVariant(it) }
                        // Extra item parameters are stored as strings through toString.
                        item.branchParams.forEach { (key, value) ->
                            addCustomMetadata(key, value.toString())
                        }
                    },
            )
    }

    /**
     * Only non-null event fields are copied. The same BranchEvent is returned, so log can chain
     * logEvent onto it.
     */
    private fun applyEventFields(branchEvent: BranchEvent, event: AnalyticEvent): BranchEvent {
        event.affiliation?.let { branchEvent.setAffiliation(it) }
        // The currency code is looked up as a Branch CurrencyType.
        event.currency?.let { branchEvent.setCurrency(CurrencyType.getValue(it)) }
        event.coupon?.let { branchEvent.setCoupon(it) }
        event.shipping?.let { branchEvent.setShipping(it.toDouble()) }
        event.tax?.let { branchEvent.setTax(it.toDouble()) }
        event.transactionId?.let { branchEvent.setTransactionID(it) }
        // The event value is reported to Branch as revenue.
        event.value?.let { branchEvent.setRevenue(it.toDouble()) }
        event.customerAlias?.let { branchEvent.setCustomerEventAlias(it) }

        event.branchParams.forEach { (key, value) ->
            branchEvent.addCustomDataProperty(key, value.toString())
        }

        // When the item list is null, the event carries no content items.
        event.items?.let { analyticItems ->
            val universalObjects = analyticItems.map { toUniversalObject(it) }
            branchEvent.addContentItems(universalObjects)
        }

        return branchEvent
    }

    /**
     * Without a context, branch stays null, and nothing here tries again later.
     */
    private fun initBranch() {
        Analytics.context?.let { context ->
            branch = Branch.getAutoInstance(context, writeKey)
        }
    }

    /**
     * An event is dropped silently when it is excluded or its name has no Branch mapping.
     */
    override fun log(event: AnalyticEvent) {
        if (!excludedEvents.contains(event.name)) {
            event.name.branchName?.let { branchEventName ->
                applyEventFields(BranchEvent(branchEventName), event)
                    .logEvent(Analytics.context)
            }
        }
    }
}
