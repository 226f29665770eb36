/*
 * Converts PromotionSuggestionBundleItem to and from JSON with Moshi. fromJson walks the object,
 * matches keys against options, reads values through stringAdapter and skips unknown keys. It
 * records in mask0 which constructor parameters were supplied. If sku appeared, the primary
 * constructor is called directly. Otherwise the Kotlin default-arguments constructor is found by
 * reflection, cached in constructorRef and given the mask so the default applies. toJson writes
 * the single sku key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionSuggestionBundleItemJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionSuggestionBundleItem>() {

  private val options: JsonReader.Options = JsonReader.Options.of("sku")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "sku")

  @Volatile
  private var constructorRef: Constructor<PromotionSuggestionBundleItem>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PromotionSuggestionBundleItem").append(')') }

  override fun fromJson(reader: JsonReader): PromotionSuggestionBundleItem {
    var sku: String? = null
    // Each set bit marks a parameter not yet read; bit 0 is sku.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sku = stringAdapter.fromJson(reader) ?: throw 
              Util.unexpectedNull("sku", "sku", reader)
          // Clearing bit 0 leaves 0xfffffffe, the value the return check treats as every parameter
          // supplied.
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      PromotionSuggestionBundleItem(
        sku = sku!!
      )
    } else {
      val localConstructor = constructorRef ?:
          PromotionSuggestionBundleItem::class.java.getDeclaredConstructor(String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          sku,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PromotionSuggestionBundleItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }
}
