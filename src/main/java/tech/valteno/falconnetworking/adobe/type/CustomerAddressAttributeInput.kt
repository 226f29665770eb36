package tech.valteno.falconnetworking.adobe.type

/**
 * Defines the customer attribute data.
 */
data class CustomerAddressAttributeInput(
    /**
     * The attribute code
     */
    val attribute_code: String,
    /**
     * The value of the attribute
     */
    val value: String,
)
