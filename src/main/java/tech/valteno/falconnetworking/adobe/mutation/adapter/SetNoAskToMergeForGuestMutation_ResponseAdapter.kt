/*
 * Converts the JSON response of the setNoAskToMergeForGuest mutation to and from
 * SetNoAskToMergeForGuestMutation.Data. Data reads one top-level key and passes its object to the
 * nested SetNoAskToMergeForGuest adapter, which holds a single nullable success flag. Both read
 * keys with selectName and write them inside an object that the caller opens.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.SetNoAskToMergeForGuestMutation

object SetNoAskToMergeForGuestMutation_ResponseAdapter {

  object Data : Adapter<SetNoAskToMergeForGuestMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "setNoAskToMergeForGuest"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetNoAskToMergeForGuestMutation.Data {
      var _setNoAskToMergeForGuest: SetNoAskToMergeForGuestMutation.SetNoAskToMergeForGuest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key leaves the field null. Otherwise obj() steps into the
          // nested object before the inner adapter reads it.
          0 -> _setNoAskToMergeForGuest = SetNoAskToMergeForGuest.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetNoAskToMergeForGuestMutation.Data(
        setNoAskToMergeForGuest = _setNoAskToMergeForGuest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetNoAskToMergeForGuestMutation.Data) {
      writer.name("setNoAskToMergeForGuest")
      SetNoAskToMergeForGuest.obj().nullable().toJson(writer, customScalarAdapters, value.setNoAskToMergeForGuest)
    }
  }

  object SetNoAskToMergeForGuest : Adapter<SetNoAskToMergeForGuestMutation.SetNoAskToMergeForGuest> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetNoAskToMergeForGuestMutation.SetNoAskToMergeForGuest {
      // success is null, not false, when the response omits it, so null and false stay distinct
      // for callers.
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any index other than 0 ends the loop, so only the success key is ever stored.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetNoAskToMergeForGuestMutation.SetNoAskToMergeForGuest(
        success = _success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetNoAskToMergeForGuestMutation.SetNoAskToMergeForGuest) {
      // A null success is written as JSON null rather than dropped, so the key is always present
      // in the output.
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
