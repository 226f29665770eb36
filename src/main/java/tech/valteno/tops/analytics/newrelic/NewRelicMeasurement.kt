package tech.valteno.tops.analytics.newrelic

import com.newrelic.agent.android.NewRelic

/**
 * Times one screen load as a New Relic interaction named after the trace and the screen class;
 * [stop] ends it.
 */
class NewRelicMeasurement private constructor(private val interactionId: String?) {

    fun stop() {
        interactionId?.let(NewRelic::endInteraction)
    }

    companion object {
        fun init(traceName: String, clazz: String): NewRelicMeasurement =
            NewRelicMeasurement(NewRelic.startInteraction("$traceName - $clazz"))
    }
}
