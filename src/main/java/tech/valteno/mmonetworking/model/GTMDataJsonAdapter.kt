/*
 * Converts GTMData to and from a JSON object whose seven string properties are keyed by the names
 * in options. fromJson matches each incoming name to an index, reads the value through one shared
 * String adapter and clears that property's bit in a mask. It then builds the object directly when
 * every key arrived, or through the defaults-aware constructor otherwise. toJson writes all seven
 * properties back under the same keys, in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

public class GTMDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GTMData>() {
  /**
   * Index order here is the contract for fromJson's when branches and mask bits: category_en is 0
   * and category_uid is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_en",
      "category_id_level_two", "product_name_en", "brand_en", "category_name_en", "brand_name_en",
      "category_uid")

  /**
   * One String adapter serves all seven properties; the property name passed here appears in
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "category")

  @Volatile
  private var constructorRef: Constructor<GTMData>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("GTMData").append(')') }

  override fun fromJson(reader: JsonReader): GTMData {
    var category: String? = null
    var categoryIdLevelTwo: String? = null
    var productName: String? = null
    var brand: String? = null
    var categoryName: String? = null
    var brandName: String? = null
    var categoryUid: String? = null
    // Starts with every bit set, and branch i clears bit i, so a bit still set at the end marks a
    // key that never appeared. For example, reading only category_en and brand_en leaves
    // 0xfffffff6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options are skipped together with their values, so extra fields do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            // A key that is present with a null value throws instead of falling back to the
            // default; only an absent key yields the empty string.
            category = stringAdapter.fromJson(reader) ?:  throw Util.unexpectedNull("category",
                "category_en", reader)
          // If a key repeats, the later value overwrites the earlier one, and clearing the same
          // bit again changes nothing.
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
            categoryIdLevelTwo = stringAdapter.fromJson(reader) ?:  throw
                Util.unexpectedNull("categoryIdLevelTwo", "category_id_level_two", reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
            productName = stringAdapter.fromJson(reader) ?:  throw Util.unexpectedNull("productName",
                "product_name_en", reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        3 -> {
            brand = stringAdapter.fromJson(reader) ?:  throw Util.unexpectedNull("brand", "brand_en", reader)
          mask0 = mask0 and (0xfffffff7).toInt()
        }
        4 -> {
            categoryName = stringAdapter.fromJson(reader) ?:  throw Util.unexpectedNull("categoryName",
                "category_name_en", reader)
          mask0 = mask0 and (0xffffffef).toInt()
        }
        5 -> {
            brandName = stringAdapter.fromJson(reader) ?:  throw Util.unexpectedNull("brandName",
                "brand_name_en", reader)
          mask0 = mask0 and (0xffffffdf).toInt()
        }
        6 -> {
            categoryUid = stringAdapter.fromJson(reader) ?:  throw Util.unexpectedNull("categoryUid",
                "category_uid", reader)
          mask0 = mask0 and (0xffffffbf).toInt()
        }
      }
    }
    reader.endObject()
    // All seven property bits cleared: every value was read, so the primary constructor can be used
    if (mask0 == 0xffffff80.toInt()) {
      return GTMData(
          category = category!!, 
          categoryIdLevelTwo = categoryIdLevelTwo!!, 
          productName = productName!!, 
          brand = brand!!, 
          categoryName = categoryName!!, 
          brandName = brandName!!, 
          categoryUid = categoryUid!!, 
      )
    }
    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      // Kotlin's defaults constructor takes the seven values, an int mask of which ones to replace
      // with declared defaults, and a marker; it is looked up only when some key was missing.
      localConstructorRef = GTMData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    }
    // Bits still set in mask0 make the constructor ignore those null locals and use their
    // defaults; the trailing null fills the marker parameter.
    return localConstructorRef.newInstance(
        category, 
        categoryIdLevelTwo, 
        productName, 
        brand, 
        categoryName, 
        brandName, 
        categoryUid, 
        mask0, 
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GTMData?) {
    if (value_ == null) {
      // A null GTMData cannot be written as an object; callers that need JSON null must wrap this
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_en")
    stringAdapter.toJson(writer, value_.category)
    writer.name("category_id_level_two")
    stringAdapter.toJson(writer, value_.categoryIdLevelTwo)
    writer.name("product_name_en")
    stringAdapter.toJson(writer, value_.productName)
    writer.name("brand_en")
    stringAdapter.toJson(writer, value_.brand)
    writer.name("category_name_en")
    stringAdapter.toJson(writer, value_.categoryName)
    writer.name("brand_name_en")
    stringAdapter.toJson(writer, value_.brandName)
    writer.name("category_uid")
    stringAdapter.toJson(writer, value_.categoryUid)
    writer.endObject()
  }
}
