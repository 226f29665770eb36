/*
 * Declares a GraphQL query with no variables that fetches six nullable integer OTP settings from
 * the store configuration. Apollo sends the text from document() with the id and name below, and
 * reads the response through the generated response adapter into Data and StoreConfig. rootField()
 * ties the selections to the schema's Query type.
 */
package tech.valteno.falconnetworking.adobe.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.adapter.GetOtpConfigurationQuery_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.selections.GetOtpConfigurationQuerySelections

class GetOtpConfigurationQuery : Query<GetOtpConfigurationQuery.Data> {
    override fun adapter(): Adapter<Data> = GetOtpConfigurationQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The query holds no state, so any two instances of this exact class are equal; hashCode uses
     * the class's hash to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        return (other != null && other::class.java == this::class.java)
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField {
    return CompiledField.Builder(
          name = "data", type = tech.valteno.falconnetworking.adobe.type.Query.type)
          .selections(GetOtpConfigurationQuerySelections.__root)
          .build()
    }

    /**
     * Left empty because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
    }

    data class Data(
        val storeConfig: StoreConfig?
    ) : Query.Data

    /**
     * Each property mirrors one field selected in OPERATION_DOCUMENT.
     */
    data class StoreConfig(
        val max_try: Int?,
        val otp_expired_time: Int?,
        val otp_validation_time: Int?,
        val otp_locking_period: Int?,
        val interval_reminder: Int?,
        val resend_otp: Int?
    )

    companion object {
        const val OPERATION_ID: String =
                "44373afdaeed546befeeb4ed54014dc967457be6a2716ff9a894786ec7c7e9dd"

        /**
         * The field names here must match StoreConfig's properties and the selections used by
         * rootField.
         */
        val OPERATION_DOCUMENT: String
            get() =
            "query GetOtpConfigurationQuery { storeConfig { max_try otp_expired_time otp_validation_time otp_locking_period interval_reminder resend_otp } }"

        const val OPERATION_NAME: String = "GetOtpConfigurationQuery"
    }
}
