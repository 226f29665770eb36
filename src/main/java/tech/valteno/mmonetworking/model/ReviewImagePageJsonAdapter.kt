/*
 * Converts ReviewImagePage to and from JSON with Moshi, handling the "error" key with a boolean
 * adapter and the "items" key with a list adapter, both built once from the given Moshi instance.
 * fromJson records which keys appeared in a bit mask. When both keys appeared, it calls the normal
 * constructor; otherwise it calls the Kotlin default-argument constructor through reflection and
 * caches that constructor. toJson always writes both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewImagePageJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewImagePage>() {
  /**
   * The order here matters because selectName returns 0 for "error" and 1 for "items", which
   * matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "items")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "error")

  private val listOfReviewImageAdapter: JsonAdapter<List<ReviewImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReviewImage::class.java),
      emptySet(), "items")

  /**
   * This is filled on the first read that lacks a key; volatile lets other threads see a
   * constructor cached by one thread.
   */
  @Volatile
  private var constructorRef: Constructor<ReviewImagePage>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ReviewImagePage").append(')') }

  override fun fromJson(reader: JsonReader): ReviewImagePage {
    var error: Boolean? = false
    reader.beginObject()
    var items: List<ReviewImage>? = null
    // Bits stay set for properties that were absent from the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default, because only
          // a missing key gets the default.
          error = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          items = listOfReviewImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Keys not in options give -1 and are skipped along with their values, so extra fields
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only "error" is present, mask0 ends as ~1 (0xFFFFFFFE), not ~3 (0xFFFFFFFC), so
    // the reflective path runs; bit 1 is still set, so items gets the empty list.
    if (mask0 == 0x3.inv()) {
      return ReviewImagePage(
          error = error as Boolean,
          items = items as List<ReviewImage>
      )
    }
    // Some properties were absent: use the synthetic constructor that applies the defaults
    val localConstructor: Constructor<ReviewImagePage> = this.constructorRef
        ?: ReviewImagePage::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The synthetic constructor ignores the arguments for absent keys and uses their defaults; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(error, items, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ReviewImagePage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    booleanAdapter.toJson(writer, value_.error)
    writer.name("items")
    listOfReviewImageAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
