/*
 * Holds the arguments for a customer-creation input object, where only firstname and lastname are
 * required.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.Optional

/**
 * Each Optional field defaults to Optional.Absent, which leaves it out of the request, while
 * Optional.Present(null) sends an explicit null.
 */
data class SocialMediaCreateCustomerInput(
  val browser_data: Optional<BrowserData> = Optional.Absent,
  val consent_marketing_status: Optional<Boolean?> = Optional.Absent,
  val consent_privacy_status: Optional<Boolean?> = Optional.Absent,
  val consent_privacy_version: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val firstname: String,
  val is_subscribed: Optional<Int?> = Optional.Absent,
  val lastname: String,
  val mobile_number: Optional<String?> = Optional.Absent,
  val provider: Optional<String?> = Optional.Absent
)
