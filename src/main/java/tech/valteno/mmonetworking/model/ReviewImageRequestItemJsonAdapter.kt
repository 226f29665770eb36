/*
 * Reads and writes ReviewImageRequestItem JSON, mapping "image" and "image_type" to its two string
 * properties through one string adapter. Parsing tracks the keys it finds in a bit mask. It uses
 * the plain constructor when both keys were found, or a reflective default-argument constructor
 * when either was missing, caching that constructor after the first lookup. Writing always emits
 * both keys, even when they hold empty strings.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewImageRequestItemJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewImageRequestItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "image_type")

  /**
   * This adapter serves both properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  @Volatile
  private var constructorRef: Constructor<ReviewImageRequestItem>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReviewImageRequestItem").append(')')
      }

  override fun fromJson(reader: JsonReader): ReviewImageRequestItem {
    reader.beginObject()
    var image: String? = null
    var imageType: String? = null
    // Bits stay set for properties that were absent from the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // Error messages name the Kotlin property first and the JSON key second, here imageType
          // and image_type.
          imageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageType",
              "image_type", reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only "image_type" leaves bit 0 set, so mask0 is ~2 and image gets its
    // default empty string from the constructor below.
    if (mask0 == 0x3.inv()) {
      return ReviewImageRequestItem(
          image = image as String,
          imageType = imageType as String
      )
    }
    // Some properties were absent: use the synthetic constructor that applies the defaults
    val localConstructor: Constructor<ReviewImageRequestItem> = this.constructorRef
        ?: ReviewImageRequestItem::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask tells the constructor which parameters to replace with defaults, and the final null
    // is the marker argument.
    return localConstructor.newInstance(image, imageType, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ReviewImageRequestItem?) {
    // Null values are rejected here, so callers that need nulls wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("image_type")
    stringAdapter.toJson(writer, value_.imageType)
    writer.endObject()
  }
}
