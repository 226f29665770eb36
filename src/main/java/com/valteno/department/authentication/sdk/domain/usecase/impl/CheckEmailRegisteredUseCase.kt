/*
 * Asks the GraphQL profile service whether an email is registered and exposes the answer as an
 * RxJava Single.
 */
package com.valteno.department.authentication.sdk.domain.usecase.impl

import io.reactivex.rxjava3.core.Single
import tech.valteno.falconnetworking.model.CoreCheckEmailRegistered
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

class CheckEmailRegisteredUseCase(
    private val mmoNetworking: MMONetworkingProvider
) {
    fun execute(email: String): Single<CoreCheckEmailRegistered> {
        return try {
            // singleOrError turns the service stream into a Single that fails if the stream
            // completes without emitting an item.
            mmoNetworking.graphQLProfileService.checkEmailRegistered(email).singleOrError()
        } catch (e: Exception) {
            Single.error(e)
        }
    }
}
