/*
 * Sends user properties and custom events to Firebase Analytics. Any call with an empty name or an
 * empty parameter map is dropped. Profile names set the user ID or user properties, and the listed
 * e-commerce names are ignored. Every other name becomes a Bundle that is printed to the debug log
 * and then passed to logEvent.
 */
package tech.valteno.tops.analytics.provider

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.analytics.EventName
import tech.valteno.analytics.mappers.firebaseName
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.interfaces.AnalyticProviderType
import timber.log.Timber

@Singleton
class FirebaseAnalyticsProvider @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
) : AnalyticProviderType {

    override fun log(eventName: String, parameter: Map<String, Any?>) {
        // Because of the parameter check, even "user_id" needs at least one map entry before it is
        // applied.
        if (eventName.isEmpty() || parameter.isEmpty()) return

        when (eventName) {
            "user_id" -> {
                // This uses the first map value, whatever its key; a null value sets "".
                firebaseAnalytics.setUserId(parameter.values.firstOrNull()?.toString() ?: "")
            }

            "current_store",
            "email",
            "name",
            "subscription",
            "gender",
            "age",
            "cart_quantity",
            "cart_value",
            "login_status",
            "ab_testing_product_group",
            -> {
                for ((key, value) in parameter) {
                    // Each entry becomes its own property, named by its key rather than by
                    // eventName; a null value is stored as the text "null".
                    firebaseAnalytics.setUserProperty(key, value.toString())
                }
            }

            // These names return without sending anything, whether they come from the EventName
            // mappings or from the plain strings below.
            EventName.BEGIN_CHECKOUT.firebaseName,
            EventName.ADD_TO_CART.firebaseName,
            EventName.PURCHASE.firebaseName,
            EventName.VIEW_CART.firebaseName,
            EventName.SIGN_UP.firebaseName,
            EventName.SEARCH_RESULTS.firebaseName,
            EventName.SEARCH.firebaseName,
            EventName.VIEW_ITEM.firebaseName,
            "sign_up",
            "add_to_cart",
            "begin_checkout",
            "purchase",
            "view_cart",
            "view_search_results",
            "search",
            "view_item",
            -> return

            else -> {
                val bundle = Bundle()
                for ((key, value) in parameter) {
                    // Types not listed here, such as Long, Boolean or null, are left out of the
                    // bundle.
                    when (value) {
                        is Int -> bundle.putInt(key, value)
                        is Float -> bundle.putFloat(key, value)
                        is Double -> bundle.putDouble(key, value)
                        is String -> bundle.putString(key, value)
                        is List<*> -> try {
                            when {
                                // A one-element list is stored as a single nested Bundle. Any
                                // other size, including empty, is stored as a list of Bundles. If
                                // the single element is not a Bundle, the cast throws, the error
                                // is logged and that key is left out.
                                value.size == 1 -> bundle.putBundle(key, value.first() as Bundle)
                                else -> bundle.putParcelableArrayList(key, ArrayList(value as List<Bundle>))
                            }
                        } catch (e: Exception) {
                            Timber.e(e.toString())
                        }
                    }
                }

                Timber.d("<--------- Event: $eventName --------->")
                for (key in bundle.keySet()) {
                    Timber.d("key: $key value = ${bundle[key]}")
                }
                Timber.d("<--------- Event End: $eventName --------->")

                firebaseAnalytics.logEvent(eventName, bundle)
            }
        }
    }

    /**
     * name and parameter pass the event and this provider to the event's own mapping methods.
     */
    override fun name(analyticEvent: AnalyticEvent): String = analyticEvent.mapName(analyticEvent, this)

    override fun parameter(analyticEvent: AnalyticEvent): Map<String, Any> = analyticEvent.mapParameters(analyticEvent, this)
}
