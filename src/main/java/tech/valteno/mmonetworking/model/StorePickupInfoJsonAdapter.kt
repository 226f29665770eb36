/*
 * Converts StorePickupInfo to and from JSON with Moshi, mapping snake_case keys such as
 * seller_code to its properties. The field adapters are built once from the Moshi instance and
 * reused on every read and write. fromJson reads the object key by key and records each key it
 * sees by clearing one bit in an Int mask. It then calls the plain constructor if all ten keys
 * were present; otherwise it uses a cached reflective constructor driven by that mask. toJson
 * always writes all ten keys in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

@Suppress("DEPRECATION")
public class StorePickupInfoJsonAdapter(moshi: Moshi) : JsonAdapter<StorePickupInfo>() {
  /**
   * A name's position in this list is the index selectName returns, so it must stay in step with
   * the when branches in fromJson: index k pairs with mask bit 1 shl k.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_set_name",
      "custom_attributes", "extension_attributes", "id", "is_active", "name", "seller_code",
      "cluster_image", "created_at", "updated_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attributeSetName")

  private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
      emptySet(), "customAttributes")

  private val storePickupExtensionAttributesAdapter:
      JsonAdapter<StorePickupExtensionAttributes> = moshi.adapter(StorePickupExtensionAttributes::class.java,
      emptySet(), "extensionAttributes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  /**
   * created_at and updated_at share this adapter; how a ZonedDateTime is parsed depends on the
   * adapter registered with Moshi.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

  @Volatile
  private var constructorRef: Constructor<StorePickupInfo>? = null

  /**
   * The capacity 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for "StorePickupInfo"
   * and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("StorePickupInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): StorePickupInfo {
    var attributeSetName: String? = null
    var customAttributes: List<CustomAttribute>? = null
    var extensionAttributes: StorePickupExtensionAttributes? = null
    // id and isActive start at 0 and false rather than null because their constructor parameters
    // are primitive; when their key is absent, the set mask bit makes the constructor ignore these
    // placeholders.
    var id: Int? = 0
    var isActive: Boolean? = false
    var name: String? = null
    var sellerCode: String? = null
    var clusterImage: String? = null
    var createdAt: ZonedDateTime? = null
    var updatedAt: ZonedDateTime? = null
    // -1 has every bit set, and each key found clears its own bit, so any low bit still set marks
    // a key that was missing.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for a known key throws through unexpectedNull instead of falling back to
            // a default; a repeated key just overwrites the earlier value.
            attributeSetName = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("attributeSetName", "attribute_set_name", reader)
            mask = mask and (0x01).inv()
          }
        1 -> {
            customAttributes = listOfCustomAttributeAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("customAttributes", "custom_attributes", reader)
            mask = mask and (0x02).inv()
          }
        2 -> {
            extensionAttributes = storePickupExtensionAttributesAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
            mask = mask and (0x04).inv()
          }
        3 -> {
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            mask = mask and (0x08).inv()
          }
        4 -> {
            isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
                "is_active", reader)
            mask = mask and (0x10).inv()
          }
        5 -> {
            name = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("name", "name", reader)
            mask = mask and (0x20).inv()
          }
        6 -> {
            sellerCode = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("sellerCode", "seller_code", reader)
            mask = mask and (0x40).inv()
          }
        7 -> {
            clusterImage = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("clusterImage", "cluster_image", reader)
            mask = mask and (0x80).inv()
          }
        8 -> {
            createdAt = zonedDateTimeAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
            mask = mask and (0x100).inv()
          }
        9 -> {
            updatedAt = zonedDateTimeAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
            mask = mask and (0x200).inv()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Unknown keys and their values, nested objects included, are skipped, so extra keys
            // do not stop parsing.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // ~0x3ff clears only the low ten bits, so this holds only when all ten keys were read; for
    // example, reading just id and name leaves bits 0x01, 0x02, 0x04, 0x10, 0x40, 0x80, 0x100 and
    // 0x200 set, and control falls through.
    if (mask == (0x3ff).inv()) {
      return StorePickupInfo(
      attributeSetName = attributeSetName!!,
      customAttributes = customAttributes!!,
      extensionAttributes = extensionAttributes!!,
      id = id!!,
      isActive = isActive!!,
      name = name!!,
      sellerCode = sellerCode!!,
      clusterImage = clusterImage!!,
      createdAt = createdAt!!,
      updatedAt = updatedAt!!
      )
    }
    @Suppress("UNCHECKED_CAST")
    var localConstructor: Constructor<StorePickupInfo>? = constructorRef
    if (localConstructor == null) {
      // The extra Int parameter takes the mask and the last one takes Moshi's marker type;
      // together they select the constructor that substitutes declared defaults for each parameter
      // whose mask bit is set.
      localConstructor = StorePickupInfo::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, StorePickupExtensionAttributes::class.java, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, ZonedDateTime::class.java, ZonedDateTime::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Missing fields go in as null, 0 or false and are replaced according to the mask; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        attributeSetName,
        customAttributes,
        extensionAttributes,
        id,
        isActive,
        name,
        sellerCode,
        clusterImage,
        createdAt,
        updatedAt,
        mask,
        null
    )
  }

  /**
   * Every property is written, empty lists included, and the order of the calls below is the key
   * order of the output.
   */
  override fun toJson(writer: JsonWriter, value_: StorePickupInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attribute_set_name")
    stringAdapter.toJson(writer, value_.attributeSetName)
    writer.name("custom_attributes")
    listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
    writer.name("extension_attributes")
    storePickupExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("seller_code")
    stringAdapter.toJson(writer, value_.sellerCode)
    writer.name("cluster_image")
    stringAdapter.toJson(writer, value_.clusterImage)
    writer.name("created_at")
    zonedDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    zonedDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
