/*
 * Holds a province's code, id and name; any of them may be null.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Fragment

data class Province(
  val code: String?,
  val id: String?,
  val name: String?,
) : Fragment.Data
