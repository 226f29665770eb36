package tech.valteno.falconnetworking.adobe.fragment

import com.apollographql.apollo3.api.Fragment

// @generated

data class CustomerToken(
  val token: String?
) : Fragment.Data
