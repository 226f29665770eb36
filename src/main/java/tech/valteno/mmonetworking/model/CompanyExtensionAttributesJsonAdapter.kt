/*
 * Converts CompanyExtensionAttributes to and from a JSON object with the keys is_subscribed,
 * quote_config and company_type, passing each value to an adapter obtained from Moshi. fromJson
 * reads the object in one pass, keeps each recognised value and clears one bit of a local mask per
 * key. If all three keys appeared, it calls the primary constructor; otherwise it calls the Kotlin
 * defaults constructor through reflection and caches that constructor in constructorRef. toJson
 * always writes all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyExtensionAttributes>() {
  /**
   * selectName returns the position in this list, so the when branches below rely on this order: 0
   * is is_subscribed, 1 is quote_config, 2 is company_type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_subscribed", "quote_config", "company_type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSubscribed")

  private val companyQuoteConfigAdapter: JsonAdapter<CompanyQuoteConfig> = moshi.adapter(CompanyQuoteConfig::class.java,
      emptySet(), "companyQuoteConfig")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "companyType")

  /**
   * The constructor is looked up only when an object lacks a key. The field is volatile so other
   * threads see the cached value; two threads racing at worst look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<CompanyExtensionAttributes>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CompanyExtensionAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): CompanyExtensionAttributes {
      var isSubscribed: Boolean? = false
      var companyQuoteConfig: CompanyQuoteConfig? = null
      var companyType: String? = null
      // Every bit starts set, and each key found clears its own bit (0, 1 or 2). Any bit still set
      // at the end tells the defaults constructor to use that parameter's default.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // An explicit JSON null fails here rather than falling back to a default. A
                  // repeated key overwrites the value and clears the same bit again.
                  isSubscribed = booleanAdapter.fromJson(reader) ?:
                          throw Util.unexpectedNull("isSubscribed", "is_subscribed", reader)
                  mask = mask and 0xfffffffe.toInt()
              }
              1 -> {
                  companyQuoteConfig = companyQuoteConfigAdapter.fromJson(reader) ?:
                          throw Util.unexpectedNull("companyQuoteConfig", "quote_config", reader)
                  mask = mask and 0xfffffffd.toInt()
              }
              2 -> {
                  companyType = stringAdapter.fromJson(reader) ?:
                          throw Util.unexpectedNull("companyType", "company_type", reader)
                  mask = mask and 0xfffffffb.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // The mask equals this only when bits 0 to 2 are all cleared. Example: if only is_subscribed
      // and company_type arrive, -1 & ~1 & ~4 = 0xfffffffa, so the reflective branch runs and
      // quote_config takes its default.
      return if (mask == 0xfffffff8.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          CompanyExtensionAttributes(isSubscribed!!, companyQuoteConfig!!, companyType!!)
      } else {
          // Reflectively invoke the synthetic defaults constructor
          val localConstructor = this.constructorRef ?: CompanyExtensionAttributes::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, CompanyQuoteConfig::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // The trailing null fills the marker parameter that the defaults constructor requires.
          localConstructor.newInstance(isSubscribed, companyQuoteConfig, companyType, mask, null)
      }
  }

  override fun toJson(writer: JsonWriter, value: CompanyExtensionAttributes?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("is_subscribed")
      booleanAdapter.toJson(writer, value.isSubscribed)
      writer.name("quote_config")
      companyQuoteConfigAdapter.toJson(writer, value.companyQuoteConfig)
      writer.name("company_type")
      stringAdapter.toJson(writer, value.companyType)
      writer.endObject()
  }
}
