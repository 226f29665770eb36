package tech.valteno.falconnetworking.core.type

import com.apollographql.apollo3.api.EnumType

/**
 * *
 * Gender options
 * - `MALE`  : Male gender
 * - `FEMALE`: Female gender
 * - `OTHER` : Other than Male and Female
 */
enum class V2Gender(
  val rawValue: String
) {
  MALE("MALE"),
  FEMALE("FEMALE"),
  OTHER("OTHER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "V2Gender",
        values = listOf("MALE", "FEMALE", "OTHER")
    )

    /**
     * Leaves out UNKNOWN__, unlike values().
     */
    fun knownValues(): Array<V2Gender> = arrayOf(
        MALE,
        FEMALE,
        OTHER,
    )

    /**
     * Exact, case-sensitive match; an unmatched or empty string yields UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): V2Gender = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
