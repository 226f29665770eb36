/*
 * Converts AttributeExtensionAttributes to and from JSON with Moshi. The swatch_options list is
 * handled by an adapter obtained once at construction. While reading, a bitmask records which
 * properties were seen, so that absent ones get the data class default.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tech.valteno.mmonetworking.model.response.SwatchOptions
import java.lang.reflect.Constructor

class AttributeExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeExtensionAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("swatch_options")

  private val listOfSwatchOptionsAdapter: JsonAdapter<List<SwatchOptions>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SwatchOptions::class.java),
      emptySet(), "swatchOptions")

  @Volatile
  private var constructorRef: Constructor<AttributeExtensionAttributes>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AttributeExtensionAttributes").append(')') }

  override fun fromJson(reader: JsonReader): AttributeExtensionAttributes {
    var swatchOptions: List<SwatchOptions>? = null
    // All bits start set, meaning every property still needs its default; reading a property
    // clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of falling back to the empty-list default, and a repeated
          // key overwrites the earlier value.
          swatchOptions = listOfSwatchOptionsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("swatchOptions", "swatch_options", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown keys are consumed along with their values, so the reader stays positioned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 cleared means swatch_options was read, so the ordinary constructor is enough.
    return if (mask0 == 0xfffffffe.toInt()) {
      AttributeExtensionAttributes(
        swatchOptions = swatchOptions!!
      )
    } else {
      // Otherwise the Kotlin defaults constructor is looked up once and cached; the mask tells it
      // which parameters take their defaults.
      val localConstructor = constructorRef ?:
          AttributeExtensionAttributes::class.java.getDeclaredConstructor(
              List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          swatchOptions,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AttributeExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("swatch_options")
    listOfSwatchOptionsAdapter.toJson(writer, value_.swatchOptions)
    writer.endObject()
  }
}
