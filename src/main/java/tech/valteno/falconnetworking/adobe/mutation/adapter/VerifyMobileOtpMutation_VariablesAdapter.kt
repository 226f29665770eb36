/*
 * Serializes the variables of the mobile OTP verification mutation into JSON for the request, and
 * only writes them, never reads them. toJson writes mobileNumber, mobileOtp and otpReferenceCode
 * as non-null strings, then browser_data as an array of BrowserDataInput objects.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.VerifyMobileOtpMutation
import tech.valteno.falconnetworking.adobe.type.adapter.BrowserDataInput_InputAdapter

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
public object VerifyMobileOtpMutation_VariablesAdapter : Adapter<VerifyMobileOtpMutation> {
        override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                VerifyMobileOtpMutation {
          // Variables are only sent out, so reading them back from JSON is not supported and fails
          // at once.
          throw IllegalStateException("Input type used in output position")
        }

        override public fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: VerifyMobileOtpMutation,
        ) {
          // Only the name and value pairs are written here, so the caller must already have opened
          // the surrounding JSON object and must close it afterwards.
          writer.name("mobileNumber")
          StringAdapter.toJson(writer, customScalarAdapters, value.mobileNumber)

          writer.name("mobileOtp")
          StringAdapter.toJson(writer, customScalarAdapters, value.mobileOtp)

          writer.name("otpReferenceCode")
          StringAdapter.toJson(writer, customScalarAdapters, value.otpReferenceCode)

          writer.name("browser_data")
          // The list itself is non-null because list() is not wrapped in nullable(), but each
          // entry may be null. obj() writes each non-null entry as a JSON object through
          // BrowserDataInput_InputAdapter.
          BrowserDataInput_InputAdapter.obj().nullable().list().toJson(writer,
              customScalarAdapters, value.browser_data)

        }
      }
