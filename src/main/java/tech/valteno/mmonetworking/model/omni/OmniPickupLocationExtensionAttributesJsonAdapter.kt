/*
 * Converts the JSON object for a pickup location's extension attributes to and from
 * OmniPickupLocationExtensionAttributes with Moshi. Reading walks the object's keys and hands each
 * known key to a sub-adapter fetched once from the Moshi instance. It records which of the eleven
 * properties were seen in a bitmask. That mask decides between the plain constructor and a
 * reflective constructor that fills defaults, which is looked up once and kept in constructorRef.
 * Writing emits all eleven keys in a fixed order through the same sub-adapters.
 */
package tech.valteno.mmonetworking.model.omni

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OmniPickupLocationExtensionAttributesJsonAdapter(moshi: Moshi) :
  JsonAdapter<OmniPickupLocationExtensionAttributes>() {
  /**
   * selectName returns a position in this list, so the when branches and mask bits in fromJson
   * follow this order; adding or moving a name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additional_text", "allow_pick_at_store",
      "cut_off_time", "display_as_store_information", "image", "opening_hours", "salable_items", "stock_id",
      "store_pickup", "stock_status_code", "stock_status_label")

  private val omniPickupLocationAdditionalTextAdapter: JsonAdapter<OmniPickupLocationAdditionalText> =
      moshi.adapter(OmniPickupLocationAdditionalText::class.java, emptySet(), "additionalText")

  /**
   * Shared by allow_pick_at_store and display_as_store_information, just as stringAdapter serves
   * four keys.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "allowPickAtStore")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cutOffTime")

  private val listOfOmniPickupLocationOpeningHourAdapter: JsonAdapter<List<OmniPickupLocationOpeningHour>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OmniPickupLocationOpeningHour::class.java),
      emptySet(), "openingHours")

  private val listOfOmniPickupLocationSalableItemAdapter: JsonAdapter<List<OmniPickupLocationSalableItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OmniPickupLocationSalableItem::class.java),
      emptySet(), "salableItems")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "stockId")

  private val omniPickupLocationStorePickupAdapter: JsonAdapter<OmniPickupLocationStorePickup> =
      moshi.adapter(OmniPickupLocationStorePickup::class.java, emptySet(), "storePickup")

  @Volatile
  private var constructorRef: Constructor<OmniPickupLocationExtensionAttributes>? = null

  override fun toString(): String = StringBuilder(59).append("GeneratedJsonAdapter(")
      .append("OmniPickupLocationExtensionAttributes").append(')').toString()

  /**
   * Unknown keys are skipped, and an explicit JSON null for any known key throws through
   * Util.unexpectedNull, naming the property and the key, instead of falling back to a default.
   */
  override fun fromJson(reader: JsonReader): OmniPickupLocationExtensionAttributes {
    var additionalText: OmniPickupLocationAdditionalText? = null
    // Primitive-backed locals start at false or 0, not null, so the reflective call can pass them
    // into primitive parameters when the key was absent; the mask decides whether they are used.
    var allowPickAtStore: Boolean? = false
    var cutOffTime: String? = null
    var displayAsStoreInformation: Boolean? = false
    var image: String? = null
    var openingHours: List<OmniPickupLocationOpeningHour>? = null
    var salableItems: List<OmniPickupLocationSalableItem>? = null
    var stockId: Int? = 0
    var storePickup: OmniPickupLocationStorePickup? = null
    var stockStatusCode: String? = null
    var stockStatusLabel: String? = null
    // All bits start set, and the branch for options index i clears bit i, so any low bit still
    // set after the loop marks a key that never appeared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Both the name and its value must be consumed to leave the reader at the next key.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        additionalText = omniPickupLocationAdditionalTextAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("additionalText", "additional_text", reader)
        mask = mask and 0x1.inv()
      }
      1 -> {
        allowPickAtStore = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("allowPickAtStore", "allow_pick_at_store", reader)
        mask = mask and 0x2.inv()
      }
      2 -> {
        cutOffTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cutOffTime", "cut_off_time", reader)
        mask = mask and 0x4.inv()
      }
      3 -> {
        displayAsStoreInformation = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayAsStoreInformation", "display_as_store_information", reader)
        mask = mask and 0x8.inv()
      }
      4 -> {
        image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        mask = mask and 0x10.inv()
      }
      5 -> {
        openingHours = listOfOmniPickupLocationOpeningHourAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("openingHours", "opening_hours", reader)
        mask = mask and 0x20.inv()
      }
      6 -> {
        salableItems = listOfOmniPickupLocationSalableItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("salableItems", "salable_items", reader)
        mask = mask and 0x40.inv()
      }
      7 -> {
        stockId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockId", "stock_id", reader)
        mask = mask and 0x80.inv()
      }
      8 -> {
        storePickup = omniPickupLocationStorePickupAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("storePickup", "store_pickup", reader)
        mask = mask and 0x100.inv()
      }
      9 -> {
        stockStatusCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("stockStatusCode", "stock_status_code", reader)
        mask = mask and 0x200.inv()
      }
      10 -> {
        stockStatusLabel = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("stockStatusLabel", "stock_status_label", reader)
        mask = mask and 0x400.inv()
      }
      }
    }
    reader.endObject()
    // 0xfffff800 has exactly the low eleven bits clear, which happens only when every key was
    // read. For example, if only stock_id is missing, 0x80 stays set, the mask is 0xfffff880, and
    // the else branch runs.
    if (mask == 0xfffff800.toInt()) {
      return OmniPickupLocationExtensionAttributes(
          additionalText!!,
          allowPickAtStore!!,
          cutOffTime!!,
          displayAsStoreInformation!!,
          image!!,
          openingHours!!,
          salableItems!!,
          stockId!!,
          storePickup!!,
          stockStatusCode!!,
          stockStatusLabel!!)
    } else {
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BUG")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // Eleven property types, then an Int mask and Util.DEFAULT_CONSTRUCTOR_MARKER, the shape
        // of Kotlin's default-argument constructor; any mismatch with the class's parameters makes
        // getDeclaredConstructor throw NoSuchMethodException.
        localConstructor =
            OmniPickupLocationExtensionAttributes::class.java.getDeclaredConstructor(OmniPickupLocationAdditionalText::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, OmniPickupLocationStorePickup::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // A set bit in mask makes the constructor use that parameter's default instead of the
      // placeholder passed, and the trailing null fills the marker parameter.
      val omniPickupLocationExtensionAttributes = localConstructor.newInstance(
          additionalText,
          allowPickAtStore,
          cutOffTime,
          displayAsStoreInformation,
          image,
          openingHours,
          salableItems,
          stockId,
          storePickup,
          stockStatusCode,
          stockStatusLabel,
          mask,
          null)
      return omniPickupLocationExtensionAttributes
    }
  }

  /**
   * Only non-null objects can be written; callers wanting null output wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: OmniPickupLocationExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written unconditionally, so the output always has all eleven keys and
    // reads back through the direct-constructor path.
    writer.beginObject()
    writer.name("additional_text")
    omniPickupLocationAdditionalTextAdapter.toJson(writer, value_.additionalText)
    writer.name("allow_pick_at_store")
    booleanAdapter.toJson(writer, value_.allowPickAtStore)
    writer.name("cut_off_time")
    stringAdapter.toJson(writer, value_.cutOffTime)
    writer.name("display_as_store_information")
    booleanAdapter.toJson(writer, value_.displayAsStoreInformation)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("opening_hours")
    listOfOmniPickupLocationOpeningHourAdapter.toJson(writer, value_.openingHours)
    writer.name("salable_items")
    listOfOmniPickupLocationSalableItemAdapter.toJson(writer, value_.salableItems)
    writer.name("stock_id")
    intAdapter.toJson(writer, value_.stockId)
    writer.name("store_pickup")
    omniPickupLocationStorePickupAdapter.toJson(writer, value_.storePickup)
    writer.name("stock_status_code")
    stringAdapter.toJson(writer, value_.stockStatusCode)
    writer.name("stock_status_label")
    stringAdapter.toJson(writer, value_.stockStatusLabel)
    writer.endObject()
  }
}
