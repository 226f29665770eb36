/*
 * Converts the CheckEmailQuery JSON response to and from its Kotlin model in two nested layers.
 * Data handles the top-level isEmailAvailable object and passes its contents to IsEmailAvailable,
 * which reads or writes the single nullable is_email_available boolean. For example,
 * {"isEmailAvailable":{"is_email_available":true}} becomes Data(IsEmailAvailable(true)), and an
 * absent or null key leaves the matching property null.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.query.CheckEmailQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CheckEmailQuery_ResponseAdapter {
  object Data : Adapter<CheckEmailQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("isEmailAvailable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEmailQuery.Data {
      var isEmailAvailable: CheckEmailQuery.IsEmailAvailable? = null
      while(true) {
        // selectName maps each key to its index in RESPONSE_NAMES, so branch 0 must stay paired
        // with the first list entry; any result with no branch ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens and closes the nested JSON object without buffering it, and
          // nullable() turns a JSON null into a null property.
          0 -> isEmailAvailable =
              IsEmailAvailable.obj(false).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return CheckEmailQuery.Data(
        isEmailAvailable = isEmailAvailable
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckEmailQuery.Data,
    ) {
      // Only the field name and value are written here; the enclosing braces come from whoever
      // calls this adapter.
      writer.name("isEmailAvailable")
      IsEmailAvailable.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.isEmailAvailable)
    }
  }

  /**
   * Reads and writes the inner object, whose only key is is_email_available.
   */
  object IsEmailAvailable : Adapter<CheckEmailQuery.IsEmailAvailable> {
    val RESPONSE_NAMES: List<String> = listOf("is_email_available")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckEmailQuery.IsEmailAvailable {
      var is_email_available: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null stays null rather than failing, so the model's boolean can be true, false
          // or null.
          0 -> is_email_available = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CheckEmailQuery.IsEmailAvailable(
        is_email_available = is_email_available
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckEmailQuery.IsEmailAvailable,
    ) {
      writer.name("is_email_available")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.is_email_available)
    }
  }
}
