/*
 * Holds customer profile fields that match the update request, plus a profile image string.
 */
package com.valteno.department.authentication.sdk.domain.model

import org.threeten.bp.LocalDate
import tech.valteno.mmonetworking.model.constant.Gender

/**
 * Equality compares all seven fields, including profileImage.
 */
data class CustomerUpdateResponseEntity(
        val firstname: String = "",
        val lastname: String = "",
        val dateOfBirth: LocalDate = LocalDate.MIN,
        val gender: Gender = Gender.UNKNOWN,
        val profileImage: String = "",
        val noAskToMerge: Boolean = false,
        val phone: String = ""
)
