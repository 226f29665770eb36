/*
 * Sends events to Firebase Analytics and creates the client lazily once a context is available.
 * log maps the event name and turns the event parameters into a Bundle, cutting strings to 100
 * characters. It then attaches item data by event type: none for PRE_PURCHASE and SELECT_CONTENT,
 * the first item's custom parameters for SHARE_PRODUCT and REMOVE_FROM_WISHLIST, and an "items"
 * list of bundles for every other event.
 */
package tech.valteno.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import tech.valteno.analytics.mappers.getCustomFirebaseParams
import tech.valteno.analytics.mappers.firebaseName
import tech.valteno.analytics.mappers.firebaseParams

class FirebaseProvider : AnalyticsProvider {

    private var analytics: FirebaseAnalytics? = null

    /**
     * While the client is null, each call tries init again, so a context that appears after
     * construction is still picked up.
     */
    private fun getAnalytics(): FirebaseAnalytics? {
        return analytics ?: run {
            initAnalytics()
            analytics
        }
    }

    init {
        initAnalytics()
    }

    private fun initAnalytics() {
        Analytics.context?.let { context ->
            analytics = FirebaseAnalytics.getInstance(context)
        }
    }

    // String values are cut to 100 characters
    private fun Map<String, Any?>.toBundle(): Bundle {
        // bundleOf takes pairs as varargs, so the mapped list is spread. For example, a
        // 150-character string keeps its first 100 characters, and values that are not strings
        // pass through unchanged.
        return bundleOf(*this.map { (key, value) ->
            key to if (value is String) value.take(100) else value
        }.toTypedArray())
    }

    override fun log(event: AnalyticEvent) {
        event.name.firebaseName?.let { firebaseEventName ->
            getAnalytics()?.let { firebase ->
                val params = event.firebaseParams.toBundle()
                val items = event.items

                when (event.name) {
                    // The event's own parameters are still logged here. Only the item data is left
                    // out.
                    EventName.PRE_PURCHASE,
                    EventName.SELECT_CONTENT -> {
                        // No-op
                    }

                    EventName.SHARE_PRODUCT,
                    EventName.REMOVE_FROM_WISHLIST -> {
                        // Only the first item is used. putAll overwrites any event parameter that
                        // shares a key with it.
                        items?.let { analyticItems ->
                            analyticItems.firstOrNull()?.let { item ->
                                params.putAll(item.getCustomFirebaseParams(event.name).toBundle())
                            }
                        }
                    }

                    else -> {
                        items?.let { analyticItems ->
                            val firebaseItems =
                                analyticItems.map { it.firebaseParams.toBundle() }
                            // Each item Bundle is Parcelable, so the list goes under the "items"
                            // key.
                            params.putParcelableArrayList(
                                "items",
                                ArrayList(firebaseItems)
                            )
                        }
                    }
                }

                // The event is logged even when it has no items.
                firebase.logEvent(firebaseEventName, params)
            }
        }
    }
}
