/*
 * Ensures the user profile holds a tracking UUID, optionally replacing the current one.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.analytics.usecase.InitTrackingUseCase
import tech.valteno.tops.base.provider.UserProfileProvider

class InitTrackingUseCaseImp @Inject constructor(
    private val userProfileProvider: UserProfileProvider
) : InitTrackingUseCase {

    override fun execute(regenerateUUID: Boolean) {
        // This is read before any change is made. With regenerateUUID true, the UUID is cleared
        // and regenerated. With false, a new one is generated only if none existed, so an existing
        // UUID is kept.
        val hasUUID = userProfileProvider.isUUIDExist
        if (regenerateUUID) {
            userProfileProvider.clearUUID()
            userProfileProvider.generateUUID()
        }
        if (!regenerateUUID && !hasUUID) {
            userProfileProvider.generateUUID()
        }
    }
}
