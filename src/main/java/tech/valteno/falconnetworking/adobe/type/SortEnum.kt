/*
 * Maps the raw ASC and DESC sort strings to enum constants, with a fallback constant.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.EnumType

enum class SortEnum(
  val rawValue: String
) {
  ASC("ASC"),
  DESC("DESC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SortEnum", listOf("ASC", "DESC"))

    fun knownValues(): Array<SortEnum> = arrayOf(
      ASC,
      DESC,
    )

    /**
     * Matching is case-sensitive, so "asc" returns UNKNOWN__, which knownValues and type leave
     * out.
     */
    fun safeValueOf(rawValue: String): SortEnum = values().find { it.rawValue == rawValue }
      ?: UNKNOWN__
  }
}
