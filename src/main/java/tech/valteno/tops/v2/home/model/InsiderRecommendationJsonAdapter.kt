/*
 * Converts JSON objects with the keys success, message, total, types and data to and from
 * InsiderRecommendation, sending each value through an adapter obtained from the given Moshi.
 * fromJson accepts the keys in any order and records in a bit mask which ones it read. It calls
 * the plain constructor when all five were read, and otherwise a constructor found by reflection
 * and cached in constructorRef. toJson always writes all five keys, in a fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InsiderRecommendationJsonAdapter(moshi: Moshi) : JsonAdapter<InsiderRecommendation>() {
  /**
   * The index of each name here is what selectName returns in fromJson, so this order must match
   * the when branches 0 to 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "total",
      "types", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "total")

  private val insiderTypeAdapter: JsonAdapter<InsiderType> = moshi.adapter(InsiderType::class.java,
      emptySet(), "types")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "data")

  /**
   * Filled on the first read that lacks a key and reused afterwards; concurrent first calls may
   * each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<InsiderRecommendation>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("InsiderRecommendation").append(')') }

  override fun fromJson(reader: JsonReader): InsiderRecommendation {
    var success: Boolean? = false
    var message: String? = null
    var total: Long? = 0L
    var types: InsiderType? = null
    var data: List<String>? = null
    // All bits start set, and each key read clears its own bit (success 1, message 2, total 4,
    // types 8, data 16). A bit still set means that key was absent, and a repeated key just
    // overwrites the value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of being stored, so a key that is present never leaves its
          // variable null.
          success = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("success", "success", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("message", "message", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          total = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          types = insiderTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_", "types",
              reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          data = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
          mask0 = mask0 and (16.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has its low five bits clear, meaning every key was read, so the non-null
    // assertions below hold.
    return if (mask0 == 0xffffffe0.toInt()) {
      InsiderRecommendation(
          success = success!!,
          message = message!!,
          total = total!!,
          types = types!!,
          data = data!!
      )
    } else {
      // Example: only success and total gives -1 and ~1 and ~4 = 0xfffffffa, so bits 2, 8 and 16
      // stay set. For those slots this mask-taking constructor uses the parameter defaults and
      // ignores the placeholder values passed in.
      val localConstructor: Constructor<InsiderRecommendation> = this.constructorRef ?:
          InsiderRecommendation::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Long::class.javaPrimitiveType, InsiderType::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          success,
          message,
          total,
          types,
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: InsiderRecommendation?) {
    // Null cannot be written, and keys come out in this order whatever order they were read in.
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("total")
    longAdapter.toJson(writer, value.total)
    writer.name("types")
    insiderTypeAdapter.toJson(writer, value.types)
    writer.name("data")
    listOfStringAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
