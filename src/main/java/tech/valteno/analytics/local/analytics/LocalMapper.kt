/*
 * Turns an item's or event's optional fields into key/value maps for local logging. Null fields
 * are left out, so an object whose listed fields are all null gives an empty map.
 */
package tech.valteno.analytics.local.analytics

import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem

val AnalyticItem.params: Map<String, Any>
    get() {
        val map = mutableMapOf<String, Any>().apply {
            itemId?.run { put("item_id", this) }
            itemName?.run { put("item_name", this) }
        }

        // The mutable builder is returned as a plain Map.
        return map.toMap()
    }

val AnalyticEvent.params: Map<String, Any>
    get() {
        val map = mutableMapOf<String, Any>().apply {
            transactionId?.run { put("transaction_id", this) }
            contentGroup?.run { put("content_group", this) }
        }

        return map.toMap()
    }
