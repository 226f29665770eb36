/*
 * Normalizes gender values from two sources, integer slugs of the Gender constants and the
 * V2Gender type, into one parcelable sealed set of four singleton cases.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.falconnetworking.core.type.V2Gender
import tech.valteno.mmonetworking.model.constant.Gender

sealed class CoreGender : Parcelable {
    @Parcelize
    object MALE : CoreGender()
    @Parcelize
    object FEMALE : CoreGender()
    @Parcelize
    object OTHER : CoreGender()
    @Parcelize
    object UNKNOWN : CoreGender()

    companion object {
        /**
         * A null value or any integer matching none of the four slugs yields UNKNOWN, so callers
         * never receive null.
         */
        fun fromRawGender(rawGender: Int?): CoreGender {
            return when (rawGender) {
                Gender.MALE.slug -> MALE
                Gender.FEMALE.slug -> FEMALE
                // An unspecified gender is reported as OTHER, not UNKNOWN.
                Gender.UNSPECIFIED.slug -> OTHER
                Gender.UNKNOWN.slug -> UNKNOWN
                else -> UNKNOWN
            }
        }

        /**
         * Null and any V2Gender value not listed fall through to UNKNOWN.
         */
        fun fromV2Gender(v2Gender: V2Gender?): CoreGender =
            when (v2Gender) {
                V2Gender.MALE -> MALE
                V2Gender.FEMALE -> FEMALE
                V2Gender.OTHER -> OTHER
                V2Gender.UNKNOWN__ -> UNKNOWN
                else -> UNKNOWN
            }
    }
}
