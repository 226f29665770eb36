/*
 * Calls setNoAskToMergeForGuest on the provider's user service for a guest identified only by
 * phone number, and returns that call's Boolean result directly.
 */
package com.valteno.department.authentication.sdk.domain.usecase.impl

import com.valteno.department.authentication.sdk.domain.usecase.UpdateNoAskToMergeForGuestUseCase
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

data class UpdateNoAskToMergeForGuestUseCaseImp(
    private val mmoNetworkingProvider: MMONetworkingProvider,
) : UpdateNoAskToMergeForGuestUseCase {

    override suspend fun execute(phoneNumber: String): Boolean {
        return mmoNetworkingProvider.userService.setNoAskToMergeForGuest(phoneNumber)
    }
}
