/*
 * Converts OmniShippingMethodExtensionAttributes to and from a JSON object with the keys
 * gmap_api_key and pickup_stores_location. Each value is handed to a String or List adapter taken
 * from the Moshi instance passed in. fromJson reads the keys into locals and clears one bit of a
 * mask for each key it finds. If no key is missing it calls the ordinary constructor; otherwise it
 * calls a constructor found by reflection that fills in defaults. toJson always writes both keys
 * in the same order.
 */
package tech.valteno.mmonetworking.model.omni

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // ktlint-disable filename
 * ```
 * */
class OmniShippingMethodExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OmniShippingMethodExtensionAttributes>() {
  /**
   * The order of names sets the index that selectName returns: 0 for gmap_api_key and 1 for
   * pickup_stores_location. The when branches and the mask bits below rely on these indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gmap_api_key",
      "pickup_stores_location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gmapApiKey")

  private val listOfOmniPickupLocationAdapter: JsonAdapter<List<OmniPickupLocation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OmniPickupLocation::class.java),
      emptySet(), "pickupStoresLocation")

  /**
   * Caches the reflective lookup between calls. Two threads may both do the lookup, and either
   * write leaves a usable constructor.
   */
  @Volatile
  private var constructorRef: Constructor<OmniShippingMethodExtensionAttributes>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OmniShippingMethodExtensionAttributes)"

  override fun fromJson(reader: JsonReader): OmniShippingMethodExtensionAttributes {
    var gmapApiKey: String? = null
    var pickupStoresLocation: List<OmniPickupLocation>? = null
    // Each cleared bit marks a parameter that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws rather than falling back to a default. If a key repeats, its
          // later value overwrites the earlier one and the mask bit stays cleared.
          gmapApiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gmapApiKey",
              "gmap_api_key", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          pickupStoresLocation =
              listOfOmniPickupLocationAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("pickupStoresLocation", "pickup_stores_location", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The right side is -4, which mask0 equals only when bits 0 and 1 are both cleared. For
    // example, a payload with only gmap_api_key leaves mask0 at -2, so the else branch runs.
    if (mask0 == (1 shl 0).inv() and (1 shl 1).inv()) {
      // All parameters were set, invoke the constructor directly
      return OmniShippingMethodExtensionAttributes(
        gmapApiKey as String,
        pickupStoresLocation as List<OmniPickupLocation>
      )
    } else {
      // Invoke the synthetic constructor so that missing parameters get their defaults
      val localConstructor: Constructor<OmniShippingMethodExtensionAttributes> =
          this.constructorRef ?: OmniShippingMethodExtensionAttributes::class.java.getDeclaredConstructor(
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask fills the int parameter and tells the constructor which arguments to replace with
      // the class's defaults. With mask0 at -2, only pickupStoresLocation takes its default. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
        gmapApiKey,
        pickupStoresLocation,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OmniShippingMethodExtensionAttributes?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("gmap_api_key")
    stringAdapter.toJson(writer, value_.gmapApiKey)
    writer.name("pickup_stores_location")
    listOfOmniPickupLocationAdapter.toJson(writer, value_.pickupStoresLocation)
    writer.endObject()
  }
}
