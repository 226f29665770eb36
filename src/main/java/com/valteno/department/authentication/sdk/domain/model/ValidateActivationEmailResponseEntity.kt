package com.valteno.department.authentication.sdk.domain.model

/**
 * A domain model represents the result of validating an activation email
 */
data class ValidateActivationEmailResponseEntity(
    val token: String,
    val email: String,
    val messageCode: String,
    val message: String
) {

    /**
     * This function is used to check if the message code reports an existing customer
     */
    fun isCustomerAvailable() = messageCode == "200"

    /**
     * This function is used to check if the message code reports that the customer does not exist
     */
    fun isCustomerNotExisted() = messageCode == "301"
}
