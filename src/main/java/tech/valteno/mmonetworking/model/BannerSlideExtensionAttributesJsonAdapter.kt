/*
 * Converts BannerSlideExtensionAttributes to and from a JSON object with five snake_case keys.
 * fromJson matches each key by its index in options and reads the value with the delegate adapter
 * for its type. It records in a bit mask which keys appeared. When all five appear it calls the
 * primary constructor; otherwise it calls the Kotlin default-arguments constructor, found by
 * reflection and cached in constructorRef. toJson always writes all five keys in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime
import java.lang.reflect.Constructor

class BannerSlideExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerSlideExtensionAttributes>() {
  /**
   * Order matters here, because selectName returns a position in this list and the when branches
   * in fromJson depend on indices 0 to 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "cms_content",
      "deep_link",
      "is_flash_deal",
      "flash_deal_from",
      "flash_deal_to")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cmsContent")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "isFlashDeal")
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "flashDealFrom")
  /**
   * This adapter is looked up with the EndDateTime qualifier, so flash_deal_to may be read and
   * written by a different ZonedDateTime adapter than flash_deal_from.
   */
  private val zonedDateTimeAtEndDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, setOf(EndDateTime()), "flashDealTo")
  @Volatile private var constructorRef: Constructor<BannerSlideExtensionAttributes>? = null

  override fun toString(): String {
    return StringBuilder(52).append("GeneratedJsonAdapter(").append("BannerSlideExtensionAttributes").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): BannerSlideExtensionAttributes {
    var cmsContent: String? = null
    var deepLink: String? = null
    var isFlashDeal: Int? = 0
    var flashDealFrom: ZonedDateTime? = null
    var flashDealTo: ZonedDateTime? = null
    // Each bit set in the mask marks a field that was absent and takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is discarded together with its value, so extra fields in the input do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with a JSON null throws instead of falling back to the default;
          // only an absent key gets the default.
          cmsContent = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("cmsContent", "cms_content", reader)
          // Clears bit 0. The other branches clear bits 1, 2, 3 and 4 in the same way.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          deepLink = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deepLink", "deep_link", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          isFlashDeal = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isFlashDeal", "is_flash_deal", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          flashDealFrom = zonedDateTimeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("flashDealFrom", "flash_deal_from", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          flashDealTo = zonedDateTimeAtEndDateTimeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("flashDealTo", "flash_deal_to", reader)
          mask0 = mask0 and (16.inv())
        }
      }
    }
    reader.endObject()
    // Clearing all five low bits of -1 leaves 0xFFFFFFE0, which means every key was present and
    // every local is non-null.
    return if (mask0 == 0xFFFFFFE0.toInt()) {
      BannerSlideExtensionAttributes(
          cmsContent = cmsContent!!,
          deepLink = deepLink!!,
          isFlashDeal = isFlashDeal!!,
          flashDealFrom = flashDealFrom!!,
          flashDealTo = flashDealTo!!
      )
    } else {
      // Some fields are missing: use the synthetic constructor that fills in defaults
      val localConstructorRef = constructorRef
      // The parameter types follow the Kotlin-generated constructor: the five fields, an int mask
      // and a marker parameter that is passed as null.
      val constructor: Constructor<BannerSlideExtensionAttributes> =
          localConstructorRef ?: BannerSlideExtensionAttributes::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, ZonedDateTime::class.java, ZonedDateTime::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // For input with only cms_content and deep_link, mask0 is 0xFFFFFFFC. Bits 2, 3 and 4 stay
      // set, so isFlashDeal, flashDealFrom and flashDealTo take their defaults (0, MIN and MAX).
      constructor.newInstance(cmsContent, deepLink, isFlashDeal, flashDealFrom, flashDealTo, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BannerSlideExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including fields equal to their defaults, so the output always has
    // all five keys.
    writer.beginObject()
    writer.name("cms_content")
    stringAdapter.toJson(writer, value_.cmsContent)
    writer.name("deep_link")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("is_flash_deal")
    intAdapter.toJson(writer, value_.isFlashDeal)
    writer.name("flash_deal_from")
    zonedDateTimeAdapter.toJson(writer, value_.flashDealFrom)
    writer.name("flash_deal_to")
    zonedDateTimeAtEndDateTimeAdapter.toJson(writer, value_.flashDealTo)
    writer.endObject()
  }
}
