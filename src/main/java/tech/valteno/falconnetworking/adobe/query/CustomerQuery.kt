/*
 * Describes the customer GraphQL operation, which takes no variables. adapter() parses the
 * response into Data, whose optional Customer pairs __typename with the fields gathered by the
 * customer fragment. rootField() supplies the selection tree. The document string carries both
 * fragment definitions, customer and the customerAddress fragment it spreads into addresses, so
 * the full field set travels with the request.
 */
package tech.valteno.falconnetworking.adobe.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.adapter.CustomerQuery_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.selections.CustomerQuerySelections

class CustomerQuery : Query<CustomerQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // This query takes no variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = CustomerQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data",
            type = tech.valteno.falconnetworking.adobe.type.Query.type)
            .selections(CustomerQuerySelections.__root)
            .build()

    /**
     * __typename is selected alongside the fragment spread. The fragment's fields are held in the
     * separate fragment class rather than flattened onto this one.
     */
    data class Customer(
        val __typename: String,
        val customer: tech.valteno.falconnetworking.adobe.fragment.Customer,
    )

    data class Data(
        val customer: Customer?,
    ) : Query.Data

    /**
     * With no properties to compare, equality rests on the class alone. Every CustomerQuery
     * instance therefore equals every other one, and hashCode returns the same class-based value
     * for all of them, which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String = "c26ed9f15db610bd77b695eb62ef17043d391d7d323e8c8d00c283e4cbfbbabf"

        val OPERATION_DOCUMENT: String =
            "query customer { customer { __typename ...customer } }  fragment customerAddress on CustomerAddress { id address_line address_name building city company country_code customer_address_type district district_id firstname middlename lastname full_tax_request full_tax_type vat_id house_no latitude location_name longitude postcode branch_id region { region region_code region_id } fax prefix suffix remark street subdistrict subdistrict_id telephone default_billing default_shipping }  fragment customer on Customer { customer_id date_of_birth created_at default_billing default_shipping email firstname lastname phone prefix profile_image_s3_url gender middlename suffix taxvat addresses { __typename ...customerAddress } tops_prime { is_tops_prime_renew_fail_message tops_prime_order_id tops_prime_status } no_ask_to_merge }"

        const val OPERATION_NAME: String = "customer"
    }
}
