/*
 * Converts ExclusiveCampaignProduct to and from JSON with Moshi. fromJson decodes each known key
 * with a shared Int or String adapter and clears that property's bit in a mask. When the object
 * ends, a full mask picks the plain constructor, and any gap picks Kotlin's default-argument
 * constructor, found by reflection and cached in constructorRef. toJson writes all seven keys back
 * in one fixed order.
 */
package tech.valteno.tops.v2.home.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ExclusiveCampaignProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExclusiveCampaignProduct>() {
  /**
   * Key order here fixes the indexes selectName returns, so it must match the when branches in
   * fromJson: "image" is 1 and "price_discount" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "name", "subTitle",
      "price", "price_discount", "sku")

  /**
   * One adapter per type serves every field of that type; the name argument only labels errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * Caches the reflective constructor lookup across calls; volatile makes a stored reference
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ExclusiveCampaignProduct>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ExclusiveCampaignProduct").append(')') }

  public override fun fromJson(reader: JsonReader): ExclusiveCampaignProduct {
      // Ints start at 0, not null, because the reflective call unboxes them into primitive
      // parameters; absent Strings stay null and take their defaults through the mask.
      var id: Int? = 0
      var image: String? = null
      var name: String? = null
      var subTitle: String? = null
      var price: Int? = 0
      var priceDiscount: Int? = 0
      var sku: String? = null
      // Each cleared bit marks a property that was present in the JSON
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when(reader.selectName(options)){
          0 -> {
              // A JSON null for any field throws instead of keeping the default, and a repeated
              // key overwrites the earlier value.
              id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
              mask0 = mask0 and 0x00000001.inv()
          }
          1 -> {
              image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
                  reader)
              mask0 = mask0 and 0x00000002.inv()
          }
          2 -> {
              name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                  reader)
              mask0 = mask0 and 0x00000004.inv()
          }
          3 -> {
              subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
                  "subTitle", reader)
              mask0 = mask0 and 0x00000008.inv()
          }
          4 -> {
              price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
                  reader)
              mask0 = mask0 and 0x00000010.inv()
          }
          5 -> {
              priceDiscount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceDiscount",
                  "price_discount", reader)
              mask0 = mask0 and 0x00000020.inv()
          }
          6 -> {
              sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
                  reader)
              mask0 = mask0 and 0x00000040.inv()
          }
          -1 -> {
              // selectName gives -1 for keys not in options, so both the name and its value are
              // discarded.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()

      // Only the seven low bits are used, so 0xffffff80 means every key was seen and each !!
      // holds.
      if (mask0 == 0xffffff80.toInt()) {
          return ExclusiveCampaignProduct(
              id = id!!,
              image = image!!,
              name = name!!,
              subTitle = subTitle!!,
              price = price!!,
              priceDiscount = priceDiscount!!,
              sku = sku!!,
          )
      }

      // Some properties were missing: the synthetic constructor fills in their defaults
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ExclusiveCampaignProduct> = this.constructorRef ?:
              ExclusiveCampaignProduct::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits tell the constructor which arguments to replace with defaults. For example,
      // JSON lacking only image leaves bit 1 set (mask 0xffffff82), so image becomes an empty
      // string and the other six come from the JSON; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          image,
          name,
          subTitle,
          price,
          priceDiscount,
          sku,
          mask0,
          null,
      )
  }

  /**
   * Nulls are rejected, and all seven keys are written even when they hold defaults, with
   * priceDiscount under "price_discount".
   */
  public override fun toJson(writer: JsonWriter, value_: ExclusiveCampaignProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("price_discount")
    intAdapter.toJson(writer, value_.priceDiscount)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }
}
