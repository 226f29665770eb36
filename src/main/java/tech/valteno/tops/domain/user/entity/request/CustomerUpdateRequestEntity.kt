/*
 * Carries a customer's new name, birth date and gender for an update.
 */
package tech.valteno.tops.domain.user.entity.request

import org.threeten.bp.LocalDate
import tech.valteno.mmonetworking.model.constant.Gender

/**
 * Every field has a default (empty strings, LocalDate.MIN, Gender.UNKNOWN), allowing no-argument
 * construction.
 */
data class CustomerUpdateRequestEntity(
    val firstname: String = "",
    val lastname: String = "",
    val dateOfBirth: LocalDate = LocalDate.MIN,
    val gender: Gender = Gender.UNKNOWN
)
