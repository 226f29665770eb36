/*
 * Describes the updateCustomers GraphQL mutation for the Apollo Kotlin runtime. The single
 * CustomerUpdateInput is written out as the operation's variables by the variables adapter. The
 * query text, name and ID come from companion constants. The reply is parsed by the response
 * adapter into the nested Data, UpdateCustomerV2, Customer and Address classes, which follow the
 * selection set in the document string field for field.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.adapter.UpdateCustomersMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.UpdateCustomersMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.UpdateCustomersMutationSelections
import tech.valteno.falconnetworking.adobe.type.CountryCodeEnum
import tech.valteno.falconnetworking.adobe.type.CustomerUpdateInput

/**
 * Being a data class, two instances are equal exactly when their input values are equal.
 */
data class UpdateCustomersMutation(
  val input: CustomerUpdateInput
) : Mutation<UpdateCustomersMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes the whole mutation as the value so the adapter can read input from it and write it
   * under the variable name used in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateCustomersMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter for a JSON object; the result is non-nullable, so the
   * parsed data must be present.
   */
  override fun adapter(): Adapter<Data> = UpdateCustomersMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the same shape as the document string, rooted at a field named data. The type is
   * written in full because the plain name Mutation here refers to the Apollo interface.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
    name = "data", 
    type = tech.valteno.falconnetworking.adobe.type.Mutation.type
    ).selections(UpdateCustomersMutationSelections.__root).build()
  }

  /**
   * updateCustomerV2 is nullable, so a null value for that field in the reply parses without
   * failing.
   */
  data class Data(
    val updateCustomerV2: UpdateCustomerV2?
  ) : Mutation.Data

  data class UpdateCustomerV2(
    val customer: Customer
  )

  /**
   * Only is_subscribed and is_sharing_subscribed are non-nullable. The Deprecated annotations
   * carry the schema's messages, so code that reads those properties gets compiler warnings.
   */
  data class Customer(
    @Deprecated(message = "`id` is not needed as part of `Customer`, because on the server side, it can be identified based on the customer token used for authentication. There is no need to know customer ID on the client side.")
    val id: Int?,
    val customer_id: Int?,
    val profile_image_s3_url: String?,
    @Deprecated(message = "Customer group should not be exposed in the storefront scenarios.")
    val group_id: Int?,
    val default_billing: String?,
    val default_shipping: String?,
    val created_at: String?,
    val updated_at: String?,
    val created_in: String?,
    val date_of_birth: String?,
    val email: String?,
    val firstname: String?,
    val lastname: String?,
    val middlename: String?,
    val gender: Int?,
    val store_id: String?,
    val website_id: Int?,
    val phone: String?,
    val addresses: List<Address>?,
    val disable_auto_group_change: Boolean?,
    val is_subscribed: Boolean,
    val is_sharing_subscribed: Boolean,
    val prefix: String?,
    val suffix: String?,
    val taxvat: String?,
    val no_ask_to_merge: Boolean?
  )

  /**
   * In street and extension_attributes the list elements may be null. In custom_attributes they
   * may not.
   */
  data class Address(
    val firstname: String?,
    val city: String?,
    val prefix: String?,
    val region_id: Int?,
    val postcode: String?,
    val middlename: String?,
    val telephone: String?,
    val suffix: String?,
    val default_shipping: Boolean?,
    val lastname: String?,
    @Deprecated(message = "Custom attributes should not be put into a container.")
    val custom_attributes: List<Custom_attribute>?,
    val street: List<String?>?,
    val vat_id: String?,
    val company: String?,
    val id: Int?,
    @Deprecated(message = "`customer_id` is not needed as part of `CustomerAddress`. The `id` is a unique identifier for the addresses.")
    val customer_id: Int?,
    val region: Region?,
    val fax: String?,
    val default_billing: Boolean?,
    @Deprecated(message = "Use `country_code` instead.")
    val country_id: String?,
    val country_code: CountryCodeEnum?,
    val address_name: String?,
    val address_line: String?,
    val building: String?,
    val district_id: Int?,
    val district: String?,
    val subdistrict_id: Int?,
    val subdistrict: String?,
    val customer_address_type: String?,
    val full_tax_type: String?,
    val branch_id: String?,
    val latitude: String?,
    val longitude: String?,
    val location_name: String?,
    val extension_attributes: List<Extension_attribute?>?
  )

  data class Custom_attribute(
    val attribute_code: String?,
    val value: String?
  )

  data class Region(
    val region_id: Int?,
    val region: String?,
    val region_code: String?
  )

  data class Extension_attribute(
    val attribute_code: String?,
    val value: String?
  )

  companion object {
    // Returned by id() as the operation's fixed identifier, separate from the document text.
    const val OPERATION_ID: String =
        "0a880ac6981971d84cf16e650a3e02eb80ef1be11505b1a2f267814037b2a381"

    // A getter rather than a const, so the string is produced on each access. The backslash before
    // each dollar sign keeps $input literal instead of making it a Kotlin template.
    val OPERATION_DOCUMENT: String
      get() =
        "mutation updateCustomers(\$input: CustomerUpdateInput!) { updateCustomerV2(input: \$input) { customer { id customer_id profile_image_s3_url group_id default_billing default_shipping created_at updated_at created_in date_of_birth email firstname lastname middlename gender store_id website_id phone addresses { firstname city prefix region_id postcode middlename telephone suffix default_shipping lastname custom_attributes { attribute_code value } street vat_id company id customer_id region { region_id region region_code } fax default_billing country_id country_code address_name address_line building district_id district subdistrict_id subdistrict customer_address_type full_tax_type branch_id latitude longitude location_name extension_attributes { attribute_code value } } disable_auto_group_change is_subscribed is_sharing_subscribed prefix suffix taxvat no_ask_to_merge } } }"

    // Matches the operation name declared at the start of OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "updateCustomers"
  }
}
