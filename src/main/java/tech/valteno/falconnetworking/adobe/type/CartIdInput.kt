package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.Optional

/**
 * The CartIdInput is an input parameter that specifies which cart is the focus of the request
 */
data class CartIdInput(
    val cart_id: Optional<String?> = Optional.Absent,
)
