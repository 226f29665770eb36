/*
 * Converts Currency to and from a JSON object with eight snake_case keys, using one shared Int
 * adapter and one shared String adapter. fromJson marks each key it reads in a bit mask, then
 * builds the object either directly or through a reflective defaults constructor. toJson always
 * writes every key. The cached constructor is the adapter's only mutable state.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * NOTE: THIS CLASS IS AUTO GENERATED.
 */
class CurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<Currency>() {
  /**
   * Index order must match the when branches below and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("store_to_base_rate",
      "base_to_quote_rate", "store_currency_code", "store_to_quote_rate", "base_to_global_rate",
      "base_currency_code", "quote_currency_code", "global_currency_code")

  /**
   * Serves all four Int properties, not only the one named here.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "storeToBaseRate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeCurrencyCode")

  override fun toString(): String = "GeneratedJsonAdapter(${"Currency"})"

  /**
   * Filled on the first reflective lookup; threads that race here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Currency>? = null

  override fun fromJson(reader: JsonReader): Currency {
    // These starting values matter less than mask0, which alone records which keys were present.
    var storeToBaseRate: Int? = 0
    var baseToQuoteRate: Int? = 0
    var storeCurrencyCode: String? = null
    var storeToQuoteRate: Int? = 0
    var baseToGlobalRate: Int? = 0
    var baseCurrencyCode: String? = null
    var quoteCurrencyCode: String? = null
    var globalCurrencyCode: String? = null
    // Bit i stays set until the key at option index i is read; a set bit means use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          storeToBaseRate = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("storeToBaseRate", "store_to_base_rate", reader)
          // A repeated key overwrites the value and clears the same bit again; a JSON null throws
          // before reaching here.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          baseToQuoteRate = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseToQuoteRate", "base_to_quote_rate", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          storeCurrencyCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("storeCurrencyCode", "store_currency_code", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          storeToQuoteRate = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("storeToQuoteRate", "store_to_quote_rate", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          baseToGlobalRate = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseToGlobalRate", "base_to_global_rate", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          baseCurrencyCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseCurrencyCode", "base_currency_code", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          quoteCurrencyCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("quoteCurrencyCode", "quote_currency_code", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          globalCurrencyCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("globalCurrencyCode", "global_currency_code", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every key present leaves exactly 0xffffff00, so the plain constructor runs and the !! checks
    // cannot fail.
    if (mask0 == 0xffffff00.toInt()) {
      return Currency(
          storeToBaseRate = storeToBaseRate!!,
          baseToQuoteRate = baseToQuoteRate!!,
          storeCurrencyCode = storeCurrencyCode!!,
          storeToQuoteRate = storeToQuoteRate!!,
          baseToGlobalRate = baseToGlobalRate!!,
          baseCurrencyCode = baseCurrencyCode!!,
          quoteCurrencyCode = quoteCurrencyCode!!,
          globalCurrencyCode = globalCurrencyCode!!
      )
    } else {
      // The Kotlin defaults constructor takes the eight values, the mask and a marker. For
      // example, reading only store_to_base_rate and base_currency_code leaves 0xffffffde, so the
      // other six properties become 0 or an empty string.
      val localConstructor: Constructor<Currency> = this.constructorRef ?: Currency::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Absent String keys pass null here, which is ignored because their bits are set; the final
      // null fills the marker slot.
      return localConstructor.newInstance(
          storeToBaseRate,
          baseToQuoteRate,
          storeCurrencyCode,
          storeToQuoteRate,
          baseToGlobalRate,
          baseCurrencyCode,
          quoteCurrencyCode,
          globalCurrencyCode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Currency?) {
    // Null is refused rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written in a fixed order, defaults included.
    writer.beginObject()
    writer.name("store_to_base_rate")
    intAdapter.toJson(writer, value_.storeToBaseRate)
    writer.name("base_to_quote_rate")
    intAdapter.toJson(writer, value_.baseToQuoteRate)
    writer.name("store_currency_code")
    stringAdapter.toJson(writer, value_.storeCurrencyCode)
    writer.name("store_to_quote_rate")
    intAdapter.toJson(writer, value_.storeToQuoteRate)
    writer.name("base_to_global_rate")
    intAdapter.toJson(writer, value_.baseToGlobalRate)
    writer.name("base_currency_code")
    stringAdapter.toJson(writer, value_.baseCurrencyCode)
    writer.name("quote_currency_code")
    stringAdapter.toJson(writer, value_.quoteCurrencyCode)
    writer.name("global_currency_code")
    stringAdapter.toJson(writer, value_.globalCurrencyCode)
    writer.endObject()
  }
}
