/*
 * Converts the GetT1ProfileResponse fragment between JSON and its Kotlin classes. The outer
 * adapter reads mdcMatch, mdcProfile and t1Profile, and hands the two object fields to MdcProfile
 * and T1Profile, wrapped as buffered, nullable object adapters. Each nested adapter reads
 * __typename, rewinds, and passes the same object to a fragment adapter (Customer or
 * T1ProfileData), so one JSON object fills two parts of the Kotlin value. Writing follows the same
 * path in reverse.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
    "UNCHECKED_CAST",
    "KotlinRedundantDiagnosticSuppress",
    "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier",
)
object GetT1ProfileResponseImpl_ResponseAdapter {
  object GetT1ProfileResponse: Adapter<tech.valteno.falconnetworking.core.fragment.GetT1ProfileResponse> {
    /**
     * selectName returns the position of a name in this list, so the when branches 0 to 2 must
     * stay in the same order as these names.
     */
    val RESPONSE_NAMES: List<String> = listOf("mdcMatch", "mdcProfile", "t1Profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        tech.valteno.falconnetworking.core.fragment.GetT1ProfileResponse {
      var mdcMatch: Boolean? = null
      var mdcProfile: tech.valteno.falconnetworking.core.fragment.GetT1ProfileResponse.MdcProfile? = null
      var t1Profile: tech.valteno.falconnetworking.core.fragment.GetT1ProfileResponse.T1Profile? = null
      // Fields may arrive in any order, and a repeated name overwrites the earlier value. Any
      // result other than 0 to 2 ends the loop, and fields that never appeared stay null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mdcMatch = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole object so that the rewind inside MdcProfile.fromJson can
          // read it again; nullable() turns a JSON null into a null field.
          1 -> mdcProfile = MdcProfile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> t1Profile = T1Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return tech.valteno.falconnetworking.core.fragment.GetT1ProfileResponse(
        mdcMatch = mdcMatch,
        mdcProfile = mdcProfile,
        t1Profile = t1Profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.core.fragment.GetT1ProfileResponse,
    ) {
      // Only field names and values are written here; the enclosing JSON object is opened and
      // closed by whoever calls toJson.
      writer.name("mdcMatch")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mdcMatch)
      writer.name("mdcProfile")
      MdcProfile.obj(true).nullable().toJson(writer, customScalarAdapters, value.mdcProfile)
      writer.name("t1Profile")
      T1Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.t1Profile)
    }
  }

  object MdcProfile: Adapter<tech.valteno.falconnetworking.core.fragment.GetT1ProfileResponse.MdcProfile> {
    /**
     * Only __typename is read directly; the rest of the object is left for the Customer adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        tech.valteno.falconnetworking.core.fragment.GetT1ProfileResponse.MdcProfile {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Customer gets the reader back at the start of the object and builds its part from the same
      // fields.
      val customer = CustomerImpl_ResponseAdapter.Customer.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the object had no __typename, so that field is required even though
      // the local is nullable.
      return tech.valteno.falconnetworking.core.fragment.GetT1ProfileResponse.MdcProfile(
        __typename = __typename!!,
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.core.fragment.GetT1ProfileResponse.MdcProfile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This reuses the same writer without opening a new object, so whatever Customer writes
      // follows __typename in one JSON object, as fromJson read it.
      CustomerImpl_ResponseAdapter.Customer.toJson(writer, customScalarAdapters, value.customer)
    }
  }

  /**
   * This reads in two passes like MdcProfile, but hands the rewound object to the T1ProfileData
   * adapter.
   */
  object T1Profile: Adapter<tech.valteno.falconnetworking.core.fragment.GetT1ProfileResponse.T1Profile> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        tech.valteno.falconnetworking.core.fragment.GetT1ProfileResponse.T1Profile {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val t1ProfileData = T1ProfileDataImpl_ResponseAdapter.T1ProfileData.fromJson(reader,
          customScalarAdapters)
      return tech.valteno.falconnetworking.core.fragment.GetT1ProfileResponse.T1Profile(
        __typename = __typename!!,
        t1ProfileData = t1ProfileData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.core.fragment.GetT1ProfileResponse.T1Profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      T1ProfileDataImpl_ResponseAdapter.T1ProfileData.toJson(writer, customScalarAdapters,
          value.t1ProfileData)
    }
  }
}
