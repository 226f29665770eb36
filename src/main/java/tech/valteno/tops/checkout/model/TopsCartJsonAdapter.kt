/*
 * Converts between JSON objects and TopsCart values with Moshi, using one child adapter per
 * property type, each obtained from the Moshi instance once at construction. Reading walks the
 * object's keys through a fixed name table. Each decoded value goes into a local, and that
 * property's bit is cleared in an Int mask. The cart is then built by a direct constructor call
 * when all 25 keys were seen, or otherwise through the Kotlin defaults constructor, looked up by
 * reflection and cached. Writing emits all 25 keys in the same table order, and a JSON null for
 * any key is rejected.
 */
package tech.valteno.tops.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CartExtensionAttribute
import tech.valteno.mmonetworking.model.Currency
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.ShippingMethod
import tech.valteno.mmonetworking.model.TotalDiscount
import tech.valteno.tops.cart.TopsCartTotal
import tech.valteno.tops.cart.model.TopsCartTotalItem
import java.lang.reflect.Constructor

public class TopsCartJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsCart>() {
  /**
   * selectName returns a key's position in this table, so the order here must match both the when
   * branches in fromJson and the bit each branch clears. isVirtual is index 0 and bit 0, and
   * isContainTopPrimeSku is index 24 and bit 24. Inserting a name in the middle shifts every later
   * index and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isVirtual",
      "customerTaxClassId", "storeId", "customerNoteNotify", "convertedAt", "isActive", "itemsQty",
      "createdAt", "billingAddress", "extensionAttributes", "customerNote", "updatedAt",
      "itemsCount", "origOrderId", "currency", "cartToken", "reservedOrderId", "items",
      "customerIsGuest", "customer", "topsCartTotal", "totalDiscount", "couponCode",
      "shippingMethods", "isContainTopPrimeSku")

  /**
   * One adapter per type is shared by every property of that type, so this one decodes and encodes
   * all five Boolean properties. The trailing name only labels errors raised while the adapter is
   * looked up.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isVirtual")

  /**
   * Serves all five Int properties: customerTaxClassId, storeId, itemsQty, itemsCount and
   * origOrderId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "customerTaxClassId")

  /**
   * Serves the four String properties: convertedAt, customerNote, cartToken and couponCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "convertedAt")

  /**
   * Moshi has no built-in ZonedDateTime adapter, so the Moshi passed in must supply one or this
   * lookup throws while this adapter is being built. It serves both createdAt and updatedAt.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

  private val billingAddressAdapter: JsonAdapter<BillingAddress> =
      moshi.adapter(BillingAddress::class.java, emptySet(), "billingAddress")

  private val cartExtensionAttributeAdapter: JsonAdapter<CartExtensionAttribute> =
      moshi.adapter(CartExtensionAttribute::class.java, emptySet(), "extensionAttributes")

  private val currencyAdapter: JsonAdapter<Currency> =
      moshi.adapter(Currency::class.java, emptySet(), "currency")

  private val multiTypeValueAdapter: JsonAdapter<MultiTypeValue> =
      moshi.adapter(MultiTypeValue::class.java, emptySet(), "reservedOrderId")

  /**
   * Types.newParameterizedType yields the full List<TopsCartTotalItem> type, so Moshi returns a
   * list adapter that decodes each element with the element type's own adapter rather than as raw
   * maps.
   */
  private val listOfTopsCartTotalItemAdapter: JsonAdapter<List<TopsCartTotalItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopsCartTotalItem::class.java),
      emptySet(), "items")

  private val customerAdapter: JsonAdapter<Customer> = moshi.adapter(Customer::class.java,
      emptySet(), "customer")

  private val topsCartTotalAdapter: JsonAdapter<TopsCartTotal> =
      moshi.adapter(TopsCartTotal::class.java, emptySet(), "topsCartTotal")

  private val totalDiscountAdapter: JsonAdapter<TotalDiscount> =
      moshi.adapter(TotalDiscount::class.java, emptySet(), "totalDiscount")

  private val listOfShippingMethodAdapter: JsonAdapter<List<ShippingMethod>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShippingMethod::class.java),
      emptySet(), "shippingMethods")

  @Volatile
  private var constructorRef: Constructor<TopsCart>? = null

  /**
   * The label "GeneratedJsonAdapter(TopsCart)" is exactly 30 characters, which matches the
   * capacity given to buildString.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TopsCart").append(')') }

  /**
   * Reads one JSON object into a TopsCart, and the reader must sit at the object's start. Every
   * key is optional: an absent key leaves its mask bit set so the cart's declared default is used.
   * A present key whose value is JSON null throws the exception built by Util.unexpectedNull,
   * which names the property and the reader's path.
   */
  override fun fromJson(reader: JsonReader): TopsCart {
    // The primitive locals start at false or 0, not null, so the reflective call below always
    // passes a non-null boxed value for a primitive parameter. When the key was absent, that value
    // is replaced by the default because its mask bit is still set.
    var isVirtual: Boolean? = false
    var customerTaxClassId: Int? = 0
    var storeId: Int? = 0
    var customerNoteNotify: Boolean? = false
    var convertedAt: String? = null
    var isActive: Boolean? = false
    var itemsQty: Int? = 0
    var createdAt: ZonedDateTime? = null
    var billingAddress: BillingAddress? = null
    var extensionAttributes: CartExtensionAttribute? = null
    var customerNote: String? = null
    var updatedAt: ZonedDateTime? = null
    var itemsCount: Int? = 0
    var origOrderId: Int? = 0
    var currency: Currency? = null
    var cartToken: String? = null
    var reservedOrderId: MultiTypeValue? = null
    var items: List<TopsCartTotalItem>? = null
    var customerIsGuest: Boolean? = false
    var customer: Customer? = null
    var topsCartTotal: TopsCartTotal? = null
    var totalDiscount: TotalDiscount? = null
    var couponCode: String? = null
    var shippingMethods: List<ShippingMethod>? = null
    var isContainTopPrimeSku: Boolean? = false
    // Starts with all 32 bits set, and each key read clears its own bit. After the loop, any set
    // bit among bits 0 to 24 marks a property that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is decoded twice and the later value wins; its bit is simply
      // cleared again.
      when (reader.selectName(options)) {
        0 -> {
          isVirtual = booleanAdapter.fromJson(reader)
          // The child adapter hands back null for a JSON null, so this check is what turns a null
          // value into an error instead of storing it; the same pattern repeats for every key.
          if (isVirtual == null) {
            throw Util.unexpectedNull("isVirtual", "isVirtual", reader)
          }
          // Clearing bit 0 records that isVirtual came from the JSON, since 0x00000001.inv() is
          // every bit except bit 0.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          customerTaxClassId = intAdapter.fromJson(reader)
          if (customerTaxClassId == null) {
            throw Util.unexpectedNull("customerTaxClassId", "customerTaxClassId", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          storeId = intAdapter.fromJson(reader)
          if (storeId == null) {
            throw Util.unexpectedNull("storeId", "storeId", reader)
          }
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          customerNoteNotify = booleanAdapter.fromJson(reader)
          if (customerNoteNotify == null) {
            throw Util.unexpectedNull("customerNoteNotify", "customerNoteNotify", reader)
          }
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          convertedAt = stringAdapter.fromJson(reader)
          if (convertedAt == null) {
            throw Util.unexpectedNull("convertedAt", "convertedAt", reader)
          }
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          isActive = booleanAdapter.fromJson(reader)
          if (isActive == null) {
            throw Util.unexpectedNull("isActive", "isActive", reader)
          }
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          itemsQty = intAdapter.fromJson(reader)
          if (itemsQty == null) {
            throw Util.unexpectedNull("itemsQty", "itemsQty", reader)
          }
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          createdAt = zonedDateTimeAdapter.fromJson(reader)
          if (createdAt == null) {
            throw Util.unexpectedNull("createdAt", "createdAt", reader)
          }
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          billingAddress = billingAddressAdapter.fromJson(reader)
          if (billingAddress == null) {
            throw Util.unexpectedNull("billingAddress", "billingAddress", reader)
          }
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          extensionAttributes = cartExtensionAttributeAdapter.fromJson(reader)
          if (extensionAttributes == null) {
            throw Util.unexpectedNull("extensionAttributes", "extensionAttributes", reader)
          }
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          customerNote = stringAdapter.fromJson(reader)
          if (customerNote == null) {
            throw Util.unexpectedNull("customerNote", "customerNote", reader)
          }
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          updatedAt = zonedDateTimeAdapter.fromJson(reader)
          if (updatedAt == null) {
            throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
          }
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          itemsCount = intAdapter.fromJson(reader)
          if (itemsCount == null) {
            throw Util.unexpectedNull("itemsCount", "itemsCount", reader)
          }
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          origOrderId = intAdapter.fromJson(reader)
          if (origOrderId == null) {
            throw Util.unexpectedNull("origOrderId", "origOrderId", reader)
          }
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          currency = currencyAdapter.fromJson(reader)
          if (currency == null) {
            throw Util.unexpectedNull("currency", "currency", reader)
          }
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          cartToken = stringAdapter.fromJson(reader)
          if (cartToken == null) {
            throw Util.unexpectedNull("cartToken", "cartToken", reader)
          }
          // 0xffff7fff.toInt() is the same Int as 0x00008000.inv() and clears bit 15 for
          // cartToken. The same literal form is used for bits 16 to 24 below.
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          reservedOrderId = multiTypeValueAdapter.fromJson(reader)
          if (reservedOrderId == null) {
            throw Util.unexpectedNull("reservedOrderId", "reservedOrderId", reader)
          }
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          // An empty JSON array yields an empty list, which passes the null check and clears the
          // bit like any other value.
          items = listOfTopsCartTotalItemAdapter.fromJson(reader)
          if (items == null) {
            throw Util.unexpectedNull("items", "items", reader)
          }
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          customerIsGuest = booleanAdapter.fromJson(reader)
          if (customerIsGuest == null) {
            throw Util.unexpectedNull("customerIsGuest", "customerIsGuest", reader)
          }
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          customer = customerAdapter.fromJson(reader)
          if (customer == null) {
            throw Util.unexpectedNull("customer", "customer", reader)
          }
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          topsCartTotal = topsCartTotalAdapter.fromJson(reader)
          if (topsCartTotal == null) {
            throw Util.unexpectedNull("topsCartTotal", "topsCartTotal", reader)
          }
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          totalDiscount = totalDiscountAdapter.fromJson(reader)
          if (totalDiscount == null) {
            throw Util.unexpectedNull("totalDiscount", "totalDiscount", reader)
          }
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          couponCode = stringAdapter.fromJson(reader)
          if (couponCode == null) {
            throw Util.unexpectedNull("couponCode", "couponCode", reader)
          }
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          shippingMethods = listOfShippingMethodAdapter.fromJson(reader)
          if (shippingMethods == null) {
            throw Util.unexpectedNull("shippingMethods", "shippingMethods", reader)
          }
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          isContainTopPrimeSku = booleanAdapter.fromJson(reader)
          if (isContainTopPrimeSku == null) {
            throw Util.unexpectedNull("isContainTopPrimeSku", "isContainTopPrimeSku", reader)
          }
          // Bit 24 is the last property bit. Bits 25 to 31 are never cleared, which is why a
          // complete read leaves 0xfe000000 rather than 0.
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // selectName returned -1 without consuming the name, so skipName consumes it. skipValue
          // then consumes the whole value, nested objects and arrays included, leaving the reader
          // on the next key.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the caller's reader is positioned after this
    // object, for example on the next element of an enclosing array.
    reader.endObject()
    // Example: with all 25 keys present, -1 with bits 0 to 24 cleared is 0xfe000000, and the
    // constructor is called directly. With only isVirtual and storeId present, bits 0 and 2 are
    // cleared and mask0 is 0xfffffffa, so the else branch runs with defaults for the other 23
    // properties.
    if (mask0 == 0xfe000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopsCart(
          isVirtual = isVirtual!!,
          customerTaxClassId = customerTaxClassId!!,
          storeId = storeId!!,
          customerNoteNotify = customerNoteNotify!!,
          convertedAt = convertedAt!!,
          isActive = isActive!!,
          itemsQty = itemsQty!!,
          createdAt = createdAt!!,
          billingAddress = billingAddress!!,
          extensionAttributes = extensionAttributes!!,
          customerNote = customerNote!!,
          updatedAt = updatedAt!!,
          itemsCount = itemsCount!!,
          origOrderId = origOrderId!!,
          currency = currency!!,
          cartToken = cartToken!!,
          reservedOrderId = reservedOrderId!!,
          items = items!!,
          customerIsGuest = customerIsGuest!!,
          customer = customer!!,
          topsCartTotal = topsCartTotal!!,
          totalDiscount = totalDiscount!!,
          couponCode = couponCode!!,
          shippingMethods = shippingMethods!!,
          isContainTopPrimeSku = isContainTopPrimeSku!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<TopsCart> = this.constructorRef ?:
          TopsCart::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          ZonedDateTime::class.java,
          BillingAddress::class.java,
          CartExtensionAttribute::class.java,
          String::class.java,
          ZonedDateTime::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Currency::class.java,
          String::class.java,
          MultiTypeValue::class.java,
          List::class.java,
          Boolean::class.javaPrimitiveType,
          Customer::class.java,
          TopsCartTotal::class.java,
          TotalDiscount::class.java,
          String::class.java,
          List::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // The argument order matches the lookup above: the 25 property values in declaration order,
      // then mask0, then null for the trailing marker parameter. Each set bit among bits 0 to 24
      // tells the Kotlin defaults constructor to ignore the passed value for that parameter,
      // whether null or a placeholder, and compute the declared default instead. Exceptions thrown
      // inside the constructor reach the caller wrapped in InvocationTargetException by
      // reflection.
      return localConstructor.newInstance(
          isVirtual,
          customerTaxClassId,
          storeId,
          customerNoteNotify,
          convertedAt,
          isActive,
          itemsQty,
          createdAt,
          billingAddress,
          extensionAttributes,
          customerNote,
          updatedAt,
          itemsCount,
          origOrderId,
          currency,
          cartToken,
          reservedOrderId,
          items,
          customerIsGuest,
          customer,
          topsCartTotal,
          totalDiscount,
          couponCode,
          shippingMethods,
          isContainTopPrimeSku,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under the same 25 names and in the same order as the read table, with no
   * key left out. Each value goes through the same shared child adapter that reads it.
   */
  override fun toJson(writer: JsonWriter, value_: TopsCart?) {
    if (value_ == null) {
      // Calling nullSafe() on this adapter gives one that writes a JSON null for a null cart
      // instead of reaching this throw.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isVirtual")
    booleanAdapter.toJson(writer, value_.isVirtual)
    writer.name("customerTaxClassId")
    intAdapter.toJson(writer, value_.customerTaxClassId)
    writer.name("storeId")
    intAdapter.toJson(writer, value_.storeId)
    writer.name("customerNoteNotify")
    booleanAdapter.toJson(writer, value_.customerNoteNotify)
    writer.name("convertedAt")
    stringAdapter.toJson(writer, value_.convertedAt)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("itemsQty")
    intAdapter.toJson(writer, value_.itemsQty)
    writer.name("createdAt")
    // The text written for createdAt and updatedAt is decided entirely by the ZonedDateTime
    // adapter registered with Moshi, and fromJson relies on that same adapter to parse it back.
    zonedDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("billingAddress")
    billingAddressAdapter.toJson(writer, value_.billingAddress)
    writer.name("extensionAttributes")
    cartExtensionAttributeAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("customerNote")
    stringAdapter.toJson(writer, value_.customerNote)
    writer.name("updatedAt")
    zonedDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.name("itemsCount")
    intAdapter.toJson(writer, value_.itemsCount)
    writer.name("origOrderId")
    intAdapter.toJson(writer, value_.origOrderId)
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.name("cartToken")
    stringAdapter.toJson(writer, value_.cartToken)
    writer.name("reservedOrderId")
    multiTypeValueAdapter.toJson(writer, value_.reservedOrderId)
    writer.name("items")
    // The list adapter writes a JSON array, one element per item and in list order, using the
    // element type's own adapter.
    listOfTopsCartTotalItemAdapter.toJson(writer, value_.items)
    writer.name("customerIsGuest")
    booleanAdapter.toJson(writer, value_.customerIsGuest)
    writer.name("customer")
    customerAdapter.toJson(writer, value_.customer)
    writer.name("topsCartTotal")
    topsCartTotalAdapter.toJson(writer, value_.topsCartTotal)
    writer.name("totalDiscount")
    totalDiscountAdapter.toJson(writer, value_.totalDiscount)
    writer.name("couponCode")
    stringAdapter.toJson(writer, value_.couponCode)
    writer.name("shippingMethods")
    listOfShippingMethodAdapter.toJson(writer, value_.shippingMethods)
    writer.name("isContainTopPrimeSku")
    booleanAdapter.toJson(writer, value_.isContainTopPrimeSku)
    // Closing the object here balances the beginObject at the start of this method, so the writer
    // can continue with the caller's enclosing structure.
    writer.endObject()
  }
}
