/*
 * Describes the customer-data query as nested field lists joined bottom-up. Region fields go into
 * address fields, address and Tops Prime lists go into the customer profile, and card and error
 * lists go into the T1 profile. The root list holds two fields. customer is read in every run of
 * the query. getProfile is read only when the getT1Profile variable is true. Children must be
 * declared above their parents, because object properties initialise in order and a later one
 * would still be null when referenced.
 */
package tech.valteno.falconnetworking.adobe.query.selections

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import tech.valteno.falconnetworking.adobe.fragment.selections.apiErrorSelections
import tech.valteno.falconnetworking.adobe.type.ApiError
import tech.valteno.falconnetworking.adobe.type.Cards
import tech.valteno.falconnetworking.adobe.type.CountryCodeEnum
import tech.valteno.falconnetworking.adobe.type.Customer
import tech.valteno.falconnetworking.adobe.type.CustomerAddress
import tech.valteno.falconnetworking.adobe.type.CustomerAddressRegion
import tech.valteno.falconnetworking.adobe.type.GraphQLBoolean
import tech.valteno.falconnetworking.adobe.type.GraphQLFloat
import tech.valteno.falconnetworking.adobe.type.GraphQLInt
import tech.valteno.falconnetworking.adobe.type.GraphQLString
import tech.valteno.falconnetworking.adobe.type.ProfileOutput
import tech.valteno.falconnetworking.adobe.type.TopPrimeData

object GetCustomerDataQuerySelections {
  /**
   * Read under an address's region object. region_id is an Int here and is also requested directly
   * on the address, so both places carry it.
   */
  private val customerRegionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "region", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "region_code", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "region_id", 
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Fields of one address entry, all nullable. default_billing and default_shipping are Booleans
   * at this level but Strings on the customer itself, so the two must not be handled as one type.
   * street is a list of nullable strings. country_code is read as the CountryCodeEnum type, not as
   * text. latitude and longitude arrive as Strings.
   */
  private val customerAddressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "customer_id", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "country_id", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstname", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastname", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "telephone", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "building", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address_line", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subdistrict", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subdistrict_id", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "district", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "district_id", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "postcode", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address_name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "customer_address_type", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "full_tax_type", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "vat_id", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "company", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "branch_id", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country_code", 
      type = CountryCodeEnum.type
    ).build(),
    CompiledField.Builder(
      name = "default_billing", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "default_shipping", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "city", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street", 
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "location_name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "latitude", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "longitude", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "region_id", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "region", 
      type = CustomerAddressRegion.type
    )
    .selections(customerRegionSelections)
    .build()
  )

  /**
   * Read under the customer's tops_prime object. Each of these three fields is nullable, and
   * tops_prime_order_id is an Int, not a String.
   */
  private val topPrimeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_tops_prime_renew_fail_message", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "tops_prime_order_id", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "tops_prime_status", 
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Customer profile fields. Only is_subscribed and is_sharing_subscribed are declared notNull, so
   * those two must be present and non-null in a response. Every other field here, including the
   * addresses list and tops_prime, may come back null. customer_id is an Int in this query.
   * t1c_points_balance is a String, while the card balance read under getProfile is a Float.
   */
  private val customerProfileSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer_id", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "group_id", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "created_at", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updated_at", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created_in", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "default_billing", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "default_shipping", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "date_of_birth", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "gender", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "email", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstname", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastname", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "store_id", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "website_id", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "addresses", 
      type = CustomerAddress.type.list()
    )
    .selections(customerAddressSelections)
    .build(),
    CompiledField.Builder(
      name = "disable_auto_group_change", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_subscribed", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tax_id", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profile_image_s3_url", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "language", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_card", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_phone", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_email", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_dob", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_employee_id", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_firstname", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_gender", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_is_staff", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_lastname", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_points_balance", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "t1c_employee_bu_code", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_sharing_subscribed", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tops_prime", 
      type = TopPrimeData.type
    )
    .selections(topPrimeSelections)
    .build()
  )

  /**
   * Card entries read under getProfile.cards. points_balance is a Float and
   * expiry_points_this_year is an Int, so the two point values come in different numeric types.
   */
  private val cardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "card_no", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "card_type", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parent_member_name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expiry_points_this_year", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "points_balance", 
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "authority_type", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same pattern as the other fragment spreads. __typename is read as non-null so the shared
   * apiErrorSelections fragment can be matched against ApiError, its single possible type.
   */
  private val apiErrorFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ApiError",
      possibleTypes = listOf("ApiError")
    )
    .selections(apiErrorSelections.__root)
    .build()
  )

  /**
   * Fields of the T1 profile. cards is a nullable list of card objects. user_errors is a single
   * ApiError object, not a list, and is read through the fragment above. min_allowed_points,
   * max_allowed_points and conversion_rate are Ints, while status and mdc_match are nullable
   * Booleans.
   */
  private val t1ProfileSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "first_name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "last_name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "member_language_preference", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cards", 
      type = Cards.type.list()
    )
    .selections(cardSelections)
    .build(),
    CompiledField.Builder(
      name = "employee_id", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image_profile", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user_account_id", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "account_type", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "min_allowed_points", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max_allowed_points", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "conversion_rate", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "status", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "message", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mdc_match", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "user_errors", 
      type = ApiError.type
    )
    .selections(apiErrorFragmentSelections)
    .build()
  )

  /**
   * customer has no condition and is read on every run. getProfile carries a CompiledCondition on
   * getT1Profile with inverted = false, which works like an include directive. With that variable
   * true the field is read; with it false the field is left out, and its T1 profile fields are not
   * read.
   */
  private val customerDataRootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer", 
      type = Customer.type
    )
    .selections(customerProfileSelections)
    .build(),
    CompiledField.Builder(
      name = "getProfile",
      type = ProfileOutput.type
    )
    .condition(listOf(CompiledCondition(
      name = "getT1Profile",
      inverted = false
    )))
    .selections(t1ProfileSelections)
    .build()
  )

  val __root: List<CompiledSelection> = customerDataRootSelections
}
