/*
 * Defines a GraphQL query, run through Apollo, that fetches the customer record and optionally a
 * profile, along with the typed classes its result decodes into. Apollo sends the fixed document
 * text (or its id) with the getT1Profile variable, which the variables adapter writes. It then
 * decodes the JSON reply through the response adapter into Data. In the document, getProfile
 * carries an @include directive tied to getT1Profile, so passing false asks the server to leave
 * that field out.
 */
package tech.valteno.falconnetworking.adobe.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.fragment.ApiError
import tech.valteno.falconnetworking.adobe.query.adapter.GetCustomerDataQuery_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.adapter.GetCustomerDataQuery_VariablesAdapter
import tech.valteno.falconnetworking.adobe.query.selections.GetCustomerDataQuerySelections
import tech.valteno.falconnetworking.adobe.type.CountryCodeEnum

/**
 * The single query variable; its value decides whether the getProfile selection is included in the
 * response.
 */
data class GetCustomerDataQuery(
    val getT1Profile: Boolean
) : Query<GetCustomerDataQuery.Data> {
    /**
     * Returns a fixed hash string naming this operation; Apollo can send it in place of the full
     * document when persisted queries are used.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps the generated Data adapter so it reads and writes Data as a JSON object.
     */
    override fun adapter(): Adapter<Data> = GetCustomerDataQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the compiled field tree, rooted at the schema's Query type, from the generated
     * selections; Apollo's normalized cache uses this tree to walk the response.
     */
    override fun rootField(): CompiledField  = CompiledField.Builder(
        "data",
        tech.valteno.falconnetworking.adobe.type.Query.type
    ).selections(GetCustomerDataQuerySelections.__root).build()

    /**
     * Delegates to the generated variables adapter, which writes getT1Profile into the request's
     * variables object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetCustomerDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }


    data class Data(
        val customer: Customer?,
        val getProfile: GetProfile?
    ) : Query.Data

    /**
     * Mirrors the customer selection field for field. Only is_subscribed and is_sharing_subscribed
     * are non-null, so the response adapter expects a value for them.
     */
    data class Customer(
        val customer_id: Int?,
        @Deprecated(message = "Customer group should not be exposed in the storefront scenarios.")
        val group_id: Int?,
        val created_at: String?,
        val updated_at: String?,
        val created_in: String?,
        val default_billing: String?,
        val default_shipping: String?,
        val date_of_birth: String?,
        val gender: Int?,
        val email: String?,
        val firstname: String?,
        val lastname: String?,
        val store_id: String?,
        val website_id: Int?,
        val addresses: List<Address>?,
        val disable_auto_group_change: Boolean?,
        val is_subscribed: Boolean,
        val tax_id: String?,
        val phone: String?,
        val profile_image_s3_url: String?,
        val language:String?,
        val t1c_card: String?,
        val t1c_phone: String?,
        val t1c_email: String?,
        val t1c_dob: String?,
        val t1c_employee_id: String?,
        val t1c_firstname: String?,
        val t1c_gender: String?,
        val t1c_is_staff: String?,
        val t1c_lastname: String?,
        val t1c_points_balance: String?,
        val t1c_employee_bu_code: String?,
        val is_sharing_subscribed: Boolean,
        val tops_prime: Tops_prime?

    )

    data class Region(
        val region: String?,
        val region_code: String?,
        val region_id: Int?
    )

    /**
     * One entry of Customer.addresses. street is a list whose items may themselves be null, and
     * region nests a Region object.
     */
    data class Address(
        val id: Int?,
        @Deprecated(message = "`customer_id` is not needed as part of `CustomerAddress`. The `id` is a unique identifier for the addresses.")
        val customer_id: Int?,
        @Deprecated(message = "Use `country_code` instead.")
        val country_id: String?,
        val firstname: String?,
        val lastname: String?,
        val telephone: String?,
        val building: String?,
        val address_line: String?,
        val subdistrict: String?,
        val subdistrict_id: Int?,
        val district: String?,
        val district_id: Int?,
        val postcode: String?,
        val address_name: String?,
        val customer_address_type: String?,
        val full_tax_type: String?,
        val vat_id: String?,
        val company: String?,
        val branch_id: String?,
        val country_code: CountryCodeEnum?,
        val default_billing: Boolean?,
        val default_shipping: Boolean?,
        val city: String?,
        val street: List<String?>?,
        val location_name: String?,
        val latitude: String?,
        val longitude: String?,
        val region_id: Int?,
        val region: Region?
    )

    /**
     * Holds the three tops_prime fields selected under customer; each may be null.
     */
    data class Tops_prime(
        val is_tops_prime_renew_fail_message : Boolean?,
        val tops_prime_order_id : Int?,
        val tops_prime_status : Boolean?
    )

    /**
     * Selected only when getT1Profile is true. cards may be null, and individual cards in the list
     * may also be null.
     */
    data class GetProfile(
        val first_name: String?,
        val last_name: String?,
        val member_language_preference: String?,
        val cards: List<Card?>?,
        val employee_id: String?,
        val image_profile: String?,
        val user_account_id: String?,
        val account_type: String?,
        val min_allowed_points: Int?,
        val max_allowed_points: Int?,
        val conversion_rate: Int?,
        val status: Boolean?,
        val message: String?,
        val mdc_match: Boolean?,
        val user_errors: User_errors?
    )

    /**
     * One element of GetProfile.cards. points_balance is decoded as a Double, while
     * expiry_points_this_year is an Int.
     */
    data class Card(
        val card_no: String?,
        val card_type: String?,
        val parent_member_name: String?,
        val expiry_points_this_year: Int?,
        val points_balance: Double?,
        val authority_type: String?
    )

    /**
     * Matches the user_errors selection, which asks for __typename and spreads the apiError
     * fragment (code, name, description) defined on ApiError.
     */
    data class User_errors(
        val __typename: String,
        val apiError: ApiError
    )

    companion object {
        const val OPERATION_ID: String =
            "6d08eea4a048580d38a5d5f7825e01d703e22ac6bca8940b87e179627a4185b9"

        const val OPERATION_NAME: String =
            "GetCustomerData"

        // The query text itself. The \$ escapes stop Kotlin from reading $getT1Profile as a string
        // template. Field names and nesting here must stay in line with the data classes above and
        // the generated adapters.
        val OPERATION_DOCUMENT: String
            get() = "query GetCustomerData(\$getT1Profile: Boolean!) { customer { customer_id group_id created_at updated_at created_in default_billing default_shipping date_of_birth gender email firstname lastname store_id website_id addresses { id customer_id country_id firstname lastname telephone building address_line subdistrict subdistrict_id district district_id postcode address_name customer_address_type full_tax_type vat_id company branch_id country_code default_billing default_shipping city street location_name latitude longitude region_id region { region region_code region_id } } disable_auto_group_change is_subscribed tax_id phone profile_image_s3_url language t1c_card t1c_phone t1c_email t1c_dob t1c_employee_id t1c_firstname t1c_gender t1c_is_staff t1c_lastname t1c_points_balance t1c_employee_bu_code is_sharing_subscribed tops_prime { is_tops_prime_renew_fail_message tops_prime_order_id tops_prime_status } } getProfile @include(if: \$getT1Profile) { first_name last_name member_language_preference cards { card_no card_type parent_member_name expiry_points_this_year points_balance authority_type } employee_id image_profile user_account_id account_type min_allowed_points max_allowed_points conversion_rate status message mdc_match user_errors { __typename ...apiError } } }  fragment apiError on ApiError { code name description }"
    }
}
