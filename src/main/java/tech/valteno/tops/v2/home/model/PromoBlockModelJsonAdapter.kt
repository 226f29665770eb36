/*
 * Converts PromoBlockModel to and from JSON with Moshi. fromJson reads each known key into a local
 * variable and records in a bit mask which of the first sixteen keys were present. It then builds
 * the model either through the primary constructor or through a reflective defaults constructor
 * that it caches. toJson writes every property back under the same key names, so output can be
 * read back by fromJson. The only state shared between calls is the cached constructor reference.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.tops.base.model.constant.TopsPromoCouponType

@OptIn(ExperimentalStdlibApi::class)
class PromoBlockModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromoBlockModel>() {
  /**
   * selectName returns a key's position in this list, so positions 0 to 17 must stay in step with
   * the when branches in fromJson and with the mask bits they clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promotionLabel",
      "promotionDescription", "promotionImage", "subHead", "configurationType", "promotionCode",
      "promotionRedirectLink", "modalDescription", "modalProductsExcluded", "modalCouponCodeDesc",
      "modalBrandsExcluded", "modalTitle", "enabletandc", "deepLink", "startPromoDate",
      "endPromoDate", "promotionIcon", "promoCouponType")

  /**
   * A single String adapter serves all seventeen string keys, and each caller turns a null result
   * into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "promotionLabel")

  private val topsPromoCouponTypeAdapter: JsonAdapter<TopsPromoCouponType> =
      moshi.adapter(TopsPromoCouponType::class.java, emptySet(), "promoCouponType")

  /**
   * This cache is filled the first time a parse takes the defaults path and is reused after that.
   * Volatile makes the write visible to other threads, and a race between threads only repeats the
   * reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PromoBlockModel>? = null

  /**
   * The 37 passed to buildString is only an initial capacity hint; the text itself comes from the
   * appends.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PromoBlockModel").append(')')
  }

  override fun fromJson(reader: JsonReader): PromoBlockModel {
    var promotionLabel: String? = null
    var promotionDescription: String? = null
    var promotionImage: String? = null
    var subHead: String? = null
    var configurationType: String? = null
    var promotionCode: String? = null
    var promotionRedirectLink: String? = null
    var modalDescription: String? = null
    var modalProductsExcluded: String? = null
    var modalCouponCodeDesc: String? = null
    var modalBrandsExcluded: String? = null
    var modalTitle: String? = null
    var enabletandc: String? = null
    var deepLink: String? = null
    var startPromoDate: String? = null
    var endPromoDate: String? = null
    var promotionIcon: String? = null
    var promoCouponType: TopsPromoCouponType? = null
    // All bits start set. Reading key i, for i from 0 to 15, clears bit i, so a set bit marks a
    // parameter the defaults constructor should fill from its default value. For example, if only
    // subHead is missing, bit 3 stays set and the mask ends as 0xffff0008.toInt().
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1. A key that appears twice is simply reassigned, and the later
      // value wins.
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null throws here instead of falling back to the
          // default, because only absence leaves the mask bit set.
          promotionLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionLabel", "promotionLabel", reader)
          // 0xfffffffe clears bit 0, and each following branch clears the next bit up, through
          // 0xffff7fff for bit 15.
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          promotionDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionDescription", "promotionDescription", reader)
          mask = mask and (0xfffffffd).toInt()
        }
        2 -> {
          promotionImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionImage", "promotionImage", reader)
          mask = mask and (0xfffffffb).toInt()
        }
        3 -> {
          subHead = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subHead", "subHead", reader)
          mask = mask and (0xfffffff7).toInt()
        }
        4 -> {
          configurationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configurationType", "configurationType", reader)
          mask = mask and (0xffffffef).toInt()
        }
        5 -> {
          promotionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionCode", "promotionCode", reader)
          mask = mask and (0xffffffdf).toInt()
        }
        6 -> {
          promotionRedirectLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionRedirectLink", "promotionRedirectLink", reader)
          mask = mask and (0xffffffbf).toInt()
        }
        7 -> {
          modalDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modalDescription", "modalDescription", reader)
          mask = mask and (0xffffff7f).toInt()
        }
        8 -> {
          modalProductsExcluded = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modalProductsExcluded", "modalProductsExcluded", reader)
          mask = mask and (0xfffffeff).toInt()
        }
        9 -> {
          modalCouponCodeDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modalCouponCodeDesc", "modalCouponCodeDesc", reader)
          mask = mask and (0xfffffdff).toInt()
        }
        10 -> {
          modalBrandsExcluded = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modalBrandsExcluded", "modalBrandsExcluded", reader)
          mask = mask and (0xfffffbff).toInt()
        }
        11 -> {
          modalTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modalTitle", "modalTitle", reader)
          mask = mask and (0xfffff7ff).toInt()
        }
        12 -> {
          // The error reports the Kotlin property name enableTAndC but the JSON key enabletandc.
          enabletandc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableTAndC",
              "enabletandc", reader)
          mask = mask and (0xffffefff).toInt()
        }
        13 -> {
          deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
              "deepLink", reader)
          mask = mask and (0xffffdfff).toInt()
        }
        14 -> {
          startPromoDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startPromoDate", "startPromoDate", reader)
          mask = mask and (0xffffbfff).toInt()
        }
        15 -> {
          endPromoDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endPromoDate", "endPromoDate", reader)
          mask = mask and (0xffff7fff).toInt()
        }
        // promotionIcon and promoCouponType clear no mask bit, so when either key is absent the
        // later missingProperty check fails in both construction paths.
        16 -> promotionIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionIcon", "promotionIcon", reader)
        17 -> promoCouponType = topsPromoCouponTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoCouponType", "promoCouponType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject checks that the object is properly closed before any construction begins.
    reader.endObject()
    // 0xffff0000 means bits 0 to 15 were all cleared, so every defaultable key was present and
    // each !! below sees a non-null value. The direct call avoids reflection.
    if (mask == 0xffff0000.toInt()) {
      // All parameters match the constructor's signature, short circuit
      return PromoBlockModel(
        promotionLabel = promotionLabel!!,
        promotionDescription = promotionDescription!!,
        promotionImage = promotionImage!!,
        subHead = subHead!!,
        configurationType = configurationType!!,
        promotionCode = promotionCode!!,
        promotionRedirectLink = promotionRedirectLink!!,
        modalDescription = modalDescription!!,
        modalProductsExcluded = modalProductsExcluded!!,
        modalCouponCodeDesc = modalCouponCodeDesc!!,
        modalBrandsExcluded = modalBrandsExcluded!!,
        modalTitle = modalTitle!!,
        enableTAndC = enabletandc!!,
        deepLink = deepLink!!,
        startPromoDate = startPromoDate!!,
        endPromoDate = endPromoDate!!,
        promotionIcon = promotionIcon ?: throw Util.missingProperty("promotionIcon", "promotionIcon", reader),
        promoCouponType = promoCouponType ?: throw Util.missingProperty("promoCouponType", "promoCouponType", reader),
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PromoBlockModel> = this.constructorRef ?:
         PromoBlockModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          TopsPromoCouponType::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For keys that were absent, the locals are still null. This only works because their mask
      // bits are set, which tells the constructor to use the default values. The final null fills
      // the marker parameter that the defaults constructor requires.
      return localConstructor.newInstance(
        promotionLabel,
        promotionDescription,
        promotionImage,
        subHead,
        configurationType,
        promotionCode,
        promotionRedirectLink,
        modalDescription,
        modalProductsExcluded,
        modalCouponCodeDesc,
        modalBrandsExcluded,
        modalTitle,
        enabletandc,
        deepLink,
        startPromoDate,
        endPromoDate,
        promotionIcon ?: throw Util.missingProperty("promotionIcon", "promotionIcon", reader),
        promoCouponType ?: throw Util.missingProperty("promoCouponType", "promoCouponType", reader),
        mask,
        null,
      )
    }
  }

  /**
   * Writes all eighteen keys in the same order as options, with no branch that skips a property.
   */
  override fun toJson(writer: JsonWriter, value_: PromoBlockModel?) {
    if (value_ == null) {
      // A null value is rejected rather than written as JSON null, so callers that need null
      // support must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call must come directly before its value write, because the writer pairs them in
    // sequence.
    writer.beginObject()
    writer.name("promotionLabel")
    stringAdapter.toJson(writer, value_.promotionLabel)
    writer.name("promotionDescription")
    stringAdapter.toJson(writer, value_.promotionDescription)
    writer.name("promotionImage")
    stringAdapter.toJson(writer, value_.promotionImage)
    writer.name("subHead")
    stringAdapter.toJson(writer, value_.subHead)
    writer.name("configurationType")
    stringAdapter.toJson(writer, value_.configurationType)
    writer.name("promotionCode")
    stringAdapter.toJson(writer, value_.promotionCode)
    writer.name("promotionRedirectLink")
    stringAdapter.toJson(writer, value_.promotionRedirectLink)
    writer.name("modalDescription")
    stringAdapter.toJson(writer, value_.modalDescription)
    writer.name("modalProductsExcluded")
    stringAdapter.toJson(writer, value_.modalProductsExcluded)
    writer.name("modalCouponCodeDesc")
    stringAdapter.toJson(writer, value_.modalCouponCodeDesc)
    writer.name("modalBrandsExcluded")
    stringAdapter.toJson(writer, value_.modalBrandsExcluded)
    writer.name("modalTitle")
    stringAdapter.toJson(writer, value_.modalTitle)
    // The property enableTAndC is written under the key enabletandc so that fromJson matches it at
    // option 12 on a round trip.
    writer.name("enabletandc")
    stringAdapter.toJson(writer, value_.enableTAndC)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("startPromoDate")
    stringAdapter.toJson(writer, value_.startPromoDate)
    writer.name("endPromoDate")
    stringAdapter.toJson(writer, value_.endPromoDate)
    writer.name("promotionIcon")
    stringAdapter.toJson(writer, value_.promotionIcon)
    writer.name("promoCouponType")
    // The coupon type is written by its own adapter, so its JSON form is whatever that adapter
    // produces for TopsPromoCouponType.
    topsPromoCouponTypeAdapter.toJson(writer, value_.promoCouponType)
    writer.endObject()
  }
}
