/*
 * Models a customer record exchanged as JSON, mapping snake_case keys onto camelCase properties,
 * and is Parcelable so it can be passed between Android components. Moshi's generated adapter
 * builds it from JSON and uses each parameter's default for any missing key.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.MinLocalDate
import tech.valteno.mmonetworking.model.constant.Gender

/**
 * Every property has a default, so absent keys yield empty strings, zeros, empty lists or fresh
 * nested objects. createdAt and updatedAt default to the current UTC time when the object is
 * built, so two parses of the same payload can differ. dob is read through the adapter qualified
 * by MinLocalDate and defaults to LocalDate.MIN. phone is transient, so Moshi leaves it out of
 * JSON.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Customer(
  @Json(name = "store_id") val storeId: Int = 0,
  @Json(name = "firstname") val firstName: String = "",
  @Json(name = "addresses") val addresses: List<Address> = emptyList(),
  @Json(name = "gender") val gender: Gender = Gender.UNKNOWN,
  @Json(name = "prefix") val prefix: String = "",
  @Json(name = "created_at") val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
  @Json(name = "middlename") val middleName: String = "",
  @Json(name = "extension_attributes") val extensionAttributes: CustomerExtensionAttributes = CustomerExtensionAttributes(),
  @Json(name = "confirmation") val confirmation: String = "",
  @Json(name = "suffix") val suffix: String = "",
  @Json(name = "default_shipping") val defaultShipping: String = "",
  @Json(name = "lastname") val lastName: String = "",
  @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute> = emptyList(),
  @Json(name = "updated_at") val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
  @Json(name = "disable_auto_group_change") val disableAutoGroupChange: Int = 0,
  @Json(name = "group_id") val groupId: Int = 0,
  @MinLocalDate @Json(name = "dob") val dob: LocalDate = LocalDate.MIN,
  @Json(name = "id") val id: Int= 0,
  @Json(name = "default_billing") val defaultBilling: String = "",
  @Json(name = "website_id") val websiteId: Int = 0,
  @Json(name = "email") val email: String = "",
  @Json(name = "created_in") val createdIn: String = "",
  @Json(name = "taxvat") val taxVat: String = "",
  @Transient val phone: String = "",
  @Json(name = "tops_prime") val topsPrime: TopsPrime = TopsPrime(),
  @Json(name = "no_ask_to_merge") val noAskToMerge: Boolean = false
): Parcelable
