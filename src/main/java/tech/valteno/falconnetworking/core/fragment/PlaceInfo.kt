/*
 * Holds id and name from the PlaceInfo fragment; either may be null.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Fragment

data class PlaceInfo(
  val id: String?,
  val name: String?,
) : Fragment.Data
