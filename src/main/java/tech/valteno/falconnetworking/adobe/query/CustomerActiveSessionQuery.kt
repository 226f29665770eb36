/*
 * Describes the customerActiveSession GraphQL operation for Apollo Kotlin. The query carries one
 * customer token, which serializeVariables writes through the variables adapter. adapter() turns
 * the JSON response into Data, which nests a CustomerActiveSession holding a list of session
 * records. rootField() supplies the selection tree the runtime walks alongside the response. The
 * nested classes have one property per distinct selected field name.
 */
package tech.valteno.falconnetworking.adobe.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.adapter.CustomerActiveSessionQuery_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.adapter.CustomerActiveSessionQuery_VariablesAdapter
import tech.valteno.falconnetworking.adobe.query.selections.CustomerActiveSessionQuerySelections

/**
 * As a data class, two queries with the same customer_token compare equal, and that token is the
 * only input the operation sends.
 */
data class CustomerActiveSessionQuery(
    val customer_token: String,
) : Query<CustomerActiveSessionQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The document declares $customer_token as String!, and the non-null Kotlin property already
     * guarantees a value is always written here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CustomerActiveSessionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CustomerActiveSessionQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data",
            type = tech.valteno.falconnetworking.adobe.type.Query.type)
            .selections(CustomerActiveSessionQuerySelections.__root)
            .build()

    data class CustomerActiveSession(
        val customer_id: String?,
        val message: String?,
        val customer_session_data: List<Customer_session_datum?>?,
    )

    /**
     * Both the list and each entry in it may be null, so callers must handle a missing list as
     * well as null holes inside it. Every field, including datetime and the coordinates, arrives
     * as a nullable string.
     */
    data class Customer_session_datum(
        val ip: String?,
        val region: String?,
        val agent: String?,
        val browser_details: String?,
        val bu_details: String?,
        val datetime: String?,
        val device_details: String?,
        val lattitude: String?,
        val longitude: String?,
        val timezone: String?,
        val token: String?,
    )

    data class Data(
        val customerActiveSession: CustomerActiveSession?,
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String = "17e52d174d005672789d7e651864c24aaba6516cf0706945350b6e7a0109c5bd"

        val OPERATION_DOCUMENT: String =
            "query customerActiveSession(\$customer_token: String!) { customerActiveSession(customer_token: \$customer_token) { customer_id message customer_session_data { ip region agent browser_details bu_details datetime device_details ip lattitude longitude region timezone token } } }"

        const val OPERATION_NAME: String = "customerActiveSession"
    }
}
