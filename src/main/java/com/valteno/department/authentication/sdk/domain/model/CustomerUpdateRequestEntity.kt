/*
 * Holds the profile fields of a customer update, with defaults for any omitted values.
 */
package com.valteno.department.authentication.sdk.domain.model

import org.threeten.bp.LocalDate
import tech.valteno.mmonetworking.model.constant.Gender

data class CustomerUpdateRequestEntity(
        val firstname: String = "",
        val lastname: String = "",
        val dateOfBirth: LocalDate = LocalDate.MIN,
        val gender: Gender = Gender.UNKNOWN,
        val noAskToMerge: Boolean = false,
        val phone: String = ""
)
