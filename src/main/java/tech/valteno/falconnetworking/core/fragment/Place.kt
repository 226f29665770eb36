/*
 * Holds the id and name selected by the Place fragment, both required.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Fragment

data class Place(
  val id: String,
  val name: String,
) : Fragment.Data
