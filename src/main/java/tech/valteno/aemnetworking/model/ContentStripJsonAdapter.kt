/*
 * Converts ContentStrip objects to and from JSON objects with Moshi, mapping nineteen JSON keys
 * onto constructor arguments; four color keys carry a HexCode suffix that the property names lack.
 * fromJson reads keys in any order by index into a JsonReader.Options table and records which keys
 * arrived in a bitmask. It then calls the primary constructor, or, if any key was absent, a
 * reflectively found default-filling constructor cached in constructorRef. toJson writes every
 * property back under the same keys, so its output read by fromJson takes the direct path.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentStripJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContentStrip>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson and the bit numbers in mask0 depend on this order; inserting a name in the middle
   * shifts every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("componentId", "ctaText",
      "logoImage", "pointTwo",
      "buttonBorderColorHexCode", "buttonColorHexCode", "buttonTextColorHexCode",
      "backgroundColorHexCode", "label", "id", "ctaLink", "deepLink", "badgeText", "carouselType",
      "pointOne", "description", "chooseBackground", "backgroundImageMobile",
      "enablePersonalization")

  /**
   * One String adapter serves all eighteen string keys; the name passed only labels it, and no
   * qualifier annotations are requested.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "componentId")

  /**
   * This adapter reads and writes the single Boolean key, enablePersonalization.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "enablePersonalization")

  /**
   * Starts null and is filled on the first fromJson call that misses a key. Two threads racing
   * here each look up the same constructor and the last write wins, so the field only spares
   * repeated reflective lookups.
   */
  @Volatile
  private var constructorRef: Constructor<ContentStrip>? = null

  /**
   * A capacity of 34 matches the length of the text built: 21 characters, plus 12 for the class
   * name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ContentStrip").append(')')
  }

  /**
   * Reads one JSON object into locals, then builds ContentStrip from them; the reader must be
   * positioned at the start of an object or beginObject throws.
   */
  override fun fromJson(reader: JsonReader): ContentStrip {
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
    // Starting at false is only a placeholder: if the key never arrives, bit 18 stays set and the
    // constructor supplies ContentStrip's own default instead of this value.
    var enablePersonalization: Boolean? = false
    // Each read property clears its bit; set bits tell the constructor to use the default value.
    var mask0 = -1
    // Keys may come in any order, and a key repeated in the input simply overwrites the earlier
    // local, because clearing a bit twice changes nothing.
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of a known name, consuming it, or -1 for a name not in options, leaving
      // it to be skipped.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any key throws here rather than falling back to a default;
          // only an absent key leaves its bit set.
          componentId =
              stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("componentId", "componentId", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          ctaText =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaText", "ctaText", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          logoImage =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoImage", "logoImage",
                  reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          pointTwo =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointTwo", "pointTwo",
                  reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          buttonBorderColor =
              stringAdapter.fromJson(reader) ?: throw
              // The error names both the Kotlin property and the JSON key, since they differ for
              // the four color fields.
              Util.unexpectedNull("buttonBorderColor", "buttonBorderColorHexCode", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          buttonColor =
              stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("buttonColor", "buttonColorHexCode", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          buttonTextColor =
              stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("buttonTextColor", "buttonTextColorHexCode", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          backgroundColor =
              stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("backgroundColor", "backgroundColorHexCode", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          label =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          ctaLink =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaLink", "ctaLink", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          deepLink =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink", "deepLink",
                  reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          badgeText =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badgeText", "badgeText",
                  reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          carouselType =
              stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("carouselType", "carouselType", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          pointOne =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointOne", "pointOne",
                  reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          description =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
                  reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          chooseBackground =
              stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("chooseBackground", "chooseBackground", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          backgroundImageMobile =
              stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("backgroundImageMobile", "backgroundImageMobile", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          enablePersonalization =
              booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("enablePersonalization", "enablePersonalization", reader)
          // After clearing bit 18, a fully populated object leaves mask0 with bits 0 through 18
          // all zero.
          mask0 = mask0 and (1 shl 18).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped so the reader lands on the next key;
          // nested objects or arrays under unknown keys are skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with its low 19 bits cleared is -2^19 = -524288, so equality means every key 0 to 18 was
    // read and the casts below cannot meet a null.
    if (mask0 == -524288) {
      // All properties were read, call the constructor directly.
      return ContentStrip(
          componentId = componentId as String,
          ctaText = ctaText as String,
          logoImage = logoImage as String,
          pointTwo = pointTwo as String,
          buttonBorderColor = buttonBorderColor as String,
          buttonColor = buttonColor as String,
          buttonTextColor = buttonTextColor as String,
          backgroundColor = backgroundColor as String,
          label = label as String,
          id = id as String,
          ctaLink = ctaLink as String,
          deepLink = deepLink as String,
          badgeText = badgeText as String,
          carouselType = carouselType as String,
          pointOne = pointOne as String,
          description = description as String,
          chooseBackground = chooseBackground as String,
          backgroundImageMobile = backgroundImageMobile as String,
          enablePersonalization = enablePersonalization as Boolean,
      )
    } else {
      // Some properties are missing, use the synthetic constructor that fills in defaults.
      val localConstructor: Constructor<ContentStrip> = this.constructorRef
          ?: ContentStrip::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The first 19 arguments follow ContentStrip's constructor order, then the mask tells Kotlin
      // which ones to replace with defaults, and the null fills the marker slot. For example, if
      // only badgeText is missing, mask0 is -524288 plus 2^12 = -520192, so only parameter 12 is
      // defaulted and its null argument is ignored.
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
          null,
      )
    }
  }

  /**
   * Writes all nineteen keys every time, in the same order as options, using the HexCode key names
   * for the four color properties.
   */
  override fun toJson(writer: JsonWriter, value_: ContentStrip?) {
    if (value_ == null) {
      // This adapter never writes JSON null for a missing ContentStrip; callers needing that must
      // wrap it with nullSafe as the message says.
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
    // enablePersonalization is always written, whether it came from the JSON or from a default, so
    // a later read never uses the default path for it.
    booleanAdapter.toJson(writer, value_.enablePersonalization)
    writer.endObject()
  }
}
