/*
 * Creates correlation ids and records the newest one in New Relic.
 */
package tech.valteno.tops.base.provider

import com.newrelic.agent.android.NewRelic
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionHeaderProvider @Inject constructor() {

    /**
     * Each call yields a new random UUID and sets it as the New Relic attribute named after the
     * header before returning it.
     */
    fun regenerateCorrelationId(): String {
        return UUID.randomUUID().toString().also { id ->
            NewRelic.setAttribute(HEADER_CORRELATION_ID, id)
        }
    }

    companion object {
        const val HEADER_CORRELATION_ID = "X-Correlation-ID"
    }
}
