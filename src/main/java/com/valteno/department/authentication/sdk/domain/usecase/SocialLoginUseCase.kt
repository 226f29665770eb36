/*
 * Declares a suspending social login that turns a SocialLoginRequestEntity into a nullable
 * SocialLoginResponseEntity.
 */
package com.valteno.department.authentication.sdk.domain.usecase

import com.valteno.department.authentication.sdk.domain.model.SocialLoginRequestEntity
import com.valteno.department.authentication.sdk.domain.model.SocialLoginResponseEntity

interface SocialLoginUseCase {
    suspend fun execute(socialLoginRequestEntity: SocialLoginRequestEntity): SocialLoginResponseEntity?
}
