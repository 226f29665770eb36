package tech.valteno.tops.domain.user.entity

/**
* Represents the entity for customer address information in the domain layer.
*/
data class CustomerAddressEntity(
    val city: String,
    val countryCode: String,
    val firstname: String,
    val lastname: String,
    val postcode: String,
    val street: List<String>,
    val telephone: String,
    val region: CustomerRegionEntity
)
