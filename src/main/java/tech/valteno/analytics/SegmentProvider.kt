/*
 * Sends events to Segment. The client is built lazily with settings that flush each event at once,
 * and an optional destination plugin is attached to it. log routes each event by name. IDENTIFY
 * becomes an identify call, and LOGOUT resets the client before it tracks. Cart and item-view
 * events go through trackCartEvent, which flattens the first item into the event. Three custom
 * events are dropped. All other events go to trackEcommerceEvent, which attaches a "promotions" or
 * "products" list.
 */
package tech.valteno.analytics

import com.segment.analytics.kotlin.android.Analytics
import com.segment.analytics.kotlin.core.platform.DestinationPlugin
import tech.valteno.analytics.mappers.segmentName
import tech.valteno.analytics.mappers.segmentParams

class SegmentProvider(
    private val writeKey: String,
    private val plugin: DestinationPlugin? = null
) : AnalyticsProvider {

    private var analytics: com.segment.analytics.kotlin.core.Analytics? = null

    init {
        initAnalytics()
    }

    private fun trackCartEvent(event: AnalyticEvent) {
        // Working on a copy keeps the merge below from changing the event's own map.
        val params = event.segmentParams.toMutableMap()

        // Only the first item counts. Its parameters overwrite event keys with the same name, and
        // "sku" is set from itemId last.
        event.items?.firstOrNull()?.let { firstItem ->
            params.putAll(firstItem.segmentParams)
            firstItem.itemId?.let { params["sku"] = it }
        }

        event.name.segmentName?.let { segmentName ->
            getAnalytics()?.track(segmentName, params)
        }
    }

    /**
     * Items without an id map to null, which mapNotNull later drops. putAll runs after toMap, so
     * the empty id and 0.0 price remain only if segmentParams lacks those keys.
     */
    private fun toProductMap(item: AnalyticItem): MutableMap<String, Any>? = item.itemId?.let { itemId ->
        Product(
            id = "",
            sku = itemId,
            price = 0.0
        ).toMap().apply {
            putAll(item.segmentParams)
        }
    }

    private fun getAnalytics(): com.segment.analytics.kotlin.core.Analytics? {
        // While the client is null, each call tries to build it again.
        return analytics ?: run {
            initAnalytics()
            analytics
        }
    }

    private fun initAnalytics() {
        Analytics.context?.let { context ->
            analytics = Analytics(writeKey, context) {
                this.collectDeviceId = true
                this.trackApplicationLifecycleEvents = true
                this.trackDeepLinks = true
                this.flushAt = 1
                this.flushInterval = 0
            }

            // analytics was just assigned, so getAnalytics returns the new client here and does
            // not recurse.
            plugin?.let { getAnalytics()?.add(it) }
        }
    }

    /**
     * Only the language_preference value is rewritten. The regex must match the whole value,
     * ignoring case, so "EN" becomes "English" while "en-US" stays as it is.
     */
    private fun localizeParams(params: Map<String, Any>): MutableMap<String, Any> {
        val localized = mutableMapOf<String, Any>()

        params.forEach {
            if (it.key == "language_preference") {
                when {
                    "en".toRegex(RegexOption.IGNORE_CASE).matches(it.value.toString()) -> {
                        localized[it.key] = "English"
                    }

                    "th".toRegex(RegexOption.IGNORE_CASE).matches(it.value.toString()) -> {
                        localized[it.key] = "Thai"
                    }

                    else -> {
                        localized[it.key] = it.value
                    }
                }
            } else {
                localized[it.key] = it.value
            }
        }

        return localized
    }

    private fun trackEcommerceEvent(event: AnalyticEvent) {
        event.name.segmentName?.let { segmentName ->
            getAnalytics()?.let { segment ->
                val params = event.segmentParams.toMutableMap()

                event.items?.let { analyticItems ->
                    when (event.name) {
                        EventName.SELECT_PROMOTION -> {
                            // Promotions carry localized item parameters, while other events get
                            // product maps built by toProductMap.
                            params["promotions"] = analyticItems.map { analyticItem ->
                                localizeParams(analyticItem.segmentParams)
                            }
                        }

                        else -> {
                            params["products"] = analyticItems.mapNotNull {
                                toProductMap(it)
                            }
                        }
                    }
                }

                // The event is tracked even when it has no items.
                segment.track(segmentName, params)
            }
        }
    }

    override fun log(event: AnalyticEvent) {
        when (event.name) {
            EventName.IDENTIFY -> {
                // A null mdcId is sent as an empty user id.
                getAnalytics()?.identify(
                    event.mdcId ?: "",
                    localizeParams(event.segmentParams)
                )
            }

            EventName.LOGOUT -> {
                // Reset runs first, so the logout event is tracked after the stored identity is
                // cleared.
                getAnalytics()?.reset()
                trackEcommerceEvent(event)
            }

            EventName.ADD_TO_CART,
            EventName.REMOVE_FROM_CART,
            EventName.VIEW_ITEM,
            EventName.SELECT_ITEM -> {
                trackCartEvent(event)
            }

            EventName.CUSTOM_SELECT_ITEM,
            EventName.CUSTOM_VIEW_ITEM_LIST_SEARCH_SUGGESTION,
            EventName.CUSTOM_SELECT_CONTENT_T1_VERIFY -> {
                // Not sent to Segment.
            }

            else -> {
                // Every name not listed above, including names with no Segment mapping, ends up
                // here, and trackEcommerceEvent drops any event whose name has no mapping.
                trackEcommerceEvent(event)
            }
        }
    }
}
