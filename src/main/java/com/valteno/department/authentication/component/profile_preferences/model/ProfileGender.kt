/*
 * Gender choices for a profile, each with a numeric id and a label string resource; looking up an
 * unmatched id gives UNKNOWN.
 */
package com.valteno.department.authentication.component.profile_preferences.model

import androidx.annotation.StringRes
import com.valteno.department.authentication.R

enum class ProfileGender(
    val genderId: Int,
    @StringRes val stringRes: Int,
) {

    UNKNOWN(0, R.string.profile_other),
    MALE(2, R.string.profile_male),
    FEMALE(5, R.string.profile_female),
    UNSPECIFIED(8, R.string.profile_unspecified);

    companion object {
        private val genderMap = entries.associateBy { it.genderId }
        /**
         * For example, 5 gives FEMALE and 3 gives UNKNOWN.
         */
        fun fromGenderId(genderId: Int): ProfileGender = genderMap[genderId] ?: UNKNOWN
    }
}
