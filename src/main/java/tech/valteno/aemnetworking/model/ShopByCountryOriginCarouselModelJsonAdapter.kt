/*
 * Converts ShopByCountryOriginCarouselModel to and from JSON objects with Moshi, using one shared
 * String adapter for all twelve properties. fromJson matches each name against a fixed options
 * table and rejects explicit nulls. It records which properties arrived as bits in an int mask.
 * When every property is present it calls the constructor directly; otherwise it passes the mask
 * to a reflective default-filling constructor, which is cached in a volatile field. toJson writes
 * the same twelve names in the same order.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopByCountryOriginCarouselModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopByCountryOriginCarouselModel>() {
  /**
   * The position of each name here is the branch number selectName returns in fromJson, so
   * reordering this list remaps every property. "prDescription" at index 8 feeds the description
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("componentId", "pageRootPath", "id",
      "viewAllPath", "title", "hideViewAll", "recommendationId", "deepLink", "prDescription",
      "promotionLabel", "productLabelOverlay", "sortCountryFilters")

  /**
   * This single adapter serves every property. It yields null for a JSON null, which fromJson then
   * turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "componentId")

  /**
   * The lookup cache is shared across threads. If two threads race, both look up the same
   * constructor and store equal results, so the race is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<ShopByCountryOriginCarouselModel>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ShopByCountryOriginCarouselModel").append(')')
    }

  override fun fromJson(reader: JsonReader): ShopByCountryOriginCarouselModel {
    var componentId: String? = null
    var pageRootPath: String? = null
    var id: String? = null
    var viewAllPath: String? = null
    var title: String? = null
    var hideViewAll: String? = null
    var recommendationId: String? = null
    var deepLink: String? = null
    var description: String? = null
    var promotionLabel: String? = null
    var productLabelOverlay: String? = null
    var sortCountryFilters: String? = null
    // The low twelve bits start set, meaning the property is missing, and reading property i
    // clears bit i. Example: if only componentId and id arrive, the result is -1 and ~1 and ~4,
    // which is 0xfffffffa.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here. An absent key instead leaves the local null and its
          // bit set.
          componentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentId",
              "componentId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pageRootPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageRootPath",
              "pageRootPath", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          viewAllPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewAllPath",
              "viewAllPath", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          hideViewAll = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideViewAll",
              "hideViewAll", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          recommendationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "recommendationId", "recommendationId", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
              "deepLink", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // The error names the Kotlin property as description but the JSON key as prDescription.
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "prDescription", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          promotionLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "promotionLabel", "promotionLabel", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          productLabelOverlay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "productLabelOverlay", "productLabelOverlay", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          sortCountryFilters = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "sortCountryFilters", "sortCountryFilters", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be skipped before its value so the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means all twelve low bits are cleared, so every local was assigned a non-null
    // string and none of the !! calls below can throw.
    if (mask0 == 0xfffff000.toInt()) {
      // All parameters were set, no reflection necessary
      return ShopByCountryOriginCarouselModel(
          componentId = componentId!!,
          pageRootPath = pageRootPath!!,
          id = id!!,
          viewAllPath = viewAllPath!!,
          title = title!!,
          hideViewAll = hideViewAll!!,
          recommendationId = recommendationId!!,
          deepLink = deepLink!!,
          description = description!!,
          promotionLabel = promotionLabel!!,
          productLabelOverlay = productLabelOverlay!!,
          sortCountryFilters = sortCountryFilters!!
      )
    }
    // The volatile field is read once into a local, so the null check and the later use see the
    // same value.
    val localConstructorRef = this.constructorRef
    val constructor: Constructor<ShopByCountryOriginCarouselModel> = if (localConstructorRef ==
        null) {
      // The parameter list is twelve Strings, then the int mask, then the marker type. This
      // overload uses the declared default for each parameter whose bit is still set.
      val createdConstructor = ShopByCountryOriginCarouselModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = createdConstructor
      createdConstructor
    }
    else {
      localConstructorRef
    }
    // Missing properties pass their null locals, and the mask tells the constructor to replace
    // them with defaults. The trailing null fills the marker parameter.
    return constructor.newInstance(
        componentId,
        pageRootPath,
        id,
        viewAllPath,
        title,
        hideViewAll,
        recommendationId,
        deepLink,
        description,
        promotionLabel,
        productLabelOverlay,
        sortCountryFilters, mask0,
        null
    )
  }

  /**
   * A null model throws instead of writing JSON null. Callers who need null output must wrap the
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ShopByCountryOriginCarouselModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("componentId")
    stringAdapter.toJson(writer, value_.componentId)
    writer.name("pageRootPath")
    stringAdapter.toJson(writer, value_.pageRootPath)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("viewAllPath")
    stringAdapter.toJson(writer, value_.viewAllPath)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("hideViewAll")
    stringAdapter.toJson(writer, value_.hideViewAll)
    writer.name("recommendationId")
    stringAdapter.toJson(writer, value_.recommendationId)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    // description is written under the key prDescription, matching the options table, so a write
    // followed by a read keeps the value.
    writer.name("prDescription")
    stringAdapter.toJson(writer, value_.description)
    writer.name("promotionLabel")
    stringAdapter.toJson(writer, value_.promotionLabel)
    writer.name("productLabelOverlay")
    stringAdapter.toJson(writer, value_.productLabelOverlay)
    writer.name("sortCountryFilters")
    stringAdapter.toJson(writer, value_.sortCountryFilters)
    writer.endObject()
  }
}
