/*
 * Carries the customer name, birth date and gender returned from an update.
 */
package tech.valteno.tops.domain.user.entity.response

import org.threeten.bp.LocalDate
import tech.valteno.mmonetworking.model.constant.Gender

/**
 * Fields and defaults match CustomerUpdateRequestEntity exactly.
 */
data class CustomerUpdateResponseEntity(
    val firstname: String = "",
    val lastname: String = "",
    val dateOfBirth: LocalDate = LocalDate.MIN,
    val gender: Gender = Gender.UNKNOWN
)
