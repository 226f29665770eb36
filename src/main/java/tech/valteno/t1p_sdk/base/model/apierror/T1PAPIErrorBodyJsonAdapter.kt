/*
 * Converts T1PAPIErrorBody to and from JSON with Moshi. fromJson reads the three string keys and
 * records which ones appeared in a bit mask. It then passes the values and the mask to the class's
 * default-arguments constructor, which is looked up once by reflection and cached. toJson writes
 * all three keys in a fixed order through the shared string adapter.
 */
package tech.valteno.t1p_sdk.base.model.apierror

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class T1PAPIErrorBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<T1PAPIErrorBody>() {

  /**
   * The index order here (code 0, description 1, name 2) is what selectName returns and what the
   * when branches match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<T1PAPIErrorBody>? = null

  /**
   * The capacity 37 is the exact length of the built string.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("T1PAPIErrorBody").append(')')
  }

  override fun fromJson(reader: JsonReader): T1PAPIErrorBody {
    var code: String? = null
    var description: String? = null
    var name: String? = null
    // A set bit tells the constructor to use that property's default, and each key read clears its
    // bit. For example, if only code is present the mask is 0xfffffffe, so description and name
    // become empty strings.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<T1PAPIErrorBody>? = constructorRef
    val result: Constructor<T1PAPIErrorBody> = localConstructor ?: T1PAPIErrorBody::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      constructorRef = it
    }
    return result.newInstance(code, description, name, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: T1PAPIErrorBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
