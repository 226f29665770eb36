/*
 * Gender values, each pairing a numeric id with a display string resource.
 */
package com.valteno.department.authentication.sdk.presentation.model

import androidx.annotation.StringRes
import com.valteno.department.authentication.sdk.R

enum class CTOProfileGender(val genderId: Int, @StringRes val stringRes: Int) {

    UNKNOWN(0, R.string.profile_other),

    MALE(1, R.string.profile_male),

    FEMALE(4, R.string.profile_female),

    UNSPECIFIED(7, R.string.profile_unspecified);

    companion object {
        private val genderMap = values().associateBy(CTOProfileGender::genderId)

        /**
         * Looks up the id in a map built once from all values; an unlisted id such as 2 falls back
         * to UNKNOWN (id 0).
         */
        fun fromGenderId(genderId: Int) = genderMap[genderId] ?: UNKNOWN
    }
}
