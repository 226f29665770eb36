/*
 * Maps the core networking gender onto the other module's gender enum; OTHER becomes UNSPECIFIED,
 * and UNKNOWN or any other value becomes UNKNOWN.
 */
package tech.valteno.tops.base.extension

import tech.valteno.falconnetworking.model.CoreGender
import tech.valteno.mmonetworking.model.constant.Gender

fun CoreGender.toGender(): Gender {
    return when (this) {
        CoreGender.FEMALE -> Gender.FEMALE
        CoreGender.MALE -> Gender.MALE
        CoreGender.OTHER -> Gender.UNSPECIFIED
        CoreGender.UNKNOWN -> Gender.UNKNOWN
        else -> Gender.UNKNOWN
    }
}
