/*
 * Converts CampaignModel to and from JSON objects, with one String adapter shared by nineteen
 * fields and one Int adapter for rowId. Reading goes key by key. Each name is matched against a
 * fixed option table, and the matched index picks both the local to fill and the bit to clear in a
 * presence mask. After the object closes, the mask decides between calling the primary constructor
 * and calling the Kotlin defaults constructor, which is looked up once and kept in constructorRef.
 * Writing emits every key in the table's order, so each key toJson writes is one fromJson
 * recognises.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CampaignModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CampaignModel>() {
  /**
   * Index order matters here: selectName returns the position of the matched name, and that
   * position is both the when branch and the mask bit. Inserting a name in the middle would shift
   * every later branch and bit. Names match exactly, so the JSON key is showfreeGift with a
   * lower-case f.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaignBannerImage",
      "freeGiftProductName", "freeGiftProductPrice", "showfreeGift", "freeGiftImage", "fromDate",
      "toDate", "code", "logoImage", "deepLink", "slideTitle", "slideAlt", "slideDescription",
      "modalDescription", "enableTnC", "slideLink", "promotionId", "rowId", "timerStartDate",
      "timerEndDate")

  /**
   * The trailing field name goes to Moshi with the lookup; it does not limit which properties
   * share this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "campaignBannerImage")

  /**
   * Requested with the primitive int class, so rowId is read and written as a JSON number rather
   * than as text.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rowId")

  @Volatile
  private var constructorRef: Constructor<CampaignModel>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(CampaignModel)"

  /**
   * Missing and unknown keys are tolerated, but a key present with a JSON null is rejected in its
   * branch by Util.unexpectedNull. A repeated key overwrites the earlier value, and since its bit
   * is already cleared the mask does not change.
   */
  public override fun fromJson(reader: JsonReader): CampaignModel {
    var campaignBannerImage: String? = null
    var freeGiftProductName: String? = null
    var freeGiftProductPrice: String? = null
    var showfreeGift: String? = null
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
    // A primitive needs some starting value. When rowId is absent, bit 17 stays set, which tells
    // the defaults constructor to use its default in place of this 0.
    var rowId: Int = 0
    var timerStartDate: String? = null
    var timerEndDate: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          campaignBannerImage = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("campaignBannerImage", "campaignBannerImage", reader)
          // Every branch clears the bit equal to its own index. For example, branch 5 (fromDate)
          // turns a mask of -1 into 0xffffffdf.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          freeGiftProductName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("freeGiftProductName", "freeGiftProductName", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          freeGiftProductPrice = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("freeGiftProductPrice", "freeGiftProductPrice", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // unexpectedNull gets the model property showFreeGift first and the JSON key
          // showfreeGift second, which is why only this branch spells them differently.
          showfreeGift = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("showFreeGift", "showfreeGift", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          freeGiftImage = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("freeGiftImage", "freeGiftImage", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          fromDate = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("fromDate", "fromDate", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          toDate = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("toDate", "toDate", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          code = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          logoImage = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("logoImage", "logoImage", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          deepLink = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deepLink", "deepLink", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          slideTitle = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("slideTitle", "slideTitle", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          slideAlt = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("slideAlt", "slideAlt", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          slideDescription = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("slideDescription", "slideDescription", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          modalDescription = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("modalDescription", "modalDescription", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          enableTnC = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("enableTnC", "enableTnC", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          slideLink = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("slideLink", "slideLink", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          promotionId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("promotionId", "promotionId", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          rowId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowId", "rowId",
              reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          timerStartDate = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("timerStartDate", "timerStartDate", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          timerEndDate = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("timerEndDate", "timerEndDate", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so it is skipped before its value;
          // together these leave the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The 20 properties use bits 0 to 19. With all of them present, those bits are cleared and
    // bits 20 to 31 stay set from the initial -1, giving 0xfff00000. If only code (bit 7) were
    // missing, the mask would be 0xfff00080 and the else branch would run. The as String casts
    // hold because each present key was assigned a non-null value.
    if (mask0 == 0xfff00000.toInt()) {
      // Every property was present, so the primary constructor can be called directly.
      return CampaignModel(
          campaignBannerImage = campaignBannerImage as String,
          freeGiftProductName = freeGiftProductName as String,
          freeGiftProductPrice = freeGiftProductPrice as String,
          showFreeGift = showfreeGift as String,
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
          rowId = rowId,
          timerStartDate = timerStartDate as String,
          timerEndDate = timerEndDate as String
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic defaults constructor.
      val localConstructor: Constructor<CampaignModel> = this.constructorRef
          ?: CampaignModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the constructor's parameter order: the twenty field values, then the mask
      // whose set bits flag the parameters that take defaults, then null for the marker. Locals
      // for absent keys still hold null or 0, and those are exactly the positions the mask flags.
      return localConstructor.newInstance(
          campaignBannerImage,
          freeGiftProductName,
          freeGiftProductPrice,
          showfreeGift,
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
          timerStartDate,
          timerEndDate,
          mask0,
          null
      )
    }
  }

  /**
   * Accepts only non-null values; to write a nullable CampaignModel, wrap this adapter with
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: CampaignModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twenty keys are written every time, in the option table's order, even when a value came
    // from a default.
    writer.beginObject()
    writer.name("campaignBannerImage")
    stringAdapter.toJson(writer, value_.campaignBannerImage)
    writer.name("freeGiftProductName")
    stringAdapter.toJson(writer, value_.freeGiftProductName)
    writer.name("freeGiftProductPrice")
    stringAdapter.toJson(writer, value_.freeGiftProductPrice)
    // The key keeps the reader's showfreeGift spelling, while the value comes from the model's
    // showFreeGift property.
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
    // This is the only value written through intAdapter, so it is the only number in the output.
    intAdapter.toJson(writer, value_.rowId)
    writer.name("timerStartDate")
    stringAdapter.toJson(writer, value_.timerStartDate)
    writer.name("timerEndDate")
    stringAdapter.toJson(writer, value_.timerEndDate)
    writer.endObject()
  }
}
