/*
 * Declares a suspending update keyed by a phone number that returns a nullable Boolean.
 */
package com.valteno.department.authentication.sdk.domain.usecase

interface UpdateNoAskToMergeForGuestUseCase {
    suspend fun execute(phoneNumber: String): Boolean?
}
