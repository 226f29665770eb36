/*
 * Converts FlashSaleSlide to and from a JSON object with Moshi. fromJson reads keys in any order
 * and records each one it sees in a bit mask. It then builds the slide with the plain constructor
 * when all fourteen keys were present. Otherwise it calls Kotlin's default-arguments constructor
 * through reflection and caches that constructor. toJson always writes all fourteen keys, so its
 * output takes the plain-constructor path when read back.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FlashSaleSlideJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlashSaleSlide>() {
  /**
   * The position of each name here is the index selectName returns, and that index picks both the
   * when branch and the mask bit in fromJson. Reordering this list without changing both would
   * assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fromDate", "image", "toDate",
      "displayDate", "dspDateDayName", "alt", "link", "deepLink", "itemstatus",
      "bannerDescription", "label", "dspDateDay", "dspDateMonth", "showCoupon")

  /**
   * One String adapter serves all fourteen fields in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fromDate")

  /**
   * Stays null until the first object with a missing key is read, then is reused. Two threads may
   * both look it up at the same time; the constructor from either lookup works.
   */
  @Volatile
  private var constructorRef: Constructor<FlashSaleSlide>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FlashSaleSlide)"

  override fun fromJson(reader: JsonReader): FlashSaleSlide {
    // Null here means the key has not been seen yet. It is not a JSON null, because a JSON null
    // throws before it is assigned.
    var fromDate: String? = null
    var image: String? = null
    var toDate: String? = null
    var displayDate: String? = null
    var dspDateDayName: String? = null
    var alt: String? = null
    var link: String? = null
    var deepLink: String? = null
    var itemStatus: String? = null
    var description: String? = null
    var label: String? = null
    var dspDateDay: String? = null
    var dspDateMonth: String? = null
    var showCoupon: String? = null
    // Starts with all bits set; bit i is cleared when the key at options index i is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. Extra server keys are therefore ignored
      // rather than rejected.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects or arrays, so the reader stays aligned on the
          // next name.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here, while a missing key falls back to the empty-string
          // default. A repeated key overwrites the earlier value, and its bit stays cleared.
          fromDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromDate",
              "fromDate", reader)
          // Clears bit 0; each later branch clears the next bit, up to bit 13 for showCoupon.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          toDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toDate", "toDate",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          displayDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayDate",
              "displayDate", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          dspDateDayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dspDateDayName",
              "dspDateDayName", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
              "deepLink", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // The error names the property itemStatus and the JSON key itemstatus, so messages show
          // both spellings.
          itemStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemStatus",
              "itemstatus", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // Read from the JSON key bannerDescription into the property description.
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "bannerDescription", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          dspDateDay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dspDateDay",
              "dspDateDay", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          dspDateMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dspDateMonth",
              "dspDateMonth", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          showCoupon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showCoupon",
              "showCoupon", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has its low fourteen bits clear, which happens only when every key was read at
    // least once. For example, JSON with only fromDate and image leaves the mask at 0xfffffffc and
    // goes to the reflective branch.
    if (mask0 == 0xffffc000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FlashSaleSlide(
          fromDate = fromDate!!,
          image = image!!,
          toDate = toDate!!,
          displayDate = displayDate!!,
          dspDateDayName = dspDateDayName!!,
          alt = alt!!,
          link = link!!,
          deepLink = deepLink!!,
          itemStatus = itemStatus!!,
          description = description!!,
          label = label!!,
          dspDateDay = dspDateDay!!,
          dspDateMonth = dspDateMonth!!,
          showCoupon = showCoupon!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FlashSaleSlide> = this.constructorRef ?:
          FlashSaleSlide::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // Set bits in mask0 tell the constructor to ignore the null passed in that position and use
      // the empty-string default instead. This is why the unread nulls never reach the non-null
      // properties.
      return localConstructor.newInstance(
          fromDate,
          image,
          toDate,
          displayDate,
          dspDateDayName,
          alt,
          link,
          deepLink,
          itemStatus,
          description,
          label,
          dspDateDay,
          dspDateMonth,
          showCoupon,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null slide throws a NullPointerException instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: FlashSaleSlide?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in options order, including empty strings, so no field is ever left out
    // of the output.
    writer.beginObject()
    writer.name("fromDate")
    stringAdapter.toJson(writer, value_.fromDate)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("toDate")
    stringAdapter.toJson(writer, value_.toDate)
    writer.name("displayDate")
    stringAdapter.toJson(writer, value_.displayDate)
    writer.name("dspDateDayName")
    stringAdapter.toJson(writer, value_.dspDateDayName)
    writer.name("alt")
    stringAdapter.toJson(writer, value_.alt)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    // Written under the lowercase key itemstatus to match what fromJson expects.
    writer.name("itemstatus")
    stringAdapter.toJson(writer, value_.itemStatus)
    writer.name("bannerDescription")
    stringAdapter.toJson(writer, value_.description)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("dspDateDay")
    stringAdapter.toJson(writer, value_.dspDateDay)
    writer.name("dspDateMonth")
    stringAdapter.toJson(writer, value_.dspDateMonth)
    writer.name("showCoupon")
    stringAdapter.toJson(writer, value_.showCoupon)
    // Closes the object only after all fourteen name/value pairs have been written.
    writer.endObject()
  }
}
