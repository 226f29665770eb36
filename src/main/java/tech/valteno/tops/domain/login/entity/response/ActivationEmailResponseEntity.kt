/*
 * Carries a success flag with integer timer and retry count values.
 */
package tech.valteno.tops.domain.login.entity.response

data class ActivationEmailResponseEntity(
    val isSuccess: Boolean,
    val emailValidationTimer: Int,
    val retryCount: Int,
)
