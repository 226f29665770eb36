/*
 * Clears the device-id attribute in New Relic by setting it to an empty string.
 */
package tech.valteno.tops.launcher.usecase

import com.newrelic.agent.android.NewRelic
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.tops.base.provider.UserProfileProvider

class SetupTracingUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider
) {

    private fun clearDeviceIdAttribute() {
        NewRelic.setAttribute(DEVICE_ATTRIBUTE_ID, "")
    }

    /**
     * The call runs on subscription, and onErrorComplete turns any failure into completion, so
     * this Completable always completes.
     */
    fun execute(): Completable =
        Completable.fromAction {
            clearDeviceIdAttribute()
        }.onErrorComplete()

    private companion object {
        const val DEVICE_ATTRIBUTE_ID = "device-id"
    }
}
