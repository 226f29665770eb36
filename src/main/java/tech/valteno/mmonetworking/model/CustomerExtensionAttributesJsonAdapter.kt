/*
 * Reads and writes CustomerExtensionAttributes as a JSON object with five keys. One Boolean
 * adapter serves all four flags, and a CompanyAttribute adapter handles the nested object. toJson
 * writes every key in declaration order. fromJson reads keys in any order, skips unknown ones, and
 * clears one mask bit for each key found. When all five bits are cleared, the data class
 * constructor is called directly. Otherwise a cached reflective constructor receives the mask, so
 * the class's own defaults fill the absent properties.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomerExtensionAttributes>() {
  /**
   * The list order sets the selectName indices 0 to 4, and index n clears bit n of the mask in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_subscribed",
      "is_sharing_subscribed", "company_attributes", "tops_prime_status",
      "is_tops_prime_renew_fail_message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isSubscribed")

  private val companyAttributeAdapter: JsonAdapter<CompanyAttribute> =
      moshi.adapter<CompanyAttribute>(CompanyAttribute::class.java, emptySet(), "companyAttribute")

  @Volatile
  private var constructorRef: Constructor<CustomerExtensionAttributes>? = null

  override fun toJson(writer: JsonWriter, value: CustomerExtensionAttributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_subscribed")
    booleanAdapter.toJson(writer, value.isSubscribed)
    writer.name("is_sharing_subscribed")
    booleanAdapter.toJson(writer, value.isDataSharingSubscribed)
    writer.name("company_attributes")
    companyAttributeAdapter.toJson(writer, value.companyAttribute)
    writer.name("tops_prime_status")
    booleanAdapter.toJson(writer, value.topsPrimeStatus)
    writer.name("is_tops_prime_renew_fail_message")
    booleanAdapter.toJson(writer, value.isTopsPrimeRenewFailMessage)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): CustomerExtensionAttributes {
    // These false values are placeholders. When a key is absent its mask bit stays set, and the
    // defaults constructor uses the class default instead of the placeholder.
    var isSubscribed: Boolean = false
    var isDataSharingSubscribed: Boolean = false
    var companyAttribute: CompanyAttribute? = null
    var topsPrimeStatus: Boolean = false
    var isTopsPrimeRenewFailMessage: Boolean = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a flag throws through unexpectedNull rather than falling back to
          // false.
          isSubscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSubscribed",
              "is_subscribed", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isDataSharingSubscribed = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isDataSharingSubscribed", "is_sharing_subscribed", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          companyAttribute = companyAttributeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("companyAttribute", "company_attributes", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          topsPrimeStatus = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("topsPrimeStatus", "tops_prime_status", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isTopsPrimeRenewFailMessage = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isTopsPrimeRenewFailMessage",
              "is_tops_prime_renew_fail_message", reader)
          // Bit 4 is the last of the five, so the full mask after all keys is 0xffffffe0.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only "is_subscribed" and "tops_prime_status" gives -1 & 0xfffffffe &
    // 0xfffffff7 = 0xfffffff6. Bits 1, 2 and 4 stay set, so isDataSharingSubscribed,
    // companyAttribute and isTopsPrimeRenewFailMessage take their defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CustomerExtensionAttributes(
          isSubscribed = isSubscribed,
          isDataSharingSubscribed = isDataSharingSubscribed,
          companyAttribute = companyAttribute!!,
          topsPrimeStatus = topsPrimeStatus,
          isTopsPrimeRenewFailMessage = isTopsPrimeRenewFailMessage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CustomerExtensionAttributes> = this.constructorRef ?:
          CustomerExtensionAttributes::class.java.getDeclaredConstructor(Boolean::class.java,
          Boolean::class.java, CompanyAttribute::class.java, Boolean::class.java, Boolean::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // In the lookup above, Boolean::class.java is Kotlin's primitive boolean class, which
            // matches the constructor's non-nullable Boolean parameters. The result is cached so
            // later incomplete objects skip the lookup.
            this.constructorRef = it
          }
      // companyAttribute can be null here only when bit 2 is still set, in which case the
      // constructor replaces it with CompanyAttribute().
      localConstructor.newInstance(
          isSubscribed,
          isDataSharingSubscribed,
          companyAttribute,
          topsPrimeStatus,
          isTopsPrimeRenewFailMessage,
          mask0,
          null
       )
    }
  }

  /**
   * 49 = 21 characters of "GeneratedJsonAdapter(" + 27 of "CustomerExtensionAttributes" + 1 for
   * ")".
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CustomerExtensionAttributes").append(')') }
}
