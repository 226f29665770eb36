package tech.valteno.tops.domain.login.entity.response

/**
 * Message codes: "200" means the account already exists, "301" means it does not exist.
 */
data class ValidateActivationEmailResponseEntity(
    val token: String,
    val email: String,
    val messageCode: String,
    val message: String,
) {
    /**
     * Any code besides "200" or "301" makes both checks return false.
     */
    fun isCustomerAvailable(): Boolean {
        return messageCode == "200"
    }

    fun isCustomerNotExisted(): Boolean {
        return messageCode == "301"
    }
}
