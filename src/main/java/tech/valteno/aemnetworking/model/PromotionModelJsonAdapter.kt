/*
 * Converts PromotionModel to and from a JSON object whose 24 keys all hold strings. fromJson walks
 * the object once. It matches each key against the options table, reads the value through the
 * shared string adapter and clears that key's bit in a presence mask. The mask then chooses
 * between the plain constructor and a reflective one that fills in defaults. toJson writes all 24
 * keys back in the table's order, and the only state kept between calls is the cached reflective
 * constructor.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionModel>() {
  /**
   * Index order here matters: selectName returns a key's position, and fromJson ties position i to
   * both its when branch and mask bit 1 shl i. For example, startPromoDate is index 16 and bit
   * 0x10000. Reordering or inserting a name means renumbering both. The JSON key for the
   * enableTAndC property is the lowercase enabletandc.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promotionLabel",
      "promotionDescription", "promotionImage", "subHead", "configurationType", "promotionCode",
      "promotionRedirectLink", "modalDescription", "modalProductsExcluded", "modalCouponCodeDesc",
      "modalBrandsExcluded", "modalTitle", "backgroundColor", "enabletandc", "backgroundColorCode",
      "deepLink", "startPromoDate", "endPromoDate", "promotionIcon", "bgType", "bgColor",
      "bgColorTextColor", "bgImage", "bgImageTextColor")

  /**
   * One String adapter serves all 24 properties, both for reading and for writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "promotionLabel")

  /**
   * Holds the reflective constructor that accepts a default mask, looked up on the first read that
   * lacks a key and reused afterwards. Volatile makes the stored value visible across threads. Two
   * threads racing on the first lookup each resolve it and store an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PromotionModel>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PromotionModel").append(')') }

  /**
   * Locals start null and mask0 starts at -1 with all 32 bits set, and each key read clears its
   * own bit. After the loop, the low 24 bits record which keys were absent. A key whose value is
   * JSON null throws through Util.unexpectedNull, naming the property and then the JSON key,
   * rather than counting as missing. A repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): PromotionModel {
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
    var backgroundColor: String? = null
    var enableTAndC: String? = null
    var backgroundColorCode: String? = null
    var deepLink: String? = null
    var startPromoDate: String? = null
    var endPromoDate: String? = null
    var promotionIcon: String? = null
    var bgType: String? = null
    var bgColor: String? = null
    var bgColorTextColor: String? = null
    var bgImage: String? = null
    var bgImageTextColor: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options come back as -1 and are skipped together with their values, so extra
      // keys never fail the read.
      when (reader.selectName(options)) {
        0 -> {
          promotionLabel = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("promotionLabel", "promotionLabel", reader)
          // This clears bit 0, for index 0; every branch below clears 1 shl its own index in the
          // same way.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          promotionDescription = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("promotionDescription", "promotionDescription", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          promotionImage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("promotionImage", "promotionImage", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          subHead = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subHead",
              "subHead", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          configurationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "configurationType", "configurationType", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          promotionCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("promotionCode", "promotionCode", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          promotionRedirectLink = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("promotionRedirectLink", "promotionRedirectLink", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          modalDescription = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("modalDescription", "modalDescription", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          modalProductsExcluded = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("modalProductsExcluded", "modalProductsExcluded", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          modalCouponCodeDesc = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("modalCouponCodeDesc", "modalCouponCodeDesc", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          modalBrandsExcluded = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("modalBrandsExcluded", "modalBrandsExcluded", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          modalTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modalTitle",
              "modalTitle", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          backgroundColor = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        // The property is enableTAndC but the JSON key is enabletandc, which is why the two names
        // passed to unexpectedNull differ only in this branch.
        13 -> {
          enableTAndC = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableTAndC",
              "enabletandc", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          backgroundColorCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("backgroundColorCode", "backgroundColorCode", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
              "deepLink", reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          startPromoDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startPromoDate",
              "startPromoDate", reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          endPromoDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endPromoDate",
              "endPromoDate", reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          promotionIcon = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("promotionIcon", "promotionIcon", reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          bgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgType",
              "bgType", reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          bgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColor",
              "bgColor", reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          bgColorTextColor = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bgColorTextColor", "bgColorTextColor", reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          bgImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgImage",
              "bgImage", reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          bgImageTextColor = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bgImageTextColor", "bgImageTextColor", reader)
          mask0 = mask0 and 0x800000.inv()
        }
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so the name is skipped first and then
          // its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFF000000 equals -1 with exactly bits 0 to 23 cleared, meaning every key appeared with a
    // non-null value, so the !! casts below cannot fail. Example: an object missing only deepLink
    // leaves bit 15 set, so mask0 is 0xFF008000 and the else branch runs.
    if (mask0 == 0xFF000000.toInt()) {
      return PromotionModel(
        promotionLabel!!,
        promotionDescription!!,
        promotionImage!!,
        subHead!!,
        configurationType!!,
        promotionCode!!,
        promotionRedirectLink!!,
        modalDescription!!,
        modalProductsExcluded!!,
        modalCouponCodeDesc!!,
        modalBrandsExcluded!!,
        modalTitle!!,
        backgroundColor!!,
        enableTAndC!!,
        backgroundColorCode!!,
        deepLink!!,
        startPromoDate!!,
        endPromoDate!!,
        promotionIcon!!,
        bgType!!,
        bgColor!!,
        bgColorTextColor!!,
        bgImage!!,
        bgImageTextColor!!
      )
    } else {
      // The parameter types must match PromotionModel's constructor that accepts defaults exactly:
      // 24 Strings, an int mask, then the default-constructor marker. Otherwise
      // getDeclaredConstructor throws NoSuchMethodException on the first read with a missing key.
      val localConstructor: Constructor<PromotionModel> = this.constructorRef ?:
          PromotionModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent values are passed as null, and each bit still set in mask0 makes the constructor
      // use that property's declared default in their place. The trailing null fills the marker
      // slot.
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
          backgroundColor,
          enableTAndC,
          backgroundColorCode,
          deepLink,
          startPromoDate,
          endPromoDate,
          promotionIcon,
          bgType,
          bgColor,
          bgColorTextColor,
          bgImage,
          bgImageTextColor,
          mask0,
          null
      )
    }
  }

  /**
   * A null model is rejected outright; callers who want JSON null written must wrap the adapter
   * with nullSafe(). Otherwise every property is written, so the output always carries all 24 keys
   * in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: PromotionModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("enabletandc")
    stringAdapter.toJson(writer, value_.enableTAndC)
    writer.name("backgroundColorCode")
    stringAdapter.toJson(writer, value_.backgroundColorCode)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("startPromoDate")
    stringAdapter.toJson(writer, value_.startPromoDate)
    writer.name("endPromoDate")
    stringAdapter.toJson(writer, value_.endPromoDate)
    writer.name("promotionIcon")
    stringAdapter.toJson(writer, value_.promotionIcon)
    writer.name("bgType")
    stringAdapter.toJson(writer, value_.bgType)
    writer.name("bgColor")
    stringAdapter.toJson(writer, value_.bgColor)
    writer.name("bgColorTextColor")
    stringAdapter.toJson(writer, value_.bgColorTextColor)
    writer.name("bgImage")
    stringAdapter.toJson(writer, value_.bgImage)
    writer.name("bgImageTextColor")
    stringAdapter.toJson(writer, value_.bgImageTextColor)
    writer.endObject()
  }
}
