/*
 * Writes SetNoAskToMergeForGuestMutation's single variable, mobile, as one JSON string entry in an
 * object the caller has opened; decoding throws.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.mutation.SetNoAskToMergeForGuestMutation

/**
 * Writes the variables of SetNoAskToMergeForGuestMutation under the names the document declares; variables are never read back.
 */
object SetNoAskToMergeForGuestMutation_VariablesAdapter : Adapter<SetNoAskToMergeForGuestMutation> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetNoAskToMergeForGuestMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetNoAskToMergeForGuestMutation,
  ) {
    // StringAdapter accepts only a non-null String, so mobile is never written as JSON null.
    // Renaming the key would break its match with the document's variable.
    writer.name("mobile")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobile)
  }
}
