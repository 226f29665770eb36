/*
 * Converts StoreConfigSimple to and from a JSON object with sixteen snake_case keys. fromJson
 * accepts keys in any order and matches each against options, so the returned index picks both the
 * field to fill and the mask bit to clear. When every key arrived it calls the plain constructor;
 * otherwise it uses the constructor that takes a mask, looked up once and cached in
 * constructorRef. toJson writes all sixteen keys back in the same order as options.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreConfigSimpleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreConfigSimple>() {
  /**
   * Key order here fixes the index that selectName returns, and that index is both the when branch
   * and the mask bit in fromJson; inserting or reordering a key means renumbering both the
   * branches and their masks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("secure_base_link_url", "code",
      "secure_base_static_url", "secure_base_media_url", "secure_base_url", "timezone",
      "base_static_url", "base_url", "base_media_url", "locale", "default_display_currency_code",
      "weight_unit", "id", "website_id", "base_currency_code", "base_link_url")

  /**
   * One adapter instance serves every String field; a JSON null it returns is turned into an error
   * by the caller rather than stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "secureBaseLinkUrl")

  /**
   * One Int adapter is shared by id and website_id in the same way.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<StoreConfigSimple>? = null

  /**
   * Capacity 39 is the exact length of GeneratedJsonAdapter(StoreConfigSimple), which is 21 + 17 +
   * 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StoreConfigSimple").append(')') }

  override fun fromJson(reader: JsonReader): StoreConfigSimple {
    var secureBaseLinkUrl: String? = null
    var code: String? = null
    var secureBaseStaticUrl: String? = null
    var secureBaseMediaUrl: String? = null
    var secureBaseUrl: String? = null
    var timezone: String? = null
    var baseStaticUrl: String? = null
    var baseUrl: String? = null
    var baseMediaUrl: String? = null
    var locale: String? = null
    var defaultDisplayCurrencyCode: String? = null
    var weightUnit: String? = null
    // The Int fields start at 0 instead of null so that a primitive int can always be passed to
    // the constructor; when the key is absent, the mask bit tells the constructor to use the
    // declared default instead of this 0.
    var id: Int? = 0
    var websiteId: Int? = 0
    var baseCurrencyCode: String? = null
    var baseLinkUrl: String? = null
    // All 32 bits start set, and each recognized key clears bit n for option index n, so after the
    // loop any low bit still set marks a key that never appeared. A repeated key overwrites the
    // earlier value and clears the same bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           // An explicit JSON null is rejected with both the Kotlin and the JSON name, so null
           // never reaches the constructor from a key that was present.
           secureBaseLinkUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("secureBaseLinkUrl", "secure_base_link_url", reader)
           // 0xfffffffe clears bit 0, and each later branch clears the next bit, up to 0xffff7fff
           // for bit 15.
           mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
           code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
           mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
           secureBaseStaticUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("secureBaseStaticUrl", "secure_base_static_url", reader)
           mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
           secureBaseMediaUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("secureBaseMediaUrl", "secure_base_media_url", reader)
           mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
           secureBaseUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("secureBaseUrl", "secure_base_url", reader)
           mask = mask and 0xffffffef.toInt()
        }
        5 -> {
           timezone = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("timezone", "timezone", reader)
           mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
           baseStaticUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseStaticUrl", "base_static_url", reader)
           mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
           baseUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseUrl", "base_url", reader)
           mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
           baseMediaUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseMediaUrl", "base_media_url", reader)
           mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
           locale = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("locale", "locale", reader)
           mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
           defaultDisplayCurrencyCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("defaultDisplayCurrencyCode", "default_display_currency_code", reader)
           mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
           weightUnit = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("weightUnit", "weight_unit", reader)
           mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
           id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
           mask = mask and 0xffffefff.toInt()
        }
        13 -> {
           websiteId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("websiteId", "website_id", reader)
           mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
           baseCurrencyCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseCurrencyCode", "base_currency_code", reader)
           mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
           baseLinkUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseLinkUrl", "base_link_url", reader)
           mask = mask and 0xffff7fff.toInt()
        }
        -1 -> {
           // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's whole value, even a nested object or array, so
          // the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff0000 means bits 0 to 15 are all cleared, so every key was present and none of the
    // casts below can meet a null; the upper 16 bits stay set because nothing clears them.
    if (mask == 0xffff0000.toInt()) {
      return StoreConfigSimple(
        secureBaseLinkUrl = secureBaseLinkUrl as String,
        code = code as String,
        secureBaseStaticUrl = secureBaseStaticUrl as String,
        secureBaseMediaUrl = secureBaseMediaUrl as String,
        secureBaseUrl = secureBaseUrl as String,
        timezone = timezone as String,
        baseStaticUrl = baseStaticUrl as String,
        baseUrl = baseUrl as String,
        baseMediaUrl = baseMediaUrl as String,
        locale = locale as String,
        defaultDisplayCurrencyCode = defaultDisplayCurrencyCode as String,
        weightUnit = weightUnit as String,
        id = id as Int,
        websiteId = websiteId as Int,
        baseCurrencyCode = baseCurrencyCode as String,
        baseLinkUrl = baseLinkUrl as String
      )
    }
    // This is reached when at least one key was missing. For example, if every key except id is
    // present, mask is 0xffff1000 with bit 12 still set, so the constructor replaces the passed 0
    // with id's declared default. The signature is the 16 field types, then the Int mask, then
    // Util.DEFAULT_CONSTRUCTOR_MARKER.
    val localConstructor: Constructor<StoreConfigSimple> = constructorRef ?:
        StoreConfigSimple::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Missing Strings are passed as null and missing Ints as 0, and the set bits in mask make the
    // constructor substitute defaults for them; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        secureBaseLinkUrl,
        code,
        secureBaseStaticUrl,
        secureBaseMediaUrl,
        secureBaseUrl,
        timezone,
        baseStaticUrl,
        baseUrl,
        baseMediaUrl,
        locale,
        defaultDisplayCurrencyCode,
        weightUnit,
        id,
        websiteId,
        baseCurrencyCode,
        baseLinkUrl,
        mask,
        null
    )
  }

  /**
   * Throws rather than writing a JSON null; wrapping this adapter with nullSafe() allows null
   * values.
   */
  override fun toJson(writer: JsonWriter, value: StoreConfigSimple?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every field, Ints included, is written in the same key order as options, so the output
    // decodes through fromJson's plain-constructor path.
    writer.name("secure_base_link_url")
    stringAdapter.toJson(writer, value.secureBaseLinkUrl)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("secure_base_static_url")
    stringAdapter.toJson(writer, value.secureBaseStaticUrl)
    writer.name("secure_base_media_url")
    stringAdapter.toJson(writer, value.secureBaseMediaUrl)
    writer.name("secure_base_url")
    stringAdapter.toJson(writer, value.secureBaseUrl)
    writer.name("timezone")
    stringAdapter.toJson(writer, value.timezone)
    writer.name("base_static_url")
    stringAdapter.toJson(writer, value.baseStaticUrl)
    writer.name("base_url")
    stringAdapter.toJson(writer, value.baseUrl)
    writer.name("base_media_url")
    stringAdapter.toJson(writer, value.baseMediaUrl)
    writer.name("locale")
    stringAdapter.toJson(writer, value.locale)
    writer.name("default_display_currency_code")
    stringAdapter.toJson(writer, value.defaultDisplayCurrencyCode)
    writer.name("weight_unit")
    stringAdapter.toJson(writer, value.weightUnit)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("website_id")
    intAdapter.toJson(writer, value.websiteId)
    writer.name("base_currency_code")
    stringAdapter.toJson(writer, value.baseCurrencyCode)
    writer.name("base_link_url")
    stringAdapter.toJson(writer, value.baseLinkUrl)
    writer.endObject()
  }
}
