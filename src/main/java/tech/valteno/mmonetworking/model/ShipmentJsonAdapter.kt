/*
 * Converts between JSON objects and Shipment values with Moshi, mapping snake_case keys such as
 * billing_address_id to the matching Shipment properties. The constructor resolves one delegate
 * adapter per value type from the given Moshi instance, and fromJson and toJson reuse them for
 * every property of that type. fromJson reads keys in any order and records in a bitmask which of
 * the 22 properties it saw. It then builds the Shipment either through the primary constructor or,
 * when some keys were absent, through a defaults constructor that it finds by reflection and
 * caches. toJson always writes all 22 keys in one fixed order.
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

class ShipmentJsonAdapter(moshi: Moshi) : JsonAdapter<Shipment>() {
  /**
   * The position of each name here is the index selectName returns, and it must match the numbered
   * branches in fromJson; inserting or reordering a name without renumbering those branches would
   * store values in the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billing_address_id",
      "store_id", "shipping_address_id", "comments", "total_qty", "created_at", "entity_id",
      "packages", "tracks", "updated_at", "increment_id", "customer_id", "order_id", "items",
      "order_item_id", "parent_id", "price", "product_id", "qty", "name", "extension_attributes",
      "sku")

  /**
   * One instance serves every Int property, and each adapter below likewise serves all properties
   * of its type; the name argument is just the first such property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "billingAddressId")

  private val listOfCommentAdapter: JsonAdapter<List<Comment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java), emptySet(),
      "comments")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val listOfTrackingAdapter: JsonAdapter<List<Tracking>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Tracking::class.java),
      emptySet(), "tracks")

  /**
   * updated_at is parsed through whatever ZonedDateTime adapter the Moshi instance supplies, while
   * created_at is kept as a raw string.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "updatedAt")

  private val listOfShipmentItemAdapter: JsonAdapter<List<ShipmentItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShipmentItem::class.java),
      emptySet(), "items")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  private val shipmentItemExtensionAttributesAdapter:
      JsonAdapter<ShipmentItemExtensionAttributes> =
      moshi.adapter(ShipmentItemExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  @Volatile
  private var constructorRef: Constructor<Shipment>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Shipment)"

  /**
   * A key that is present with a JSON null throws, and an absent key is left to Shipment's own
   * default. If a key appears twice, the later value overwrites the earlier one and its bit stays
   * cleared.
   */
  override fun fromJson(reader: JsonReader): Shipment {
    // The 0 and 0.0 starting values are placeholders: primitive parameters cannot take null on the
    // defaults path, and the constructor ignores any argument whose mask bit is still set.
    var billingAddressId: Int? = 0
    var storeId: Int? = 0
    var shippingAddressId: Int? = 0
    var comments: List<Comment>? = null
    var totalQty: Int? = 0
    var createdAt: String? = null
    var entityId: Int? = 0
    var packages: String? = null
    var tracks: List<Tracking>? = null
    var updatedAt: ZonedDateTime? = null
    var incrementId: String? = null
    var customerId: Int? = 0
    var orderId: Int? = 0
    var items: List<ShipmentItem>? = null
    var orderItemId: Int? = 0
    var parentId: Int? = 0
    var price: Double? = 0.0
    var productId: Int? = 0
    var qty: Int? = 0
    var name: String? = null
    var extensionAttributes: ShipmentItemExtensionAttributes? = null
    var sku: String? = null
    // Bit n is cleared once the n-th property has been read; set bits select constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Util.unexpectedNull builds the JsonDataException thrown for a present key with a null
          // value; the message names both the Kotlin property and the JSON key.
          billingAddressId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("billingAddressId", "billing_address_id", reader)
          // (1 shl 0).inv() has every bit set except bit 0, so the and clears only this property's
          // bit; each branch below does the same with its own index.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
              "store_id", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          shippingAddressId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("shippingAddressId", "shipping_address_id", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          comments = listOfCommentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments",
              "comments", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          totalQty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalQty",
              "total_qty", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          entityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
              "entity_id", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          packages = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packages",
              "packages", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          tracks = listOfTrackingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracks",
              "tracks", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          updatedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
              "updated_at", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          incrementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("incrementId",
              "increment_id", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          customerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customer_id", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          orderId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
              "order_id", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          items = listOfShipmentItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          orderItemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderItemId",
              "order_item_id", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
              "parent_id", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "product_id", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          extensionAttributes = shipmentItemExtensionAttributesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader after this object for a caller that is
    // reading an enclosing array or object.
    reader.endObject()
    // 0xffc00000 is -1 with its low 22 bits cleared, one bit per property, so equality means every
    // key from billing_address_id to sku was read; the non-null casts below cannot fail in that
    // case.
    if (mask0 == 0xffc00000.toInt()) {
      // Every property was present, so the primary constructor can be used directly.
      return Shipment(
          billingAddressId = billingAddressId as Int,
          storeId = storeId as Int,
          shippingAddressId = shippingAddressId as Int,
          comments = comments as List<Comment>,
          totalQty = totalQty as Int,
          createdAt = createdAt as String,
          entityId = entityId as Int,
          packages = packages as String,
          tracks = tracks as List<Tracking>,
          updatedAt = updatedAt as ZonedDateTime,
          incrementId = incrementId as String,
          customerId = customerId as Int,
          orderId = orderId as Int,
          items = items as List<ShipmentItem>,
          orderItemId = orderItemId as Int,
          parentId = parentId as Int,
          price = price as Double,
          productId = productId as Int,
          qty = qty as Int,
          name = name as String,
          extensionAttributes = extensionAttributes as ShipmentItemExtensionAttributes,
          sku = sku as String
      )
    } else {
      // Some properties were missing; the synthetic defaults constructor fills them in.
      val localConstructor: Constructor<Shipment> = this.constructorRef
          ?: Shipment::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, List::class.java, ZonedDateTime::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java,
          ShipmentItemExtensionAttributes::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // After this store, later calls reuse the constructor and skip getDeclaredConstructor.
          this.constructorRef = it }
      // The arguments follow Shipment's declaration order. mask0 comes next, and its set bits tell
      // the constructor which parameters to replace with their declared defaults; null fills the
      // marker slot. The type list passed to getDeclaredConstructor above must keep the same
      // order, so adding, removing or retyping a Shipment property without updating both lists
      // makes the lookup throw NoSuchMethodException.
      return localConstructor.newInstance(
          billingAddressId,
          storeId,
          shippingAddressId,
          comments,
          totalQty,
          createdAt,
          entityId,
          packages,
          tracks,
          updatedAt,
          incrementId,
          customerId,
          orderId,
          items,
          orderItemId,
          parentId,
          price,
          productId,
          qty,
          name,
          extensionAttributes,
          sku,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, including those equal to Shipment's defaults, so the output always
   * carries all 22 keys.
   */
  override fun toJson(writer: JsonWriter, value_: Shipment?) {
    if (value_ == null) {
      // A null Shipment is rejected rather than written as JSON null; callers that need null
      // support wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // These key strings are separate from the options list, so renaming a key means changing it in
    // both places to keep reading and writing in step.
    writer.name("billing_address_id")
    intAdapter.toJson(writer, value_.billingAddressId)
    writer.name("store_id")
    intAdapter.toJson(writer, value_.storeId)
    writer.name("shipping_address_id")
    intAdapter.toJson(writer, value_.shippingAddressId)
    writer.name("comments")
    listOfCommentAdapter.toJson(writer, value_.comments)
    writer.name("total_qty")
    intAdapter.toJson(writer, value_.totalQty)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("entity_id")
    intAdapter.toJson(writer, value_.entityId)
    writer.name("packages")
    stringAdapter.toJson(writer, value_.packages)
    writer.name("tracks")
    listOfTrackingAdapter.toJson(writer, value_.tracks)
    writer.name("updated_at")
    // The updated_at text is whatever the ZonedDateTime adapter writes and need not match the
    // created_at string, which is written back unchanged.
    zonedDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.name("increment_id")
    stringAdapter.toJson(writer, value_.incrementId)
    writer.name("customer_id")
    intAdapter.toJson(writer, value_.customerId)
    writer.name("order_id")
    intAdapter.toJson(writer, value_.orderId)
    writer.name("items")
    listOfShipmentItemAdapter.toJson(writer, value_.items)
    writer.name("order_item_id")
    intAdapter.toJson(writer, value_.orderItemId)
    writer.name("parent_id")
    intAdapter.toJson(writer, value_.parentId)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("product_id")
    intAdapter.toJson(writer, value_.productId)
    writer.name("qty")
    intAdapter.toJson(writer, value_.qty)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("extension_attributes")
    shipmentItemExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }
}
