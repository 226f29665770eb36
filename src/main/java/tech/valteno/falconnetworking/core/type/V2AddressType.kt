package tech.valteno.falconnetworking.core.type

import com.apollographql.apollo3.api.EnumType

/**
 * *
 * Method of address
 * - `SHIPPING`: Address of shipping method
 * - `BILLING` : Address of billing
 */
enum class V2AddressType(
  val rawValue: String
) {
  SHIPPING("SHIPPING"),
  BILLING("BILLING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "V2AddressType",
        values = listOf("SHIPPING", "BILLING")
    )

    /**
     * Leaves out UNKNOWN__, unlike values().
     */
    fun knownValues(): Array<V2AddressType> = arrayOf(
        SHIPPING,
        BILLING,
    )

    /**
     * Exact, case-sensitive match; an unmatched or empty string yields UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): V2AddressType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
