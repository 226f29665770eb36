package tech.valteno.tops.domain.user.entity

/**
* Represents a customer session data in the domain layer.
*/
data class CustomerSessionDataEntity(
    val ip: String = "",
    val region: String = "",
    val agent: String = "",
    val browserDetails: String = "",
    val buDetails: String = "",
    val dateTime: String = "",
    val deviceDetails: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val timezone: String = "",
    val token: String = ""
)
