/*
 * Converts TopsEncryptedCardInfo to and from JSON objects with seven string fields. fromJson reads
 * names in any order through the options table, records which fields arrived in a bit mask, and
 * then builds the object directly when all seven came, or through a cached reflective constructor
 * that fills the rest with defaults. toJson always writes all seven names in a fixed order. Both
 * directions share one String adapter.
 */
package tech.valteno.tops.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TopsEncryptedCardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TopsEncryptedCardInfo>() {
  /**
   * The index of each name here is the selectName result handled below, so this order must match
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("encryptedCardInfo",
      "expYearCardInfo", "customerEmail", "maskedCardInfo", "customerName", "expMonthCardInfo",
      "errorDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "encryptedCardInfo")

  /**
   * Caches the default-arguments constructor; two threads may both look it up, and either result
   * is stored.
   */
  @Volatile
  private var constructorRef: Constructor<TopsEncryptedCardInfo>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TopsEncryptedCardInfo").append(')') }

  override fun fromJson(reader: JsonReader): TopsEncryptedCardInfo {
    var encryptedCardInfo: String? = null
    var expYearCardInfo: String? = null
    var customerEmail: String? = null
    var maskedCardInfo: String? = null
    var customerName: String? = null
    var expMonthCardInfo: String? = null
    var errorDescription: String? = null
    // Starts with all bits set; bit n is cleared when the field at option index n is read, so the
    // bits still set mark fields to fill with defaults.
    var mask: Int = -1
    reader.beginObject()
          while (reader.hasNext()) {
      // Names not in options give -1 and their values are skipped, so extra JSON keys are ignored.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws rather than falling back to the empty default.
          encryptedCardInfo = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("encryptedCardInfo", "encryptedCardInfo", reader)
          mask = mask and (0xffffffff - 0x1).toInt()
        }
        1 -> {
          expYearCardInfo = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("expYearCardInfo", "expYearCardInfo", reader)
          mask = mask and (0xffffffff - 0x2).toInt()
        }
        2 -> {
          customerEmail = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("customerEmail", "customerEmail", reader)
          mask = mask and (0xffffffff - 0x4).toInt()
        }
        3 -> {
          maskedCardInfo = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("maskedCardInfo", "maskedCardInfo", reader)
          mask = mask and (0xffffffff - 0x8).toInt()
        }
        4 -> {
          customerName = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("customerName", "customerName", reader)
          mask = mask and (0xffffffff - 0x10).toInt()
        }
        5 -> {
          expMonthCardInfo = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("expMonthCardInfo", "expMonthCardInfo", reader)
          mask = mask and (0xffffffff - 0x20).toInt()
        }
        6 -> {
          errorDescription = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("errorDescription", "errorDescription", reader)
          mask = mask and (0xffffffff - 0x40).toInt()
        }
      }
    }
    reader.endObject()
    // All seven low bits cleared means every field was present; for example, reading only
    // encryptedCardInfo and customerEmail leaves mask 0xfffffffa, which takes the reflective path.
    if (mask == 0xffffff80.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return TopsEncryptedCardInfo(
        encryptedCardInfo = encryptedCardInfo!!,
        expYearCardInfo = expYearCardInfo!!,
        customerEmail = customerEmail!!,
        maskedCardInfo = maskedCardInfo!!,
        customerName = customerName!!,
        expMonthCardInfo = expMonthCardInfo!!,
        errorDescription = errorDescription!!
      )
    } else {
      // The constructor takes the seven strings, the mask and a marker; each set bit tells it to
      // use that parameter's default instead of the passed null.
      val localConstructor: Constructor<TopsEncryptedCardInfo> = this.constructorRef ?:
          TopsEncryptedCardInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          encryptedCardInfo,
          expYearCardInfo,
          customerEmail,
          maskedCardInfo,
          customerName,
          expMonthCardInfo,
          errorDescription,
          mask,
          null
      )
    }
    }

  override fun toJson(writer: JsonWriter, value_: TopsEncryptedCardInfo?) {
    // Null is refused; callers wanting null output must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Empty strings are written too, so the output always has all seven keys.
    writer.name("encryptedCardInfo")
    this.stringAdapter.toJson(writer, value_.encryptedCardInfo)
    writer.name("expYearCardInfo")
    this.stringAdapter.toJson(writer, value_.expYearCardInfo)
    writer.name("customerEmail")
    this.stringAdapter.toJson(writer, value_.customerEmail)
    writer.name("maskedCardInfo")
    this.stringAdapter.toJson(writer, value_.maskedCardInfo)
    writer.name("customerName")
    this.stringAdapter.toJson(writer, value_.customerName)
    writer.name("expMonthCardInfo")
    this.stringAdapter.toJson(writer, value_.expMonthCardInfo)
    writer.name("errorDescription")
    this.stringAdapter.toJson(writer, value_.errorDescription)
    writer.endObject()
    }
  }
