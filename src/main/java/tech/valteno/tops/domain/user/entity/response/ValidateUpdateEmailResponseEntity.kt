package tech.valteno.tops.domain.user.entity.response

/**
 * Represents the validate email response object
 * @param messageCode Example: 3
 * @param message Example: “Email id is available”, “Email id both in s2 and s3 , please enter different email”,
 * “Email id has been registered in S2 , please enter different email”,
 * “Email id has been registered in S3 , please enter different email”
 */
data class ValidateUpdateEmailResponseEntity(
    val messageCode: String,
    val message: String
)
