/*
 * Converts ProductCarouselModel to and from JSON with Moshi. fromJson matches each key against a
 * fixed options table, reads the value with a per-type delegate adapter, and clears one bit in a
 * mask for each field it sees. The mask then picks between the plain constructor and Kotlin's
 * default-argument constructor, which is found by reflection and cached. toJson writes all eleven
 * keys in the same order. The options order, the when branches and the mask bit positions must
 * stay aligned.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductCarouselModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductCarouselModel>() {
  /**
   * A key's index in this list is what selectName returns and is also the bit that field clears in
   * mask0, so reordering keys means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("strainerId", "id",
      "componentType", "subtitleCheck", "productMMTitle", "productMMSubTitle", "carouselDeepLink",
      "carouselImage", "facetFilter", "props", "noOfProducts")

  /**
   * One string adapter serves all eight String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "strainerId")

  private val listOfListOfStringAdapter: JsonAdapter<List<List<String>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, String::class.java)), emptySet(),
      "listOfSku")

  private val propsAdapter: JsonAdapter<Props> = moshi.adapter(Props::class.java, emptySet(),
      "properties")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "productLimit")

  @Volatile
  private var constructorRef: Constructor<ProductCarouselModel>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductCarouselModel").append(')') }

  override fun fromJson(reader: JsonReader): ProductCarouselModel {
    var strainerId: String? = null
    var id: String? = null
    var componentType: String? = null
    var subtitleCheck: String? = null
    var title: String? = null
    var subtitle: String? = null
    var deepLink: String? = null
    var carouselImage: String? = null
    var listOfSku: List<List<String>>? = null
    var properties: Props? = null
    // This 0 never reaches the result: if noOfProducts is absent, bit 10 stays set and the
    // constructor applies the default 25.
    var productLimit: Int? = 0
    // All bits start set and each field read clears its own bit, so a set bit in 0..10 marks a
    // missing key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1; a repeated key is read again and its last value wins.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected with a JsonDataException naming both the property
          // and the JSON key, rather than falling back to the default.
          strainerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("strainerId",
              "strainerId", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          componentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "componentType", "componentType", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          subtitleCheck = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "subtitleCheck", "subtitleCheck", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "productMMTitle", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "productMMSubTitle", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
              "carouselDeepLink", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          carouselImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carouselImage",
              "carouselImage", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          listOfSku = listOfListOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("listOfSku", "facetFilter", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          properties = propsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties",
              "props", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          productLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productLimit",
              "noOfProducts", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eleven fields were present, so no defaults are needed.
    if (mask0 == 0xfffff800.toInt()) {
      return ProductCarouselModel(strainerId!!, id!!, componentType!!, subtitleCheck!!, title!!,
          subtitle!!, deepLink!!, carouselImage!!, listOfSku!!, properties!!, productLimit!!)
    }
    // Some key was missing: the extra Int parameter is the mask, and the marker selects Kotlin's
    // default-argument constructor, which is looked up once and kept in constructorRef.
    val localConstructor: Constructor<ProductCarouselModel> = this.constructorRef ?:
        ProductCarouselModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, Props::class.java, Integer.TYPE,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Each set mask bit makes the constructor ignore the value passed (null or 0) and use the
    // default; for example, JSON with only id and noOfProducts clears bits 1 and 10, so the other
    // nine properties get their defaults.
    return localConstructor.newInstance(strainerId, id, componentType, subtitleCheck, title,
        subtitle, deepLink, carouselImage, listOfSku, properties, productLimit, mask0, null)
  }

  /**
   * A null value is refused rather than written; every property is written under its JSON key,
   * including default values.
   */
  override fun toJson(writer: JsonWriter, value_: ProductCarouselModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("strainerId")
    stringAdapter.toJson(writer, value_.strainerId)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("componentType")
    stringAdapter.toJson(writer, value_.componentType)
    writer.name("subtitleCheck")
    stringAdapter.toJson(writer, value_.subtitleCheck)
    writer.name("productMMTitle")
    stringAdapter.toJson(writer, value_.title)
    writer.name("productMMSubTitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("carouselDeepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("carouselImage")
    stringAdapter.toJson(writer, value_.carouselImage)
    writer.name("facetFilter")
    listOfListOfStringAdapter.toJson(writer, value_.listOfSku)
    writer.name("props")
    propsAdapter.toJson(writer, value_.properties)
    writer.name("noOfProducts")
    intAdapter.toJson(writer, value_.productLimit)
    writer.endObject()
  }
}
