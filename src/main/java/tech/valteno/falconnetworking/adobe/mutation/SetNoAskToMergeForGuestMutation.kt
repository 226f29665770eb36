/*
 * Describes a GraphQL mutation that sends a mobile number and reads back a success flag. It
 * follows the same request flow as the other operations: the runtime builds the request from id,
 * name and document, and writes the mobile variable through the variables adapter. The reply is
 * parsed into Data with the response adapter. The root field describes the expected shape. A
 * missing result or missing flag arrives as null.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import tech.valteno.falconnetworking.adobe.mutation.adapter.SetNoAskToMergeForGuestMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.SetNoAskToMergeForGuestMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.SetNoAskToMergeForGuestMutationSelections

data class SetNoAskToMergeForGuestMutation(
    val mobile: String,
) : Mutation<SetNoAskToMergeForGuestMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SetNoAskToMergeForGuestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the field-level Data adapter so it reads and writes a whole JSON object.
     */
    override fun adapter(): Adapter<Data> = SetNoAskToMergeForGuestMutation_ResponseAdapter.Data.obj()

    /**
     * Gives the runtime the selection tree under the root data field, typed as the schema's
     * Mutation type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = tech.valteno.falconnetworking.adobe.type.Mutation.type,
    ).selections(SetNoAskToMergeForGuestMutationSelections.__root).build()

    data class Data(
        val setNoAskToMergeForGuest: SetNoAskToMergeForGuest?,
    ) : Mutation.Data

    /**
     * Only success is selected, so any other result fields the server may have never reach this
     * class.
     */
    data class SetNoAskToMergeForGuest(
        val success: Boolean?,
    )

    companion object {
        const val OPERATION_ID: String =
            "26383dd32d7c9a0420a651332f5c8126a485f7108b938201614090d5fc56d749"
        /**
         * This name starts with a lowercase letter, unlike SendMobileOtp, and must stay identical
         * to the name in the document.
         */
        const val OPERATION_NAME: String = "setNoAskToMergeForGuest"
        val OPERATION_DOCUMENT: String
            get() =
                "mutation setNoAskToMergeForGuest(\$mobile: String!) { setNoAskToMergeForGuest(input: { mobile: \$mobile } ) { success } }"
    }
}
