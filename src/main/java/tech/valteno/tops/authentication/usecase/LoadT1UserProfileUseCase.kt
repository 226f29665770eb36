/*
 * Declares how to load a CoreT1CustomerProfile as a Single, given a flag and an mdcToken.
 */
package tech.valteno.tops.authentication.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.falconnetworking.model.CoreT1CustomerProfile

interface LoadT1UserProfileUseCase {
    fun execute(shouldGetT1Profile: Boolean, mdcToken: String) : Single<CoreT1CustomerProfile>
}
