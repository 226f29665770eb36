/*
 * Converts CustomerPrimeData to and from a JSON object with six fixed keys. fromJson accepts the
 * keys in any order and records each one it reads by clearing a bit in a mask. It then builds the
 * object with the plain constructor, or through the Kotlin defaults constructor found by
 * reflection and cached if any key was absent. toJson always writes all six keys in one fixed
 * order. Both directions share the int, nullable-string and nullable-boolean adapters, which are
 * fetched once from the given Moshi.
 */
package tech.valteno.tops.prime.fragment.membership.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerPrimeDataJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerPrimeData>() {
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CustomerPrimeData").append(')')
  }

  /**
   * selectName returns a key's index in this list, and fromJson's branches 0 to 5 depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerId", "fixedPrice",
      "status", "isAutoRenewal", "prolongationDate", "switchOffDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "customerId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "fixedPrice")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "status")

  /**
   * The first fromJson that needs the defaults constructor looks it up, and later calls reuse it.
   * Concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CustomerPrimeData>? = null

  public override fun fromJson(reader: JsonReader): CustomerPrimeData {
      var customerId: Int = 0
      var fixedPrice: String? = null
      var status: Boolean? = null
      var isAutoRenewal: Boolean? = null
      var prolongationDate: String? = null
      var switchOffDate: String? = null
      // All bits start set. Bit n is cleared when the key at options index n is read, so any bit
      // still set marks a key missing from the JSON.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            // An explicit null customerId throws an error naming the field. A missing one keeps
            // the 0 placeholder and leaves its bit set.
            customerId = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("customerId", "customerId", reader)
            mask0 = mask0 and 0x00000001.inv()
          }
          1 -> {
            // An explicit JSON null is kept as null but still counts as present, so the bit is
            // cleared.
            fixedPrice = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000002.inv()
          }
          2 -> {
            status = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000004.inv()
          }
          3 -> {
            isAutoRenewal = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000008.inv()
          }
          4 -> {
            prolongationDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000010.inv()
          }
          5 -> {
            switchOffDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000020.inv()
          }
          else -> {
          }
        }
      }
      reader.endObject()
      // 0xFFFFFFC0 has every bit set except the low six, which means all keys were read. For
      // example, JSON with only customerId and status gives -1 & ~1 & ~4 = 0xFFFFFFFA, which fails
      // this test.
      if (mask0 == 0xFFFFFFC0.toInt()) {
        // All parameters with reflection default values are present.
        return CustomerPrimeData(
          customerId = customerId,
          fixedPrice = fixedPrice,
          status = status,
          isAutoRenewal = isAutoRenewal,
          prolongationDate = prolongationDate,
          switchOffDate = switchOffDate
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<CustomerPrimeData> = this.constructorRef ?:
            CustomerPrimeData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask fills the extra int parameter, and each set bit makes that parameter take its
        // declared default instead of the placeholder. With 0xFFFFFFFA, fixedPrice, isAutoRenewal,
        // prolongationDate and switchOffDate take defaults. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
          customerId,
          fixedPrice,
          status,
          isAutoRenewal,
          prolongationDate,
          switchOffDate,
          mask0,
          null
        )
      }
  }

  public override fun toJson(writer: JsonWriter, value_: CustomerPrimeData?) {
      // A null value throws instead of writing JSON null.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("customerId")
      intAdapter.toJson(writer, value_.customerId)
      writer.name("fixedPrice")
      nullableStringAdapter.toJson(writer, value_.fixedPrice)
      writer.name("status")
      nullableBooleanAdapter.toJson(writer, value_.status)
      writer.name("isAutoRenewal")
      nullableBooleanAdapter.toJson(writer, value_.isAutoRenewal)
      writer.name("prolongationDate")
      nullableStringAdapter.toJson(writer, value_.prolongationDate)
      writer.name("switchOffDate")
      nullableStringAdapter.toJson(writer, value_.switchOffDate)
      writer.endObject()
  }
}
