/*
 * Defines the Apollo mutation that sends one CustomerAddressInput and receives the created
 * address. The client reads the fixed operation text through id, document and name, and writes the
 * input with serializeVariables through the variables adapter. It then parses the response into
 * Data with adapter. rootField links that response shape to the mutation's compiled selections,
 * and the companion constants supply the identifier, text and name.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.fragment.CustomerAddress
import tech.valteno.falconnetworking.adobe.mutation.adapter.AddCustomerAddressMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.AddCustomerAddressMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.AddCustomerAddressMutationSelections
import tech.valteno.falconnetworking.adobe.type.CustomerAddressInput

/**
 * input is non-null, matching the CustomerAddressInput! declared for $input in the operation text.
 */
data class AddCustomerAddressMutation(
  val input: CustomerAddressInput
) : Mutation<AddCustomerAddressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole mutation instance, so the variables adapter takes input from it.
    AddCustomerAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the response data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = AddCustomerAddressMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a new field named data of the schema Mutation type on each call. The fully qualified
   * type name keeps it apart from the imported Apollo Mutation interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = tech.valteno.falconnetworking.adobe.type.Mutation.type
  ).selections(
    selections = AddCustomerAddressMutationSelections.__root
  ).build()

  /**
   * createCustomerAddress is nullable, so a response with null for it still parses and callers
   * must check it.
   */
  data class Data(
    val createCustomerAddress: CreateCustomerAddress?
  ) : Mutation.Data

  /**
   * Pairs __typename with the customerAddress fragment, matching the selection __typename
   * ...customerAddress in the document.
   */
  data class CreateCustomerAddress(
    val __typename: String,
    val customerAddress: CustomerAddress
  )

  companion object {
    /**
     * Returned unchanged by id(); being const, it is inlined at compile time.
     */
    const val OPERATION_ID: String =
        "4d67c44acaf8f22977194479f0b14d22ed24d444913cbaf4d1e613fbf58f64a2"

    /**
     * This is a getter, so the string is built on each read. ${'$'} emits a literal dollar sign,
     * so Kotlin does not treat $input as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation addCustomerAddress(${'$'}input: CustomerAddressInput!) { createCustomerAddress(input: ${'$'}input) { __typename ...customerAddress } }  fragment customerAddress on CustomerAddress { id address_line address_name building city company country_code customer_address_type district district_id firstname middlename lastname full_tax_request full_tax_type vat_id house_no latitude location_name longitude postcode branch_id region { region region_code region_id } fax prefix suffix remark street subdistrict subdistrict_id telephone default_billing default_shipping }"

    const val OPERATION_NAME: String = "addCustomerAddress"
  }
}
