/*
 * Sends app events to the Facebook App Events SDK. For "user_id" it sets the user ID. For ordinary
 * names it builds a Bundle from the parameters and logs it, adding a value to sum when "value"
 * parses to a nonzero number. Purchases are also recorded through logPurchase.
 */
package tech.valteno.tops.analytics.provider

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.interfaces.AnalyticProviderType

@Singleton
class FacebookAnalyticsProvider @Inject constructor(
    private val appEventsLogger: AppEventsLogger,
) : AnalyticProviderType {

    override fun log(eventName: String, parameter: Map<String, Any?>) {
        if (eventName.isNotEmpty()) {
            when (eventName) {
                "user_id" -> {
                    // This uses the first map value, whatever its key; an empty map or a null
                    // value gives "".
                    val value = parameter.values.firstOrNull()?.toString() ?: ""
                    AppEventsLogger.setUserID(value)
                }

                "name",
                "email",
                "current_store",
                "cart_quantity",
                "cart_value",
                "ab_testing_product_group",
                -> {
                    for ((key, param) in parameter) {
                    }
                }

                else -> {
                    val bundle = Bundle()
                    for ((key, param) in parameter) {
                        // Only Int, Float, Double and String values are copied, so Long, Boolean
                        // and null entries are left out of the bundle.
                        when (param) {
                            is Int -> bundle.putInt(key, param)
                            is Float -> bundle.putFloat(key, param)
                            is Double -> bundle.putDouble(key, param)
                            is String -> bundle.putString(key, param)
                        }
                    }

                    // "value" may be of any type whose text parses as a Double. For example,
                    // "12.5" gives 12.5 and selects the value-to-sum overload, while a missing
                    // key, "abc" or "0" gives 0.0 and the plain overload.
                    val value = parameter["value"]?.toString()?.toDoubleOrNull() ?: 0.0
                    if (value == 0.0) {
                        appEventsLogger.logEvent(eventName, bundle)
                    } else {
                        appEventsLogger.logEvent(eventName, value, bundle)
                    }

                    // A "purchase" is sent twice: once through logEvent above and once here, with
                    // the same bundle. The amount is the same "value" text parsed as a BigDecimal,
                    // is zero when missing or unparsable, and is always in THB.
                    if (eventName == "purchase") {
                        val purchaseValue = parameter["value"]?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                        appEventsLogger.logPurchase(
                            purchaseValue,
                            Currency.getInstance("THB"),
                            bundle,
                        )
                    }
                }
            }
        }
    }

    override fun name(analyticEvent: AnalyticEvent): String = analyticEvent.mapName(analyticEvent, this)

    override fun parameter(analyticEvent: AnalyticEvent): Map<String, Any> = analyticEvent.mapParameters(analyticEvent, this)
}
