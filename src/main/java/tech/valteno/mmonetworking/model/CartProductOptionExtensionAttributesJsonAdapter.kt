/*
 * Converts between JSON objects and CartProductOptionExtensionAttributes with Moshi, passing each
 * of the five properties to a child adapter taken from the shared Moshi instance. Reading matches
 * keys against a prebuilt options table and records which properties arrived in a bitmask. It then
 * calls either the primary constructor or, when something was absent, the Kotlin synthetic
 * defaults constructor, which is found by reflection and cached. Writing emits all five keys in a
 * fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartProductOptionExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartProductOptionExtensionAttributes>() {
  /**
   * The capacity 58 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 36 of
   * the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("CartProductOptionExtensionAttributes").append(')')
  }

  /**
   * Each name's position here is the index selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("giftcard_item_option",
      "bundle_options", "custom_options", "configurable_item_options", "downloadable_option")

  private val giftCardItemOptionAdapter: JsonAdapter<GiftCardItemOption> =
      moshi.adapter(GiftCardItemOption::class.java, emptySet(), "giftCardItemOption")

  /**
   * A parameterized List type makes Moshi pick an adapter that reads each element as a
   * BundleOption.
   */
  private val listOfBundleOptionAdapter: JsonAdapter<List<BundleOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BundleOption::class.java),
      emptySet(), "bundleOptions")

  private val listOfCustomOptionAdapter: JsonAdapter<List<CustomOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomOption::class.java),
      emptySet(), "customOptions")

  private val listOfConfigurableItemOptionAdapter: JsonAdapter<List<ConfigurableItemOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConfigurableItemOption::class.java), emptySet(), "configurableItemOptions")

  private val downloadOptionAdapter: JsonAdapter<DownloadOption> =
      moshi.adapter(DownloadOption::class.java, emptySet(), "downloadableOption")

  /**
   * Holds the defaults constructor after the first reflective lookup; volatile so a value stored
   * by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<CartProductOptionExtensionAttributes>? = null

  override fun fromJson(reader: JsonReader): CartProductOptionExtensionAttributes {
    var giftCardItemOption: GiftCardItemOption? = null
    var bundleOptions: List<BundleOption>? = null
    var customOptions: List<CustomOption>? = null
    var configurableItemOptions: List<ConfigurableItemOption>? = null
    var downloadableOption: DownloadOption? = null
    // Starts with every bit set; each property read clears its own bit (bit 0 for the gift card
    // option through bit 4 for the downloadable option), so a set low bit means that property was
    // absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected through Util.unexpectedNull rather than falling back
          // to a default; a repeated key just overwrites the earlier value.
          giftCardItemOption =
              giftCardItemOptionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("giftCardItemOption", "giftcard_item_option", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          bundleOptions = listOfBundleOptionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("bundleOptions", "bundle_options", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          customOptions = listOfCustomOptionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("customOptions", "custom_options", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          configurableItemOptions = listOfConfigurableItemOptionAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("configurableItemOptions", "configurable_item_options",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          downloadableOption = downloadOptionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("downloadableOption", "downloadable_option", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every property was present, so the
    // non-null assertions cannot fail. Example: a body with only "bundle_options" leaves mask0 at
    // 0xfffffffd and takes the reflective branch.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CartProductOptionExtensionAttributes(
          giftCardItemOption = giftCardItemOption!!,
          bundleOptions = bundleOptions!!,
          customOptions = customOptions!!,
          configurableItemOptions = configurableItemOptions!!,
          downloadableOption = downloadableOption!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CartProductOptionExtensionAttributes> =
          this.constructorRef ?:
          CartProductOptionExtensionAttributes::class.java.getDeclaredConstructor(
              GiftCardItemOption::class.java, List::class.java, List::class.java, List::class.java,
              DownloadOption::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, so the
      // nulls passed for absent properties are not kept; the final null fills the
      // DefaultConstructorMarker slot.
      localConstructor.newInstance(
          giftCardItemOption,
          bundleOptions,
          customOptions,
          configurableItemOptions,
          downloadableOption,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property unconditionally, so the output carries all five keys whatever was
   * present when the object was read.
   */
  override fun toJson(writer: JsonWriter, value_: CartProductOptionExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("giftcard_item_option")
    giftCardItemOptionAdapter.toJson(writer, value_.giftCardItemOption)
    writer.name("bundle_options")
    listOfBundleOptionAdapter.toJson(writer, value_.bundleOptions)
    writer.name("custom_options")
    listOfCustomOptionAdapter.toJson(writer, value_.customOptions)
    writer.name("configurable_item_options")
    listOfConfigurableItemOptionAdapter.toJson(writer, value_.configurableItemOptions)
    writer.name("downloadable_option")
    downloadOptionAdapter.toJson(writer, value_.downloadableOption)
    writer.endObject()
  }
}
