/*
 * Converts StoreConfig to and from JSON with Moshi, mapping each snake_case JSON key to a Kotlin
 * property. fromJson walks the object once and sends each recognised key through one of four
 * delegate adapters. It also clears one bit in a mask for every property it sets. When all 22
 * properties arrive, it calls the primary constructor; otherwise it calls the default-arguments
 * constructor by reflection, passing the mask so that absent properties take their declared
 * defaults. toJson writes all 22 keys in a fixed order, and the only state kept between calls is
 * the cached reflective constructor.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Needs a Moshi instance that can supply adapters for StoreConfigExtensionAttributes and
 * ShippingMethodConfig, because all four delegates are resolved when this adapter is constructed.
 */
class StoreConfigJsonAdapter(moshi: Moshi) : JsonAdapter<StoreConfig>() {
  /**
   * The position in this list is the index that selectName returns, and fromJson's branches 0 to
   * 21 and their mask bits depend on it. Reordering or inserting a name means renumbering those
   * branches and bits together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("secure_base_link_url", "code",
      "selected_store", "cluster_name", "secure_base_static_url", "secure_base_media_url",
      "secure_base_url", "timezone", "base_static_url", "base_url", "base_media_url", "locale",
      "default_display_currency_code", "weight_unit", "id", "website_id", "base_currency_code",
      "base_link_url", "extension_attributes", "retailer_id", "locations_last_updated_at",
      "shipping_method_title")

  /**
   * This single String adapter serves every string property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "secureBaseLinkUrl")

  /**
   * Resolved for the primitive int type, so id, website_id and retailer_id share it, and a JSON
   * null for any of them is rejected in fromJson rather than stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val storeConfigExtensionAttributesAdapter: JsonAdapter<StoreConfigExtensionAttributes> =
      moshi.adapter(StoreConfigExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  private val shippingMethodConfigAdapter: JsonAdapter<ShippingMethodConfig> =
      moshi.adapter(ShippingMethodConfig::class.java, emptySet(), "shippingMethodConfig")

  /**
   * Holds the reflective default-arguments constructor, looked up on the first decode that lacks a
   * property and reused afterwards. It is volatile so other threads see the cached value; two
   * racing threads at worst both perform the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StoreConfig>? = null

  /**
   * The capacity of 33 is the exact length of the result: 21 characters for the prefix, 11 for
   * StoreConfig and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("StoreConfig").append(')')
  }

  /**
   * Expects the reader to be positioned at a JSON object. If a key appears twice, the later value
   * wins. An explicit null for any known key throws an exception naming both the property and the
   * JSON key.
   */
  override fun fromJson(reader: JsonReader): StoreConfig {
    var secureBaseLinkUrl: String? = null
    var code: String? = null
    var selectedStore: String? = null
    var clusterName: String? = null
    var secureBaseStaticUrl: String? = null
    var secureBaseMediaUrl: String? = null
    var secureBaseUrl: String? = null
    var timezone: String? = null
    var baseStaticUrl: String? = null
    var baseUrl: String? = null
    var baseMediaUrl: String? = null
    var locale: String? = null
    var defaultDisplayCurrencyCode: String? = null
    var weightUnit: String? = null
    // The ints start at 0 only as placeholders; if the key is absent, its mask bit stays set and
    // the constructor replaces the 0 with the declared default.
    var id: Int = 0
    var websiteId: Int = 0
    var baseCurrencyCode: String? = null
    var baseLinkUrl: String? = null
    var extensionAttributes: StoreConfigExtensionAttributes? = null
    var retailerId: Int = 0
    var locationLastUpdatedAt: String? = null
    var shippingMethodConfig: ShippingMethodConfig? = null
    // Each cleared bit marks a property that was read from the JSON.
    var mask0 = -1

    // mask0 starts at -1, with all 32 bits set, and branch n clears bit n. After the loop, bits 0
    // to 21 therefore mark the missing properties, and bits 22 to 31 stay set.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matched name in options, or -1 for a name it does not
      // recognise.
      when (reader.selectName(options)) {
        0 -> {
          secureBaseLinkUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("secureBaseLinkUrl", "secure_base_link_url", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          selectedStore = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("selectedStore", "selected_store", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          clusterName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("clusterName", "cluster_name", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          secureBaseStaticUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("secureBaseStaticUrl", "secure_base_static_url", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          secureBaseMediaUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("secureBaseMediaUrl", "secure_base_media_url", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          secureBaseUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("secureBaseUrl", "secure_base_url", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          timezone = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("timezone", "timezone", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          baseStaticUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseStaticUrl", "base_static_url", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          baseUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseUrl", "base_url", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          baseMediaUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseMediaUrl", "base_media_url", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          locale = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("locale", "locale", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          defaultDisplayCurrencyCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("defaultDisplayCurrencyCode",
              "default_display_currency_code", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          weightUnit = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("weightUnit", "weight_unit", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          websiteId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("websiteId", "website_id", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          baseCurrencyCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseCurrencyCode", "base_currency_code", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          baseLinkUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseLinkUrl", "base_link_url", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          extensionAttributes = storeConfigExtensionAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          retailerId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("retailerId", "retailer_id", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          locationLastUpdatedAt = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("locationLastUpdatedAt", "locations_last_updated_at", reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          // This property is read from the key shipping_method_title, and toJson writes it back
          // under the same key.
          shippingMethodConfig = shippingMethodConfigAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("shippingMethodConfig", "shipping_method_title", reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value pending, so skipValue discards it, including any
          // nested object or array.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just past this object for whatever encloses
    // it.
    reader.endObject()
    // 0xffc00000 has only bits 22 to 31 set, meaning every bit from 0 to 21 was cleared. For
    // example, if only id is missing, bit 14 remains set, mask0 is 0xffc04000 and decoding takes
    // the reflective path. The casts below cannot fail, since every branch assigned a non-null
    // value.
    if (mask0 == 0xffc00000.toInt()) {
      // Every property was present, so the primary constructor can be called directly.
      return StoreConfig(
          secureBaseLinkUrl = secureBaseLinkUrl as String,
          code = code as String,
          selectedStore = selectedStore as String,
          clusterName = clusterName as String,
          secureBaseStaticUrl = secureBaseStaticUrl as String,
          secureBaseMediaUrl = secureBaseMediaUrl as String,
          secureBaseUrl = secureBaseUrl as String,
          timezone = timezone as String,
          baseStaticUrl = baseStaticUrl as String,
          baseUrl = baseUrl as String,
          baseMediaUrl = baseMediaUrl as String,
          locale = locale as String,
          defaultDisplayCurrencyCode = defaultDisplayCurrencyCode as String,
          weightUnit = weightUnit as String,
          id = id,
          websiteId = websiteId,
          baseCurrencyCode = baseCurrencyCode as String,
          baseLinkUrl = baseLinkUrl as String,
          extensionAttributes = extensionAttributes as StoreConfigExtensionAttributes,
          retailerId = retailerId,
          locationLastUpdatedAt = locationLastUpdatedAt as String,
          shippingMethodConfig = shippingMethodConfig as ShippingMethodConfig
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor.
      val localConstructor: Constructor<StoreConfig> = this.constructorRef
          ?: StoreConfig::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, StoreConfigExtensionAttributes::class.java,
          Int::class.javaPrimitiveType, String::class.java, ShippingMethodConfig::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is cached only after a successful lookup. Its parameters are the 22
          // property types followed by the int mask and the marker type that Kotlin adds to a
          // default-arguments constructor.
          this.constructorRef = it }
      // The arguments follow the constructor's parameter order. For each set bit in mask0, the
      // placeholder null or 0 is ignored and the declared default is used; the trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          secureBaseLinkUrl,
          code,
          selectedStore,
          clusterName,
          secureBaseStaticUrl,
          secureBaseMediaUrl,
          secureBaseUrl,
          timezone,
          baseStaticUrl,
          baseUrl,
          baseMediaUrl,
          locale,
          defaultDisplayCurrencyCode,
          weightUnit,
          id,
          websiteId,
          baseCurrencyCode,
          baseLinkUrl,
          extensionAttributes,
          retailerId,
          locationLastUpdatedAt,
          shippingMethodConfig,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, sending the nested extension attributes and shipping config through
   * their own adapters, so the output has all 22 keys in the order of options.
   */
  override fun toJson(writer: JsonWriter, value_: StoreConfig?) {
    if (value_ == null) {
      // A null StoreConfig is rejected rather than written as JSON null; callers that need null
      // output must use the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("secure_base_link_url")
    stringAdapter.toJson(writer, value_.secureBaseLinkUrl)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("selected_store")
    stringAdapter.toJson(writer, value_.selectedStore)
    writer.name("cluster_name")
    stringAdapter.toJson(writer, value_.clusterName)
    writer.name("secure_base_static_url")
    stringAdapter.toJson(writer, value_.secureBaseStaticUrl)
    writer.name("secure_base_media_url")
    stringAdapter.toJson(writer, value_.secureBaseMediaUrl)
    writer.name("secure_base_url")
    stringAdapter.toJson(writer, value_.secureBaseUrl)
    writer.name("timezone")
    stringAdapter.toJson(writer, value_.timezone)
    writer.name("base_static_url")
    stringAdapter.toJson(writer, value_.baseStaticUrl)
    writer.name("base_url")
    stringAdapter.toJson(writer, value_.baseUrl)
    writer.name("base_media_url")
    stringAdapter.toJson(writer, value_.baseMediaUrl)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("default_display_currency_code")
    stringAdapter.toJson(writer, value_.defaultDisplayCurrencyCode)
    writer.name("weight_unit")
    stringAdapter.toJson(writer, value_.weightUnit)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("website_id")
    intAdapter.toJson(writer, value_.websiteId)
    writer.name("base_currency_code")
    stringAdapter.toJson(writer, value_.baseCurrencyCode)
    writer.name("base_link_url")
    stringAdapter.toJson(writer, value_.baseLinkUrl)
    writer.name("extension_attributes")
    storeConfigExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("retailer_id")
    intAdapter.toJson(writer, value_.retailerId)
    writer.name("locations_last_updated_at")
    stringAdapter.toJson(writer, value_.locationLastUpdatedAt)
    writer.name("shipping_method_title")
    shippingMethodConfigAdapter.toJson(writer, value_.shippingMethodConfig)
    writer.endObject()
  }
}
