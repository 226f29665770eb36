/*
 * Converts FlashSale to and from a JSON object with Moshi. Known keys are read through a list or
 * String adapter, each property seen clears one mask bit, and the final mask decides between the
 * primary constructor and a cached defaults constructor. Here the options order, the mask bit
 * order and the constructor parameter order all agree, so key index n owns bit 1 shl n. toJson
 * writes the nine properties in that same order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlashSaleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlashSale>() {

  /**
   * Three keys differ from their property names: "promotionData" fills coupons, "timerStartDate"
   * fills timerStart and "timerEndDate" fills timerEnd.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slides", "promotionData", "description", "label", "id", "variant", "timerStartDate", "timerEndDate", "strainerId")

  /**
   * Typed as java.util.List<FlashSaleSlides> and used only for the "slides" key.
   */
  private val listOfFlashSaleSlidesAdapter: JsonAdapter<List<FlashSaleSlides>> = moshi.adapter<List<FlashSaleSlides>>(Types.newParameterizedType(MutableList::class.java, FlashSaleSlides::class.java), emptySet(), "slides")

  /**
   * Reads and writes the coupons property under the "promotionData" key.
   */
  private val listOfPromoBlockModelAdapter: JsonAdapter<List<PromoBlockModel>> = moshi.adapter<List<PromoBlockModel>>(Types.newParameterizedType(MutableList::class.java, PromoBlockModel::class.java), emptySet(), "coupons")

  /**
   * Shared by all seven String properties, not only description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "description")

  /**
   * Filled on the first fromJson call that misses a key, then reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<FlashSale>? = null

  /**
   * The capacity 31 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(", 9
   * of "FlashSale" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("FlashSale").append(')') }

  /**
   * Reading starts with all nine locals null. A key holding JSON null throws, unknown keys are
   * skipped, and a repeated key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): FlashSale {
    var slides: List<FlashSaleSlides>? = null
    var coupons: List<PromoBlockModel>? = null
    var description: String? = null
    var label: String? = null
    var id: String? = null
    var variant: String? = null
    var timerStart: String? = null
    var timerEnd: String? = null
    var strainerId: String? = null
    reader.beginObject()
    // Each field read clears its bit; if any bit stays set, the default-args constructor is used
    var constructorMask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Option index 0 clears bit 0x1, and each later index n clears 1 shl n, up to strainerId
          // at index 8 with bit 0x100.
          slides = listOfFlashSaleSlidesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("slides", "slides", reader)

          constructorMask = constructorMask and 0x00000001.inv()
        }
        1 -> {
          // The error names both the property, coupons, and the JSON key, promotionData, that held
          // the null.
          coupons = listOfPromoBlockModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("coupons", "promotionData", reader)

          constructorMask = constructorMask and 0x00000002.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("description", "description", reader)

          constructorMask = constructorMask and 0x00000004.inv()
        }
        3 -> {
          label = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("label", "label", reader)

          constructorMask = constructorMask and 0x00000008.inv()
        }
        4 -> {
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)

          constructorMask = constructorMask and 0x00000010.inv()
        }
        5 -> {
          variant = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("variant", "variant", reader)

          constructorMask = constructorMask and 0x00000020.inv()
        }
        6 -> {
          timerStart = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("timerStart", "timerStartDate", reader)

          constructorMask = constructorMask and 0x00000040.inv()
        }
        7 -> {
          timerEnd = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("timerEnd", "timerEndDate", reader)

          constructorMask = constructorMask and 0x00000080.inv()
        }
        8 -> {
          strainerId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("strainerId", "strainerId", reader)

          constructorMask = constructorMask and 0x00000100.inv()
        }
      }
    }
    // Runs before construction, so the reader is left just past this object's closing brace.
    reader.endObject()
    // Nine properties own bits 0x1 to 0x100, so reading all of them leaves 0xfffffe00. For
    // example, without "variant" bit 0x20 stays set, giving 0xfffffe20 and the reflective branch.
    return if (constructorMask == 0xfffffe00.toInt()) {
      // Reached only when all nine branches ran, so every !! operand was assigned.
      FlashSale(
          slides = slides!!,
          coupons = coupons!!,
          description = description!!,
          label = label!!,
          id = id!!,
          variant = variant!!,
          timerStart = timerStart!!,
          timerEnd = timerEnd!!,
          strainerId = strainerId!!
      )
    } else {
      val localConstructor: Constructor<FlashSale> = this.constructorRef.let {
        // List::class.java and MutableList::class.java both resolve to java.util.List. This
        // signature therefore matches the synthetic defaults constructor: nine values, the mask,
        // then the marker.
        it ?: FlashSale::class.java.getDeclaredConstructor(List::class.java,
            List::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      }

      // Absent properties are passed as null, the mask marks which of them take defaults, and the
      // last null fills the marker parameter; the new object becomes the value of the if
      // expression and so the return value.
      localConstructor.newInstance(
          slides,
          coupons,
          description,
          label,
          id,
          variant,
          timerStart,
          timerEnd,
          strainerId,
          constructorMask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FlashSale?) {
    // Writing a null FlashSale directly is rejected; wrapping the adapter with nullSafe() makes it
    // emit JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slides")
    listOfFlashSaleSlidesAdapter.toJson(writer, value_.slides)

    // coupons goes out as "promotionData", the same key that options maps back to it.
    writer.name("promotionData")
    listOfPromoBlockModelAdapter.toJson(writer, value_.coupons)

    writer.name("description")
    stringAdapter.toJson(writer, value_.description)

    writer.name("label")
    stringAdapter.toJson(writer, value_.label)

    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("variant")
    stringAdapter.toJson(writer, value_.variant)

    // The timer fields are written as "timerStartDate" and "timerEndDate", matching options
    // indices 6 and 7.
    writer.name("timerStartDate")
    stringAdapter.toJson(writer, value_.timerStart)

    writer.name("timerEndDate")
    stringAdapter.toJson(writer, value_.timerEnd)

    writer.name("strainerId")
    stringAdapter.toJson(writer, value_.strainerId)

    writer.endObject()
  }
}
