package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExclusiveCampaignJsonAdapter(moshi: Moshi) : JsonAdapter<ExclusiveCampaign>() {
  /**
   * selectName returns the index in this list, so the order must match the when branches. 20 keys
   * map to 21 constructor parameters; each key clears the mask bit of its constructor position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("freeGiftProductName",
      "freeGiftProductPrice", "showfreeGift", "freeGiftImage", "fromDate", "toDate", "code",
      "logoImage", "deepLink", "slideTitle", "slideAlt", "slideDescription", "slideLink",
      "promotionId", "rowId", "timerStartDate", "timerEndDate", "campaignBannerImage",
      "modalDescription", "enableTnC")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "freeGiftProductName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rowId")

  /**
   * Filled on the first reflective call and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<ExclusiveCampaign>? = null

  /**
   * 39 is the length of the built text.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ExclusiveCampaign").append(')') }

  override fun fromJson(reader: JsonReader): ExclusiveCampaign {
    // Holds one bit per constructor parameter; all 21 fit in this Int.
    var mask0 = -1
    var campaignBannerImage: String? = null
    var freeGiftProductName: String? = null
    var freeGiftProductPrice: String? = null
    var showFreeGift: String? = null
    var freeGiftImage: String? = null
    var fromDate: String? = null
    var toDate: String? = null
    var code: String? = null
    var logoImage: String? = null
    var deepLink: String? = null
    var slideTitle: String? = null
    var slideAlt: String? = null
    var slideDescription: String? = null
    var modalDescription: String? = null
    var enableTnC: String? = null
    var slideLink: String? = null
    var promotionId: String? = null
    // Starts at 0 rather than null because the synthetic constructor takes a primitive int, and
    // newInstance cannot unbox null into it. When the key is absent, bit 17 stays set and the
    // default replaces the 0.
    var rowId: Int? = 0
    var timerStartDate: String? = null
    var timerEndDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws; only an absent key leaves its bit set and gets the
          // default. A repeated key overwrites the earlier value.
          freeGiftProductName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("freeGiftProductName", "freeGiftProductName", reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and -3
        }
        1 -> {
          freeGiftProductPrice = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("freeGiftProductPrice", "freeGiftProductPrice", reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and -5
        }
        // The JSON key is "showfreeGift" with a lowercase f. Error messages name both the property
        // and the key.
        2 -> {
          showFreeGift = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("showFreeGift", "showfreeGift", reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and -9
        }
        3 -> {
          freeGiftImage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("freeGiftImage", "freeGiftImage", reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and -17
        }
        4 -> {
          fromDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromDate",
              "fromDate", reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and -33
        }
        5 -> {
          toDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toDate", "toDate",
              reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and -65
        }
        6 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and -129
        }
        7 -> {
          logoImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoImage",
              "logoImage", reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and -257
        }
        8 -> {
          deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
              "deepLink", reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and -513
        }
        9 -> {
          slideTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slideTitle",
              "slideTitle", reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and -1025
        }
        10 -> {
          slideAlt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slideAlt",
              "slideAlt", reader)
          // $mask = $mask and (1 shl 11).inv()
          mask0 = mask0 and -2049
        }
        11 -> {
          slideDescription = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("slideDescription", "slideDescription", reader)
          // $mask = $mask and (1 shl 12).inv()
          mask0 = mask0 and -4097
        }
        12 -> {
          slideLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slideLink",
              "slideLink", reader)
          // $mask = $mask and (1 shl 15).inv()
          mask0 = mask0 and -32769
        }
        13 -> {
          promotionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionId",
              "promotionId", reader)
          // $mask = $mask and (1 shl 16).inv()
          mask0 = mask0 and -65537
        }
        14 -> {
          rowId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowId", "rowId", reader)
          // $mask = $mask and (1 shl 17).inv()
          mask0 = mask0 and -131073
        }
        // Index 15 clears bit 19: bit 18 belongs to the constructor's List parameter, which has
        // no JSON key.
        15 -> {
          timerStartDate = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timerStartDate", "timerStartDate", reader)
          // $mask = $mask and (1 shl 19).inv()
          mask0 = mask0 and -524289
        }
        16 -> {
          timerEndDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timerEndDate",
              "timerEndDate", reader)
          // $mask = $mask and (1 shl 20).inv()
          mask0 = mask0 and -1048577
        }
        17 -> {
          campaignBannerImage = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("campaignBannerImage", "campaignBannerImage", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and -2
        }
        18 -> {
          modalDescription = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("modalDescription", "modalDescription", reader)
          // $mask = $mask and (1 shl 13).inv()
          mask0 = mask0 and -8193
        }
        19 -> {
          enableTnC = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableTnC",
              "enableTnC", reader)
          // $mask = $mask and (1 shl 14).inv()
          mask0 = mask0 and -16385
        }
      }
    }
    reader.endObject()
    // -1835008 is -1 with bits 0-17, 19 and 20 cleared. Bit 18 is never cleared because no JSON key
    // maps to it, so the direct call also relies on that parameter's default.
    return if (mask0 == -1835008) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      ExclusiveCampaign(
          campaignBannerImage = campaignBannerImage as String,
          freeGiftProductName = freeGiftProductName as String,
          freeGiftProductPrice = freeGiftProductPrice as String,
          showFreeGift = showFreeGift as String,
          freeGiftImage = freeGiftImage as String,
          fromDate = fromDate as String,
          toDate = toDate as String,
          code = code as String,
          logoImage = logoImage as String,
          deepLink = deepLink as String,
          slideTitle = slideTitle as String,
          slideAlt = slideAlt as String,
          slideDescription = slideDescription as String,
          modalDescription = modalDescription as String,
          enableTnC = enableTnC as String,
          slideLink = slideLink as String,
          promotionId = promotionId as String,
          rowId = rowId as Int,
          timerStartDate = timerStartDate as String,
          timerEndDate = timerEndDate as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ExclusiveCampaign> = this.constructorRef ?:
          ExclusiveCampaign::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, List::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the declared constructor order. The null in the List position is always
      // replaced by its default because bit 18 stays set; mask0 follows the last parameter, and
      // the trailing null fills the marker parameter.
      localConstructor.newInstance(
          campaignBannerImage,
          freeGiftProductName,
          freeGiftProductPrice,
          showFreeGift,
          freeGiftImage,
          fromDate,
          toDate,
          code,
          logoImage,
          deepLink,
          slideTitle,
          slideAlt,
          slideDescription,
          modalDescription,
          enableTnC,
          slideLink,
          promotionId,
          rowId,
          null,
          timerStartDate,
          timerEndDate,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes all 20 keys; the List constructor parameter is never written.
   */
  override fun toJson(writer: JsonWriter, value_: ExclusiveCampaign?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaignBannerImage")
    stringAdapter.toJson(writer, value_.campaignBannerImage)
    writer.name("freeGiftProductName")
    stringAdapter.toJson(writer, value_.freeGiftProductName)
    writer.name("freeGiftProductPrice")
    stringAdapter.toJson(writer, value_.freeGiftProductPrice)
    // Writes the same lowercase-f key that fromJson reads, so written output parses back.
    writer.name("showfreeGift")
    stringAdapter.toJson(writer, value_.showFreeGift)
    writer.name("freeGiftImage")
    stringAdapter.toJson(writer, value_.freeGiftImage)
    writer.name("fromDate")
    stringAdapter.toJson(writer, value_.fromDate)
    writer.name("toDate")
    stringAdapter.toJson(writer, value_.toDate)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("logoImage")
    stringAdapter.toJson(writer, value_.logoImage)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("slideTitle")
    stringAdapter.toJson(writer, value_.slideTitle)
    writer.name("slideAlt")
    stringAdapter.toJson(writer, value_.slideAlt)
    writer.name("slideDescription")
    stringAdapter.toJson(writer, value_.slideDescription)
    writer.name("modalDescription")
    stringAdapter.toJson(writer, value_.modalDescription)
    writer.name("enableTnC")
    stringAdapter.toJson(writer, value_.enableTnC)
    writer.name("slideLink")
    stringAdapter.toJson(writer, value_.slideLink)
    writer.name("promotionId")
    stringAdapter.toJson(writer, value_.promotionId)
    writer.name("rowId")
    intAdapter.toJson(writer, value_.rowId)
    writer.name("timerStartDate")
    stringAdapter.toJson(writer, value_.timerStartDate)
    writer.name("timerEndDate")
    stringAdapter.toJson(writer, value_.timerEndDate)
    writer.endObject()
  }
}
