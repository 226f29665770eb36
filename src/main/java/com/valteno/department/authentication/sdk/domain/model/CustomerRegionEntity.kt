/*
 * Pairs a region name with its code as an immutable value.
 */
package com.valteno.department.authentication.sdk.domain.model

data class CustomerRegionEntity(
        val region: String,
        val regionCode: String
)
