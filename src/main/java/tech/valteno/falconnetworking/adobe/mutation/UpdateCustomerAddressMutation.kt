/*
 * Describes a GraphQL mutation that updates one customer address, picked by addressId, with the
 * values in input, and reads the saved address back through the customerAddress fragment. The
 * Apollo runtime takes the query text from document(). It writes the constructor values with
 * serializeVariables and parses the reply into Data through adapter(). rootField() supplies the
 * selection tree for that reply. The two constructor values are the only state, so equal arguments
 * give equal, interchangeable operations.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

import tech.valteno.falconnetworking.adobe.fragment.CustomerAddress
import tech.valteno.falconnetworking.adobe.mutation.adapter.UpdateCustomerAddressMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.UpdateCustomerAddressMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.UpdateCustomerAddressMutationSelections
import tech.valteno.falconnetworking.adobe.type.CustomerAddressInput

public data class UpdateCustomerAddressMutation(
  public val addressId: Int,
  public val input: CustomerAddressInput,
) : Mutation<UpdateCustomerAddressMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The variables adapter writes addressId and input under the names $addressId and $input that
    // the document declares.
    UpdateCustomerAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<UpdateCustomerAddressMutation.Data> =
      UpdateCustomerAddressMutation_ResponseAdapter.Data.obj()

  /**
   * The tree is rooted at "data" and typed as the schema's Mutation type, so the selections from
   * __root sit under the same key as the JSON reply.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = tech.valteno.falconnetworking.adobe.type.Mutation.type
  ).selections(
    selections = UpdateCustomerAddressMutationSelections.__root
  ).build()

  /**
   * The field is nullable, so a reply where the server returns null here still parses; callers
   * must check it before reading the address.
   */
  public data class Data(
    public val updateCustomerAddress: UpdateCustomerAddress?,
  ) : Mutation.Data

  /**
   * __typename is requested just before the fragment spread, and the response adapter fills
   * customerAddress with the fragment's fields.
   */
  public data class UpdateCustomerAddress(
    public val __typename: String,
    public val customerAddress: CustomerAddress,
  )

  public companion object {
    public const val OPERATION_ID: String = "37c2a4a49ff898cfb6f37ea21952c66980a5009230b22a346543cd6ec1fd70a6"

    /**
     * The operation and the fragment definition travel in one string because the server needs the
     * fragment text to resolve ...customerAddress.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation updateCustomerAddress(\$addressId: Int!, \$input: CustomerAddressInput!) { updateCustomerAddress(id: \$addressId, input: \$input) { __typename ...customerAddress } }  fragment customerAddress on CustomerAddress { id address_line address_name building city company country_code customer_address_type district district_id firstname middlename lastname full_tax_request full_tax_type vat_id house_no latitude location_name longitude postcode branch_id region { region region_code region_id } fax prefix suffix remark street subdistrict subdistrict_id telephone default_billing default_shipping }"

    public const val OPERATION_NAME: String = "updateCustomerAddress"
  }
}
