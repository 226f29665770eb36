/*
 * Converts between JSON objects and ContentStrip values with Moshi, reading nineteen known keys
 * and writing them back under the same names. fromJson matches each key to an index in options and
 * reads its value with the shared string or boolean adapter. It also clears that key's bit in a
 * mask. If every key was seen, it calls the ContentStrip constructor directly. Otherwise it looks
 * up a reflective constructor once, caches it in constructorRef, and passes it the mask so the
 * class fills in its own defaults for missing keys. toJson writes every property in the same key
 * order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter to deserialize json string data to [ContentStrip]
 */
class ContentStripJsonAdapter(moshi: Moshi) : JsonAdapter<ContentStrip>() {

  /**
   * Order here is the contract with fromJson: selectName returns the position of the matched key,
   * so index 4 means "buttonBorderColorHexCode". Inserting or reordering a key means changing the
   * when branches and their mask bits together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "componentId", "ctaText", "logoImage", "pointTwo", "buttonBorderColorHexCode",
      "buttonColorHexCode", "buttonTextColorHexCode", "backgroundColorHexCode", "label", "id",
      "ctaLink", "deepLink", "badgeText", "carouselType", "pointOne", "description",
      "chooseBackground", "backgroundImageMobile", "enablePersonalization")

  /**
   * One String adapter is shared by all eighteen text keys, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "componentId")

  /**
   * Adapter for the primitive boolean type, used only for "enablePersonalization".
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enablePersonalization")

  @Volatile
  private var constructorRef: Constructor<ContentStrip>? = null

  override fun toString(): String {
    // The capacity 34 is exactly the length of the resulting label, so the builder never grows.
    return buildString(34) {
      append("GeneratedJsonAdapter(").append("ContentStrip").append(')')
    }
  }

  /**
   * Returns a ContentStrip or throws. A key present with JSON null fails at once through
   * Util.unexpectedNull, which names both the property and the JSON key, rather than falling back
   * to a default.
   */
  override fun fromJson(reader: JsonReader): ContentStrip {
    // Every slot starts null and stays null only when its key is absent, which the mask records.
    var componentId: String? = null
    var ctaText: String? = null
    var logoImage: String? = null
    var pointTwo: String? = null
    var buttonBorderColor: String? = null
    var buttonColor: String? = null
    var buttonTextColor: String? = null
    var backgroundColor: String? = null
    var label: String? = null
    var id: String? = null
    var ctaLink: String? = null
    var deepLink: String? = null
    var badgeText: String? = null
    var carouselType: String? = null
    var pointOne: String? = null
    var description: String? = null
    var chooseBackground: String? = null
    var backgroundImageMobile: String? = null
    // Starts as false, not null, because the mask path passes it to a primitive boolean parameter,
    // where null could not be unboxed.
    var enablePersonalization: Boolean? = false
    // Bit n stands for key n of options. All 32 bits start set and each key read clears its bit,
    // so after the loop a set bit among the low nineteen marks a missing key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key simply overwrites the earlier value, and its bit is already clear.
      when (reader.selectName(options)) {
        0 -> {
          componentId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("componentId", "componentId", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          ctaText = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ctaText", "ctaText", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          logoImage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("logoImage", "logoImage", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          pointTwo = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pointTwo", "pointTwo", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          buttonBorderColor = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("buttonBorderColor", "buttonBorderColorHexCode", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          buttonColor = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("buttonColor", "buttonColorHexCode", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          buttonTextColor = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("buttonTextColor", "buttonTextColorHexCode", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          backgroundColor = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("backgroundColor", "backgroundColorHexCode", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          label = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("label", "label", reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          id = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          ctaLink = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ctaLink", "ctaLink", reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          deepLink = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deepLink", "deepLink", reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          badgeText = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("badgeText", "badgeText", reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          carouselType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("carouselType", "carouselType", reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          pointOne = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pointOne", "pointOne", reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          description = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("description", "description", reader)
          // -32769 is the bitwise inverse of 0x8000, so this clears bit 15 like the hex masks
          // above; the next three branches clear bits 16, 17 and 18 the same way.
          mask0 = mask0 and -32769
        }
        16 -> {
          chooseBackground = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("chooseBackground", "chooseBackground", reader)
          mask0 = mask0 and -65537
        }
        17 -> {
          backgroundImageMobile = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("backgroundImageMobile", "backgroundImageMobile", reader)
          mask0 = mask0 and -131073
        }
        18 -> {
          enablePersonalization = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("enablePersonalization", "enablePersonalization", reader)
          mask0 = mask0 and -262145
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unknown key and skipValue drops its whole value, nested objects or
          // arrays included, so reading stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader sits just after this object.
    reader.endObject()

    // -524288 is -1 with exactly the low nineteen bits cleared (-1 and not 0x7FFFF), meaning every
    // key was present. The !! below then cannot fail, since a JSON null would already have thrown.
    if (mask0 == -524288) {
      return ContentStrip(
          componentId = componentId!!,
          ctaText = ctaText!!,
          logoImage = logoImage!!,
          pointTwo = pointTwo!!,
          buttonBorderColor = buttonBorderColor!!,
          buttonColor = buttonColor!!,
          buttonTextColor = buttonTextColor!!,
          backgroundColor = backgroundColor!!,
          label = label!!,
          id = id!!,
          ctaLink = ctaLink!!,
          deepLink = deepLink!!,
          badgeText = badgeText!!,
          carouselType = carouselType!!,
          pointOne = pointOne!!,
          description = description!!,
          chooseBackground = chooseBackground!!,
          backgroundImageMobile = backgroundImageMobile!!,
          enablePersonalization = enablePersonalization!!
      )
    } else {
      // Otherwise the constructor with the trailing Int mask and marker parameter is found once
      // and cached. With only "description" absent, bit 15 stays set and mask0 is -524288 + 32768
      // = -491520, so ContentStrip substitutes its own default for that parameter.
      @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?:
      ContentStrip::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments follow the primary constructor order, then the mask, then null for the marker
      // parameter. Unset fields go in as null or false and are replaced by the class defaults the
      // mask selects.
      return localConstructor.newInstance(
          componentId,
          ctaText,
          logoImage,
          pointTwo,
          buttonBorderColor,
          buttonColor,
          buttonTextColor,
          backgroundColor,
          label,
          id,
          ctaLink,
          deepLink,
          badgeText,
          carouselType,
          pointOne,
          description,
          chooseBackground,
          backgroundImageMobile,
          enablePersonalization,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all nineteen keys every time, in the same order as options, using JSON names such as
   * "buttonColorHexCode" rather than property names.
   */
  override fun toJson(writer: JsonWriter, value_: ContentStrip?) {
    if (value_ == null) {
      // The adapter itself rejects null; a nullSafe() wrapper writes JSON null without ever
      // reaching this method.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("componentId")
    stringAdapter.toJson(writer, value_.componentId)
    writer.name("ctaText")
    stringAdapter.toJson(writer, value_.ctaText)
    writer.name("logoImage")
    stringAdapter.toJson(writer, value_.logoImage)
    writer.name("pointTwo")
    stringAdapter.toJson(writer, value_.pointTwo)
    writer.name("buttonBorderColorHexCode")
    stringAdapter.toJson(writer, value_.buttonBorderColor)
    writer.name("buttonColorHexCode")
    stringAdapter.toJson(writer, value_.buttonColor)
    writer.name("buttonTextColorHexCode")
    stringAdapter.toJson(writer, value_.buttonTextColor)
    writer.name("backgroundColorHexCode")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("ctaLink")
    stringAdapter.toJson(writer, value_.ctaLink)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("badgeText")
    stringAdapter.toJson(writer, value_.badgeText)
    writer.name("carouselType")
    stringAdapter.toJson(writer, value_.carouselType)
    writer.name("pointOne")
    stringAdapter.toJson(writer, value_.pointOne)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("chooseBackground")
    stringAdapter.toJson(writer, value_.chooseBackground)
    writer.name("backgroundImageMobile")
    stringAdapter.toJson(writer, value_.backgroundImageMobile)
    writer.name("enablePersonalization")
    // Written as a JSON boolean literal, the same form booleanAdapter accepts in fromJson.
    booleanAdapter.toJson(writer, value_.enablePersonalization)
    // Closing the object leaves the writer ready for the caller's next name or value.
    writer.endObject()
  }
}
