/*
 * Customer profile record with no field defaults; the birth date is a ThreeTen backport LocalDate
 * and addresses nest as a list.
 */
package com.valteno.department.authentication.sdk.domain.model

import org.threeten.bp.LocalDate

data class CustomerDetailsResponseEntity(
    val id: Int,
    val firstname: String,
    val lastname: String,
    val email: String,
    val phone: String,
    val dateOfBirth: LocalDate,
    val gender: Int,
    val suffix: String,
    val addresses: List<CustomerAddressEntity>,
    val profileImage: String,
    val isSubscribed: Boolean,
    val isDataSharingSubscribed: Boolean,
    val noAskToMerge: Boolean
)
