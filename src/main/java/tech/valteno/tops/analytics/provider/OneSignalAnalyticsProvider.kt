/*
 * Forwards analytics events to OneSignal. log copies the parameter map into a JSON object and
 * sends it as tags for a fixed set of event names. For the email event it also sets the email, and
 * for any other name it only writes an info log. Event names and parameters come from the event's
 * own mapping methods, which receive this provider.
 */
package tech.valteno.tops.analytics.provider

import android.content.Context
import com.onesignal.OneSignal
import org.json.JSONObject
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.interfaces.AnalyticProviderType
import tech.valteno.tops.di.qualifier.ApplicationContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OneSignalAnalyticsProvider @Inject constructor(
    @ApplicationContext private val context: Context
) : AnalyticProviderType {
    override fun log(eventName: String, parameter: Map<String, Any?>) {
        // An empty event name is dropped without any logging.
        if (eventName.isNotEmpty()) {
            val jsonObject = JSONObject()
            parameter.forEach {
                // With org.json, a null value removes the key rather than storing it.
                jsonObject.put(it.key, it.value)
            }
            //OneSignalTagEvent
            when (eventName) {
                "user_id",
                "current_store",
                "age",
                "gender",
                "cart_value",
                "cart_quantity",
                "ab_testing_product_group",
                "name" -> OneSignal.sendTags(jsonObject)
                "email" -> {
                    // If the email key is missing, an empty string is passed to setEmail.
                    OneSignal.setEmail(jsonObject.optString("email",""))
                    OneSignal.sendTags(jsonObject)
                }
                else -> Timber.i("info $eventName")
            }
        }
    }

    override fun name(analyticEvent: AnalyticEvent): String = analyticEvent.mapName(analyticEvent, this)

    override fun parameter(analyticEvent: AnalyticEvent): Map<String, Any> =
        analyticEvent.mapParameters(analyticEvent, this)
}
