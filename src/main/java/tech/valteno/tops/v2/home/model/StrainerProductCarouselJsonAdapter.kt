/*
 * Reads and writes StrainerProductCarousel as a JSON object. Six string keys share one adapter,
 * and "props" goes through a Props adapter. fromJson clears one bit of mask0 for each key read, in
 * options order, which here is also the constructor's parameter order. With every key present it
 * calls the constructor directly; otherwise it calls Kotlin's defaults constructor through a
 * cached reflective handle. toJson writes all seven keys in that same order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StrainerProductCarouselJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StrainerProductCarousel>() {
  /**
   * selectName returns the position in this list, and position i clears bit i of mask0, which
   * matches constructor parameter i. Reordering names needs the branch numbers and bits changed in
   * step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subTitle", "title",
      "subtitleCheck", "strainerUrl", "id", "variant", "props")

  private val stringAdapter: JsonAdapter<String>

  private val propsAdapter: JsonAdapter<Props>

  @Volatile
  private var constructorRef: Constructor<StrainerProductCarousel>? = null

  init {
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "subTitle")

    // The "props" string only names the property in Moshi's lookup error messages; likewise
    // "subTitle" above, though that adapter serves all six string keys.
    propsAdapter = moshi.adapter(Props::class.java, emptySet(), "props")
  }

  /**
   * 45 is exactly the length of "GeneratedJsonAdapter(StrainerProductCarousel)".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("StrainerProductCarousel").append(')') }

  /**
   * A JSON null for any key throws instead of falling back to a default. A duplicate key keeps its
   * last value. An empty object leaves mask0 at -1, so every parameter comes from its default.
   */
  override fun fromJson(reader: JsonReader): StrainerProductCarousel {
    var subTitle: String? = null
    var title: String? = null
    var subtitleCheck: String? = null
    var strainerUrl: String? = null
    var id: String? = null
    var variant: String? = null
    var props: Props? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
          subtitleCheck = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subtitleCheck", "subtitleCheck", reader)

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
          // The Props adapter reads the whole nested value, and a null result throws just as it
          // does for the string keys.
          props = propsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("props", "props",
              reader)

          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with bits 0 to 6 cleared, which is reached only when all seven keys were
    // read. If only "props" is missing, mask0 is 0xffffffc0, and the reflective path runs with
    // props passed as null and bit 6 set.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StrainerProductCarousel(
          subTitle = subTitle as String,
          title = title as String,
          subtitleCheck = subtitleCheck as String,
          strainerUrl = strainerUrl as String,
          id = id as String,
          variant = variant as String,
          props = props as Props
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          StrainerProductCarousel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Props::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the defaults constructor which parameters to replace, and the trailing null
      // fills its marker parameter.
      return localConstructor.newInstance(
          subTitle,
          title,
          subtitleCheck,
          strainerUrl,
          id,
          variant,
          props,
          mask0,
          null
              ).also {
              it as StrainerProductCarousel
      }
    }
  }

  /**
   * Each name is paired with the same adapter fromJson uses for that key. The names must match the
   * options strings for the output to read back.
   */
  override fun toJson(writer: JsonWriter, value_: StrainerProductCarousel?) {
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
