/*
 * Reads and writes UrlInfo as a six-field JSON object. fromJson rejects JSON null for any field
 * and clears one mask bit for each field it reads. With all six read it calls the UrlInfo
 * constructor directly; otherwise it passes the mask to a defaults constructor, found by
 * reflection and cached in constructorRef, so missing fields get UrlInfo's 0 and empty-string
 * defaults. toJson writes all six fields in options order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UrlInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UrlInfo>() {
  /**
   * This order fixes both the indexes selectName returns and each field's mask bit: index n clears
   * bit n, so target_path is bit 5 (0x20).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("store_id", "entity_type",
      "request_path", "entity_id", "redirect_type", "target_path")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "storeId")

  /**
   * Shared by the three String fields, just as intAdapter is shared by the three Int fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entityType")

  /**
   * Cached after the first lookup, so later partial objects reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<UrlInfo>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("UrlInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): UrlInfo {
    // These are placeholders only; the direct path casts them, which holds because it runs only
    // after every field has been given a non-null value.
    var storeId: Int? = 0
    var entityType: String? = null
    var requestPath: String? = null
    var entityId: Int? = 0
    var redirectType: Int? = 0
    var targetPath: String? = null

    reader.beginObject()
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is not replaced by UrlInfo's default; it fails the whole parse,
          // and the error names both the property and the JSON key.
          storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
              "store_id", reader)

          // $mask = $mask and 0x-2
          mask = mask and 1.inv()
        }
        1 -> {
          entityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityType",
              "entity_type", reader)

          // $mask = $mask and 0x-3
          mask = mask and 2.inv()
        }
        2 -> {
          requestPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestPath",
              "request_path", reader)

          // $mask = $mask and 0x-5
          mask = mask and 4.inv()
        }
        3 -> {
          entityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
              "entity_id", reader)

          // $mask = $mask and 0x-9
          mask = mask and 8.inv()
        }
        4 -> {
          redirectType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectType",
              "redirect_type", reader)

          // $mask = $mask and 0x-11
          mask = mask and 0x10.inv()
        }
        5 -> {
          targetPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetPath",
              "target_path", reader)

          // $mask = $mask and 0x-21
          mask = mask and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: {"store_id":1,"request_path":"a"} clears bits 0 and 2, leaving mask 0xfffffffa.
    // That differs from 0xffffffc0, so entityType, entityId, redirectType and targetPath come from
    // UrlInfo's defaults.
    return if (mask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UrlInfo(
          storeId = storeId as Int,
          entityType = entityType as String,
          requestPath = requestPath as String,
          entityId = entityId as Int,
          redirectType = redirectType as Int,
          targetPath = targetPath as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<UrlInfo> = this.constructorRef ?:
      UrlInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the parameter types looked up above: the six values, then the mask, then
      // null for the marker.
      localConstructor.newInstance(
          storeId,
          entityType,
          requestPath,
          entityId,
          redirectType,
          targetPath,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UrlInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("store_id")
    intAdapter.toJson(writer, value_.storeId)

    writer.name("entity_type")
    stringAdapter.toJson(writer, value_.entityType)

    writer.name("request_path")
    stringAdapter.toJson(writer, value_.requestPath)

    writer.name("entity_id")
    intAdapter.toJson(writer, value_.entityId)

    writer.name("redirect_type")
    intAdapter.toJson(writer, value_.redirectType)

    writer.name("target_path")
    stringAdapter.toJson(writer, value_.targetPath)

    writer.endObject()
  }
}
