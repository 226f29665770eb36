/*
 * Describes a GraphQL mutation that asks the server to send a one-time code to a mobile number for
 * a given event. The Apollo runtime reads id, name and document to build the request. It calls
 * serializeVariables to write mobileNumber and event, and parses the reply into Data with the
 * response adapter. Every response field is nullable, so fields the server leaves out arrive as
 * null.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import tech.valteno.falconnetworking.adobe.mutation.adapter.SendMobileOtpMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.SendMobileOtpMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.SendMobileOtpMutationSelections

data class SendMobileOtpMutation(
    val mobileNumber: String,
    val event: String,
) : Mutation<SendMobileOtpMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes this instance's two properties as the operation's variables, under the names used
        // in the document.
        SendMobileOtpMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the field-level Data adapter so it reads and writes a whole JSON object.
     */
    override fun adapter(): Adapter<Data> = SendMobileOtpMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = tech.valteno.falconnetworking.adobe.type.Mutation.type,
    ).selections(SendMobileOtpMutationSelections.__root).build()

    data class Data(
        val sendMobileOtp: SendMobileOtp?,
    ) : Mutation.Data

    /**
     * Property names stay snake_case to match the field names selected in the document.
     */
    data class SendMobileOtp(
        val otp_reference_code: String?,
        val message: String?,
        val message_code: String?,
        val timer: Int?,
        val retry_count: Int?,
        val mobile_number: String?,
        val name: String?,
    )

    companion object {
        const val OPERATION_ID: String =
            "58d7bc2cdd779a076f741c64a1c62bb59ccc581dcc7f8f93f9ff395547324c9f"
        const val OPERATION_NAME: String = "SendMobileOtp"
        val OPERATION_DOCUMENT: String
            get() =
                "mutation SendMobileOtp(\$mobileNumber: String!, \$event: String!) { SendMobileOtp(input: { mobile_number: \$mobileNumber event: \$event } ) { otp_reference_code message message_code timer retry_count mobile_number name } }"
    }
}
