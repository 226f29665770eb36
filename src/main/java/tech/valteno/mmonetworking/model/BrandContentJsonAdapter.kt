/*
 * Converts BrandContent to and from a JSON object with five keys. It shares one Int adapter for
 * store_id and brand_id and one String adapter for the three text fields. fromJson reads the keys
 * in any order and clears one mask bit for each key it finds. It calls the primary constructor
 * when all five keys appear, and otherwise uses a cached reflective defaults constructor. toJson
 * writes the five keys in declaration order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandContentJsonAdapter(moshi: Moshi) : JsonAdapter<BrandContent>() {
  /**
   * The positions here set the when branches and the mask bits: store_id 0x1, meta_description
   * 0x2, meta_title 0x4, description 0x8, brand_id 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("store_id", "meta_description",
      "meta_title", "description", "brand_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "storeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "metaDescription")

  @Volatile
  private var constructorRef: Constructor<BrandContent>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BrandContent").append(')')
  }

  override fun fromJson(reader: JsonReader): BrandContent {
    var localConstructorRef = constructorRef
    var mask0 = -1
    var storeId: Int? = 0
    var metaDescription: String? = null
    var metaTitle: String? = null
    var description: String? = null
    var brandId: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. A repeated key overwrites the earlier value and clears the
      // same bit again.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array whole, so the loop resumes at the
          // next key.
          reader.skipValue()
        }
        0 -> {
          storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "store_id",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          metaDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metaDescription",
              "meta_description", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          metaTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metaTitle",
              "meta_title", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          brandId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandId", "brand_id",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // A value of ~0x1f means all five low bits were cleared. For example, if only store_id and
    // brand_id are present, the mask is ~0x11, so bits 0x2, 0x4 and 0x8 stay set and the three
    // strings fall back to empty.
    if (mask0 == 0x1f.inv()) {
      return BrandContent(
        storeId = storeId as Int,
        metaDescription = metaDescription as String,
        metaTitle = metaTitle as String,
        description = description as String,
        brandId = brandId as Int
      )
    }
    if (localConstructorRef == null) {
      // Inside with, this is the primitive int type, so the parameter list reads int, String,
      // String, String, int, then the int mask and the marker.
      localConstructorRef = BrandContent::class.java.getDeclaredConstructor(*with(Int::class.javaPrimitiveType!!) { arrayOf(this, String::class.java, String::class.java, String::class.java, this, this, Util.DEFAULT_CONSTRUCTOR_MARKER) })
      constructorRef = localConstructorRef
    }
    return localConstructorRef.newInstance(
        storeId, 
        metaDescription, 
        metaTitle, 
        description, 
        brandId, 
        mask0, 
        null 
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrandContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("store_id")
    intAdapter.toJson(writer, value_.storeId)
    writer.name("meta_description")
    stringAdapter.toJson(writer, value_.metaDescription)
    writer.name("meta_title")
    stringAdapter.toJson(writer, value_.metaTitle)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("brand_id")
    intAdapter.toJson(writer, value_.brandId)
    writer.endObject()
  }
}
