/*
 * Reads and writes ChoiceDialogInfo as a JSON object of seven string fields, all through one
 * shared String adapter. fromJson records which keys appeared by clearing one bit per field in a
 * mask. If all seven appeared, it calls the constructor directly. Otherwise it uses the Kotlin
 * defaults constructor, found by reflection and cached in constructorRef. toJson always emits all
 * seven keys in a fixed order.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChoiceDialogInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChoiceDialogInfo>() {
  /**
   * Key order fixes the index that selectName returns, from title at 0 to negativeButton at 6, and
   * these indexes match the when branches and the mask bits 1 to 64.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "titleHint", "content", "contentHighlight", "footerHint", "positiveButton",
      "negativeButton")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<ChoiceDialogInfo>? = null

  /**
   * Capacity 38 is the exact length of the result: 21 characters of prefix, 16 of the name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ChoiceDialogInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): ChoiceDialogInfo {
    var result: ChoiceDialogInfo
    reader.beginObject()
    var title: String? = null
    var titleHint: String? = null
    var content: String? = null
    var contentHighlight: String? = null
    var footerHint: String? = null
    var positiveButton: String? = null
    var negativeButton: String? = null
    // Starts with every bit set, and each key found clears its bit, so any bit still set marks a
    // field left to its default.
    var mask = -1
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value and clears the same bit again. An explicit
      // JSON null for any field throws instead of falling back to the default.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          titleHint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleHint",
              "titleHint", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          contentHighlight = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("contentHighlight", "contentHighlight", reader)
          mask = mask and 8.inv()
        }
        4 -> {
          footerHint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footerHint",
              "footerHint", reader)
          mask = mask and 16.inv()
        }
        5 -> {
          positiveButton = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("positiveButton", "positiveButton", reader)
          mask = mask and 32.inv()
        }
        6 -> {
          negativeButton = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("negativeButton", "negativeButton", reader)
          mask = mask and 64.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1 through 64 cleared is -128, which means all seven keys were read and the !!
    // assertions hold. If only title and content arrived, the mask is -6 and the else branch runs.
    if (mask == -128) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChoiceDialogInfo(
        title = title!!,
        titleHint = titleHint!!,
        content = content!!,
        contentHighlight = contentHighlight!!,
        footerHint = footerHint!!,
        positiveButton = positiveButton!!,
        negativeButton = negativeButton!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ChoiceDialogInfo::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Missing fields are passed as null, and their set bits in mask tell the constructor to use
      // the defaults instead. The trailing null fills the marker parameter.
      result = localConstructor.newInstance(
        title,
        titleHint,
        content,
        contentHighlight,
        footerHint,
        positiveButton,
        negativeButton,
        mask,
        null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ChoiceDialogInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("titleHint")
    stringAdapter.toJson(writer, value_.titleHint)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("contentHighlight")
    stringAdapter.toJson(writer, value_.contentHighlight)
    writer.name("footerHint")
    stringAdapter.toJson(writer, value_.footerHint)
    writer.name("positiveButton")
    stringAdapter.toJson(writer, value_.positiveButton)
    writer.name("negativeButton")
    stringAdapter.toJson(writer, value_.negativeButton)
    writer.endObject()
  }
}
