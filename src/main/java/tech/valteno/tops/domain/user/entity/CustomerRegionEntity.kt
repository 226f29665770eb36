/*
 * Pairs a region's name with its code for CustomerAddressEntity.
 */
package tech.valteno.tops.domain.user.entity

data class CustomerRegionEntity(
    val region: String,
    val regionCode: String
)
