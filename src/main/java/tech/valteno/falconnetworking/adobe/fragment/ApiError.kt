/*
 * Holds the nullable code, name and description fields of an API error.
 */
package tech.valteno.falconnetworking.adobe.fragment

import com.apollographql.apollo3.api.Fragment

data class ApiError(
  val code: String?,
  val name: String?,
  val description: String?
) : Fragment.Data
