/*
 * Declares how to check whether an email is registered, giving the answer as a Single of
 * CoreCheckEmailRegistered.
 */
package tech.valteno.tops.authentication.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.falconnetworking.model.CoreCheckEmailRegistered

interface CheckEmailRegisteredUseCase {
    fun execute(email: String) : Single<CoreCheckEmailRegistered>
}
