/*
 * Converts the JSON object for a pickup location to and from OmniPickupLocation with Moshi. The
 * nested extension_attributes object goes to whichever adapter Moshi supplies for
 * OmniPickupLocationExtensionAttributes. Reading clears one mask bit for each of the six
 * recognized keys it meets. When all six were read it calls the constructor directly, and
 * otherwise it uses a cached reflective constructor that applies defaults. Writing always emits
 * all six keys.
 */
package tech.valteno.mmonetworking.model.omni

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OmniPickupLocationJsonAdapter(moshi: Moshi) : JsonAdapter<OmniPickupLocation>() {
  /**
   * The position of each name is the index selectName returns and the mask bit fromJson clears (0
   * to 0x1, up to 5 to 0x20), so keep the order in step with the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "is_active", "name", "store_code", "address",
      "extension_attributes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isActive")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val omniPickupLocationAddressAdapter: JsonAdapter<OmniPickupLocationAddress> =
      moshi.adapter(OmniPickupLocationAddress::class.java, emptySet(), "address")

  /**
   * Fetched from Moshi when this adapter is built, so nested objects use whatever adapter that
   * Moshi instance resolves for the type.
   */
  private val omniPickupLocationExtensionAttributesAdapter: JsonAdapter<OmniPickupLocationExtensionAttributes> =
      moshi.adapter(OmniPickupLocationExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  @Volatile
  private var constructorRef: Constructor<OmniPickupLocation>? = null

  override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(").append("OmniPickupLocation")
      .append(')').toString()

  override fun fromJson(reader: JsonReader): OmniPickupLocation {
    // 0 and false are placeholders that a primitive constructor parameter can accept when the key
    // is absent; the mask tells the constructor to replace them.
    var id: Int? = 0
    var isActive: Boolean? = false
    var name: String? = null
    var storeCode: String? = null
    var address: OmniPickupLocationAddress? = null
    var extensionAttributes: OmniPickupLocationExtensionAttributes? = null
    // Starts with every bit set; a bit still set after the loop marks a key that was never read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        mask = mask and 0x1.inv()
      }
      1 -> {
        // A JSON null here throws instead of leaving the placeholder false.
        isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)
        mask = mask and 0x2.inv()
      }
      2 -> {
        name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        mask = mask and 0x4.inv()
      }
      3 -> {
        storeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeCode", "store_code", reader)
        mask = mask and 0x8.inv()
      }
      4 -> {
        address = omniPickupLocationAddressAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("address", "address", reader)
        mask = mask and 0x10.inv()
      }
      5 -> {
        extensionAttributes = omniPickupLocationExtensionAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
        mask = mask and 0x20.inv()
      }
      }
    }
    reader.endObject()
    // 0xffffffc0 has only the low six bits clear. For example, if only address is missing, 0x10
    // stays set, the mask is 0xffffffd0, and the reflective path runs.
    if (mask == 0xffffffc0.toInt()) {
      return OmniPickupLocation(
          id!!,
          isActive!!,
          name!!,
          storeCode!!,
          address!!,
          extensionAttributes!!)
    } else {
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BUG")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // Six property types, then the Int mask and the marker, matching Kotlin's default-argument
        // constructor; any change to OmniPickupLocation's parameters must be mirrored here.
        localConstructor =
            OmniPickupLocation::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, OmniPickupLocationAddress::class.java, OmniPickupLocationExtensionAttributes::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The final null fills the marker parameter, and mask tells the constructor which of the
      // passed values to ignore in favour of defaults.
      val omniPickupLocation = localConstructor.newInstance(
          id,
          isActive,
          name,
          storeCode,
          address,
          extensionAttributes,
          mask,
          null)
      return omniPickupLocation
    }
  }

  /**
   * Throws on null because only non-null objects are written; nullSafe() is the way to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: OmniPickupLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All six keys are written in options order whatever the values, so fromJson on this output
    // always takes the direct-constructor path.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("store_code")
    stringAdapter.toJson(writer, value_.storeCode)
    writer.name("address")
    omniPickupLocationAddressAdapter.toJson(writer, value_.address)
    writer.name("extension_attributes")
    omniPickupLocationExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.endObject()
  }
}
