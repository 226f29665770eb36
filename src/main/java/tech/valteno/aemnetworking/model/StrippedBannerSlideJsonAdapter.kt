/*
 * Reads and writes StrippedBannerSlide JSON objects through one shared String adapter. fromJson
 * records which of the five members appear in mask0. It builds the slide directly when all five
 * are present, or otherwise through the reflected default-argument constructor cached in
 * constructorRef, so missing members take the defaults declared on StrippedBannerSlide. toJson
 * writes every field back in options order.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [StrippedBannerSlide].
 */
public class StrippedBannerSlideJsonAdapter(moshi: Moshi) : JsonAdapter<StrippedBannerSlide>() {
  /**
   * The index of each name here selects the when branch and the mask bit in fromJson, so
   * reordering it requires changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "backgroundColorHexCode",
      "label",
      "showMoreLink",
      "deepLink",
      "textColorHexCode")

  /**
   * A JSON null for any field comes back as null from this adapter and is rejected instead of
   * defaulted.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundColorHexCode")

  @Volatile
  private var constructorRef: Constructor<StrippedBannerSlide>? = null

  /**
   * The capacity of 41 equals 21 characters for the prefix with its open parenthesis, 19 for the
   * class name and 1 for the close.
   */
  override public fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StrippedBannerSlide").append(')') }

  override public fun fromJson(reader: JsonReader): StrippedBannerSlide {
    // Starting from -1, each field that is read clears bit 0 to 4 in options order.
    var mask0 = -1
    var backgroundColorHexCode: String? = null
    var label: String? = null
    var showMoreLink: String? = null
    var deepLink: String? = null
    var textColorHexCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // backgroundColorHexCode
          backgroundColorHexCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("backgroundColorHexCode", "backgroundColorHexCode",
              reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          // label
          label = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("label", "label", reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          // showMoreLink
          showMoreLink = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("showMoreLink", "showMoreLink", reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          // deepLink
          deepLink = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deepLink", "deepLink", reader)

          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          // textColorHexCode
          textColorHexCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("textColorHexCode", "textColorHexCode", reader)

          mask0 = mask0 and 0xffffffef.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised members are skipped with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five bits were cleared. With only label and deepLink present, mask0 is
    // 0xfffffff5, leaving bits 0, 2 and 4 set, so backgroundColorHexCode, showMoreLink and
    // textColorHexCode get their declared defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // Non-null value for all parameters up to textColorHexCode
      @Suppress("UNCHECKED_CAST")
      return StrippedBannerSlide(
          backgroundColorHexCode = backgroundColorHexCode!!,
          label = label!!,
          showMoreLink = showMoreLink!!,
          deepLink = deepLink!!,
          textColorHexCode = textColorHexCode!!
      )
    } else {
      @Suppress("DEPRECATION")
      var localConstructor: Constructor<StrippedBannerSlide>? = this.constructorRef
      if (localConstructor == null) {
        // Five Strings, the int mask and the marker type make up the default-argument
        // constructor's signature.
        localConstructor = StrippedBannerSlide::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Null arguments for absent fields are ignored where their mask bit is set.
      return localConstructor.newInstance(backgroundColorHexCode, label, showMoreLink, deepLink,
          textColorHexCode, mask0, null)
    }
  }

  override public fun toJson(writer: JsonWriter, value_: StrippedBannerSlide?) {
    // Writing a null slide throws unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundColorHexCode")
    stringAdapter.toJson(writer, value_.backgroundColorHexCode)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("showMoreLink")
    stringAdapter.toJson(writer, value_.showMoreLink)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("textColorHexCode")
    stringAdapter.toJson(writer, value_.textColorHexCode)
    writer.endObject()
  }
}
