package tech.valteno.falconnetworking.core.type

import com.apollographql.apollo3.api.EnumType

/**
 * *
 * Tax type
 * - `PERSONAL`  : Personal tax
 * - `COMPANY`   : Company tax
 */
enum class V2TaxType(
  val rawValue: String
) {
  PERSONAL("PERSONAL"),
  COMPANY("COMPANY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "V2TaxType",
        values = listOf("PERSONAL", "COMPANY")
    )

    /**
     * Leaves out UNKNOWN__, unlike values().
     */
    fun knownValues(): Array<V2TaxType> = arrayOf(
        PERSONAL,
        COMPANY,
    )

    /**
     * Exact, case-sensitive match; an unmatched or empty string yields UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): V2TaxType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
