/*
 * Records through the user profile whether the Prime renewal popup has been shown.
 */
package tech.valteno.tops.prime.usecase

import javax.inject.Inject
import tech.valteno.tops.base.provider.UserProfileProvider

class UpdateShownPrimeRenewPopupUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider
) {

    fun execute(value: Boolean) {
        userProfileProvider.updateShownPrimeRenewalPopup(value)
    }

}
