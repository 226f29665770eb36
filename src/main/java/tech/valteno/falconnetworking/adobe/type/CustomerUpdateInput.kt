package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.Optional

/**
 * The attributes of the customer's personal information
 */
data class CustomerUpdateInput (
  val allow_remote_shopping_assistance: Optional<Boolean?> = Optional.Absent,
  val date_of_birth: Optional<String?> = Optional.Absent,
  val dob: Optional<String?> = Optional.Absent,
  val firstname: Optional<String?> = Optional.Absent,
  val gender: Optional<Int?> = Optional.Absent,
  val is_sharing_subscribed: Optional<Boolean?> = Optional.Absent,
  val is_subscribed: Optional<Boolean?> = Optional.Absent,
  val language: Optional<String?> = Optional.Absent,
  val lastname: Optional<String?> = Optional.Absent,
  val middlename: Optional<String?> = Optional.Absent,
  val no_ask_to_merge: Optional<Boolean?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val prefix: Optional<String?> = Optional.Absent,
  val suffix: Optional<String?> = Optional.Absent,
  val tax_id: Optional<String?> = Optional.Absent,
  val taxvat: Optional<String?> = Optional.Absent
)
