package tech.valteno.tops.analytics.newrelic

import android.os.SystemClock
import com.newrelic.agent.android.NewRelic
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.UserProfileProvider

/**
 * Times the steps of the app's first load (remote config, store config, strainer and
 * personalised content, and the whole initial load) and records each duration, in milliseconds,
 * as a New Relic metric with the user type as its category.
 */
class InitialLoadingMeasurementHelper(
    private val userProfileProvider: UserProfileProvider,
    private val preferenceProvider: PreferenceProvider
) {
    private val startTimes = mutableMapOf<String, Long>()

    fun startInitialLoadingMeasurement() = start(INITIAL_LOADING)
    fun stopInitialLoadingMeasurement() = stop(INITIAL_LOADING)
    fun startRemoteConfigMeasurement() = start(REMOTE_CONFIG)
    fun stopRemoteConfigMeasurement() = stop(REMOTE_CONFIG)
    fun startStoreConfigMeasurement() = start(STORE_CONFIG)
    fun stopStoreConfigMeasurement() = stop(STORE_CONFIG)
    fun startStrainerMeasurement() = start(STRAINER)
    fun stopStrainerMeasurement() = stop(STRAINER)
    fun startPersonalizeMeasurement() = start(PERSONALIZE)
    fun stopPersonalizeMeasurement() = stop(PERSONALIZE)

    private fun start(name: String) {
        synchronized(startTimes) { startTimes[name] = SystemClock.elapsedRealtime() }
    }

    /** A stop without a matching start records nothing. */
    private fun stop(name: String) {
        val startedAt = synchronized(startTimes) { startTimes.remove(name) } ?: return
        val category = if (userProfileProvider.isGuestUser) "Guest" else "Member"
        NewRelic.recordMetric(name, category, (SystemClock.elapsedRealtime() - startedAt).toDouble())
    }

    companion object {
        private const val INITIAL_LOADING = "Initial loading"
        private const val REMOTE_CONFIG = "Remote config loading"
        private const val STORE_CONFIG = "Store config loading"
        private const val STRAINER = "Strainer loading"
        private const val PERSONALIZE = "Personalize loading"
    }
}
