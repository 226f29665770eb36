/*
 * Converts APIError to and from a JSON object keyed statusCode, message, code and parameters,
 * where "message" maps to the error property and "parameters" maps to parameter. Reading stores
 * each known key in a local, skips unknown keys and clears one mask bit per key seen. Writing
 * emits all four keys in a fixed order. If all four keys were read, the primary constructor is
 * called directly. Otherwise a mask-taking constructor is found by reflection once, cached in
 * constructorRef, and given the mask so that it can fill in the missing properties.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIError>() {
  /**
   * The order here fixes the selectName indexes 0 to 3 that fromJson matches on, so reordering the
   * keys means changing those cases and their mask bits too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "statusCode", "message", "code", "parameters")
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "statusCode")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "error")
  private val aPIErrorParameterAdapter: JsonAdapter<APIErrorParameter> =
      moshi.adapter(APIErrorParameter::class.java, emptySet(), "parameter")

  /**
   * Volatile lets a constructor cached by one thread be seen by others. A race between threads
   * only repeats the lookup, which returns the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<APIError>? = null

  override fun toString(): String {
    val sb = StringBuilder(30)
    sb.append("GeneratedJsonAdapter(").append("APIError").append(')')
    return sb.toString()
  }

  override fun toJson(writer: JsonWriter, value_: APIError?) {
   if (value_ == null) {
     throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
   }
   writer.beginObject()
   writer.name("statusCode")
   intAdapter.toJson(writer,value_.statusCode)
   writer.name("message")
   stringAdapter.toJson(writer,value_.error)
   writer.name("code")
   stringAdapter.toJson(writer,value_.code)
   writer.name("parameters")
   aPIErrorParameterAdapter.toJson(writer,value_.parameter)
   writer.endObject()
  }

  override fun fromJson(reader: JsonReader): APIError {
   var statusCode = 0
   var error: String? = null
   var code: String? = null
   var parameter: APIErrorParameter? = null
   reader.beginObject()
   // Each bit still set marks a field that was not present and takes its default
   var mask = -1
   while(reader.hasNext()) {
     when (reader.selectName(options)) {
      -1 -> {
        // Skipping both the name and the value lets the object carry extra keys without making
        // parsing fail.
        reader.skipName();reader.skipValue()
      }
      0 -> {
        // A key that is present with an explicit JSON null throws here rather than falling back to
        // a default.
        statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
	       "statusCode", reader)
	      mask = mask and 1.inv()
      }
      1 -> {
        error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
             "message", reader)
        mask = mask and 2.inv()
      }
      2 -> {
        code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
           "code", reader)
        mask = mask and 4.inv()
      }
      3 -> {
        parameter = aPIErrorParameterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parameter",
             "parameters", reader)
        mask = mask and 8.inv()
      }
     }
   }
   reader.endObject()
   // The mask equals 0xfffffff0 only when the low four bits are cleared, meaning every key was
   // read, so each !! refers to an assigned local. With only statusCode and message present, the
   // mask is 0xfffffffc, so the reflective path runs.
   if (mask == 0xfffffff0.toInt()) return APIError(statusCode,error!!,code!!,parameter!!)
   // The signature is the four properties, followed by the int mask and the marker type, which
   // together select the defaults-aware constructor.
   val constructorRef  = this.constructorRef ?: APIError::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
       String::class.java,String::class.java,APIErrorParameter::class.java,
       Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
       this.constructorRef = it
   }
   return constructorRef.newInstance(statusCode,error,code,parameter,mask,null)
  }
}
