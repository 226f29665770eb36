/*
 * Reads and writes StrainerProductCarouselModel JSON by matching the seven keys against a prebuilt
 * options table and decoding values through delegate String and Props adapters. fromJson records
 * in a bitmask which keys appeared. A complete object is built directly; otherwise the mask goes
 * to the Kotlin defaults constructor, which is found by reflection once and cached in
 * constructorRef. toJson always emits all seven keys in one fixed order.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StrainerProductCarouselModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StrainerProductCarouselModel>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the when
   * branches in fromJson and the bit given to each property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subTitle", "title",
      "subtitleCheck", "strainerUrl", "id", "variant", "props")

  /**
   * One String adapter serves all six string properties; emptySet means no qualifier annotations
   * apply.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subTitle")

  private val propsAdapter: JsonAdapter<Props> = moshi.adapter(Props::class.java, emptySet(),
      "props")

  // Cached synthetic defaults constructor, resolved on first use.
  @Volatile
  private var constructorRef: Constructor<StrainerProductCarouselModel>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(StrainerProductCarouselModel)"

  public override fun fromJson(reader: JsonReader): StrainerProductCarouselModel {
    var subTitle: String? = null
    var title: String? = null
    var subtitleCheck: String? = null
    var strainerUrl: String? = null
    var id: String? = null
    var variant: String? = null
    var props: Props? = null
    // Starts with every bit set, and each property read clears its own bit (subTitle is bit 0,
    // props is bit 6), so a bit still set means that property takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of falling back to the default, while a repeated key simply
          // overwrites the earlier value.
          subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
              "subTitle", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          subtitleCheck = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "subtitleCheck", "subtitleCheck", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          strainerUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("strainerUrl",
              "strainerUrl", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          variant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant",
              "variant", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          props = propsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("props", "props",
              reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards nested objects or arrays, so extra fields of any shape do not
          // fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven properties were present.
    if (mask0 == -128) {
      // -128 is -1 with its low seven bits cleared, so every branch above has run and each !! is
      // backed by an assignment.
      @Suppress("UNCHECKED_CAST")
      return StrainerProductCarouselModel(
        subTitle = subTitle!!,
        title = title!!,
        subtitleCheck = subtitleCheck!!,
        strainerUrl = strainerUrl!!,
        id = id!!,
        variant = variant!!,
        props = props!!
      )
    }
    // Some properties missing: let the defaults constructor fill them in via the mask.
    val localConstructor: Constructor<StrainerProductCarouselModel> = this.constructorRef
        ?: StrainerProductCarouselModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Props::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: if only title is present, mask0 is -1 and ~2, which is -3, so title is passed
    // through and the other six properties take their defaults; the trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(
        subTitle,
        title,
        subtitleCheck,
        strainerUrl,
        id,
        variant,
        props,
        mask0,
        null)
  }

  /**
   * Writes every property, defaults included, so output read back by fromJson always takes the
   * direct path with all seven keys.
   */
  public override fun toJson(writer: JsonWriter, value_: StrainerProductCarouselModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitleCheck")
    stringAdapter.toJson(writer, value_.subtitleCheck)
    writer.name("strainerUrl")
    stringAdapter.toJson(writer, value_.strainerUrl)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("variant")
    stringAdapter.toJson(writer, value_.variant)
    writer.name("props")
    propsAdapter.toJson(writer, value_.props)
    writer.endObject()
  }
}
