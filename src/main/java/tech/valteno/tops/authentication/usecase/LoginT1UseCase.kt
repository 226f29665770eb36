package tech.valteno.tops.authentication.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.mmonetworking.model.response.ValidateT1AccountResponse

/**
 * Logs in with a T1 passport token, sending this device's data with the time and location given.
 */
interface LoginT1UseCase {
    fun execute(
        t1Token: String,
        dateTime: String,
        latitude: String,
        longitude: String,
        region: String
    ): Single<ValidateT1AccountResponse>
}
