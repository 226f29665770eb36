/*
 * Converts TopsHeroBanner2 to and from JSON with Moshi's streaming reader and writer. The
 * constructor resolves one adapter per property type from the given Moshi once, and both
 * directions reuse them, with a single String adapter serving all nine text fields. Reading
 * collects each known key into a nullable local, skips unknown keys, and then fills any gaps with
 * the same defaults the data class declares. Writing emits all twelve keys in a fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopsHeroBanner2JsonAdapter(moshi: Moshi) : JsonAdapter<TopsHeroBanner2>() {

  /**
   * selectName returns a name's index in this list, so this order must match the numbered branches
   * in fromJson. Reordering one without the other would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bannerId", "title",
      "bannerDescription", "subTitle", "brandImage", "brandDayLogo", "brandLogo", "doubleDigitDay",
      "ctaText", "textColor", "shopNowUrl", "promoBlock")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bannerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val brandDayLogo2ModelAdapter: JsonAdapter<BrandDayLogo2Model> =
      moshi.adapter(BrandDayLogo2Model::class.java, emptySet(), "brandDayLogo")

  /**
   * The adapter is looked up with a parameterized List<PromoBlock2Model> type so that Moshi knows
   * the element type; List::class.java alone would not carry it.
   */
  private val listOfPromoBlock2ModelAdapter: JsonAdapter<List<PromoBlock2Model>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromoBlock2Model::class.java),
      emptySet(), "promoBlock")

  override fun toString(): String = "GeneratedJsonAdapter(" + "TopsHeroBanner2" + ")"

  /**
   * Reads exactly one JSON object. If a key appears twice, its last value wins. A known key whose
   * value is JSON null throws through Util.unexpectedNull rather than falling back to the default.
   */
  override fun fromJson(reader: JsonReader): TopsHeroBanner2 {
    // A local that is still null after the loop means its key never appeared, and that is what
    // selects the fallback in the constructor call below.
    var bannerId: Int? = null
    var title: String? = null
    var bannerDescription: String? = null
    var subTitle: String? = null
    var brandImage: String? = null
    var brandDayLogo: BrandDayLogo2Model? = null
    var brandLogo: String? = null
    var doubleDigitDay: String? = null
    var ctaText: String? = null
    var textColor: String? = null
    var shopNowUrl: String? = null
    var promoBlock: List<PromoBlock2Model>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bannerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerId",
            "bannerId", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> bannerDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bannerDescription", "bannerDescription", reader)
        3 -> subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
            "subTitle", reader)
        4 -> brandImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandImage",
            "brandImage", reader)
        5 -> brandDayLogo = brandDayLogo2ModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("brandDayLogo", "brandDayLogo", reader)
        6 -> brandLogo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandLogo",
            "brandLogo", reader)
        7 -> doubleDigitDay = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("doubleDigitDay", "doubleDigitDay", reader)
        8 -> ctaText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaText",
            "ctaText", reader)
        9 -> textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor",
            "textColor", reader)
        10 -> shopNowUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shopNowUrl", "shopNowUrl", reader)
        11 -> promoBlock = listOfPromoBlock2ModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("promoBlock", "promoBlock", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, must be
          // consumed so that the loop stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // This closes the object so that the reader sits just past it, which any enclosing adapter
    // relies on.
    reader.endObject()
    // These fallbacks must stay equal to the data class defaults. For example, {"bannerId":5}
    // yields bannerId 5, title "Product 1", textColor "#FFFFFF" and an empty promoBlock, while
    // {"title":null} throws instead.
    return TopsHeroBanner2(
        bannerId = bannerId ?: 0,
        title = title ?: "Product 1",
        bannerDescription = bannerDescription ?: "Sub Title 1",
        subTitle = subTitle ?: "Sub Title 1",
        brandImage = brandImage ?: "",
        brandDayLogo = brandDayLogo ?: BrandDayLogo2Model(),
        brandLogo = brandLogo ?: "",
        doubleDigitDay = doubleDigitDay ?: "7.5",
        ctaText = ctaText ?: "",
        textColor = textColor ?: "#FFFFFF",
        shopNowUrl = shopNowUrl ?: "showNowLinkUrl",
        promoBlock = promoBlock ?: emptyList())
  }

  /**
   * Every property is written, including ones still at their default values, so the output always
   * has all twelve keys.
   */
  override fun toJson(writer: JsonWriter, value: TopsHeroBanner2?) {
    // A null banner is rejected here; writing null requires wrapping this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bannerId")
    intAdapter.toJson(writer, value.bannerId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("bannerDescription")
    stringAdapter.toJson(writer, value.bannerDescription)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value.subTitle)
    writer.name("brandImage")
    stringAdapter.toJson(writer, value.brandImage)
    writer.name("brandDayLogo")
    // The nested logo object and the promo list are delegated to their own adapters, which were
    // resolved from Moshi at construction.
    brandDayLogo2ModelAdapter.toJson(writer, value.brandDayLogo)
    writer.name("brandLogo")
    stringAdapter.toJson(writer, value.brandLogo)
    writer.name("doubleDigitDay")
    stringAdapter.toJson(writer, value.doubleDigitDay)
    writer.name("ctaText")
    stringAdapter.toJson(writer, value.ctaText)
    writer.name("textColor")
    stringAdapter.toJson(writer, value.textColor)
    writer.name("shopNowUrl")
    stringAdapter.toJson(writer, value.shopNowUrl)
    writer.name("promoBlock")
    listOfPromoBlock2ModelAdapter.toJson(writer, value.promoBlock)
    writer.endObject()
  }
}
