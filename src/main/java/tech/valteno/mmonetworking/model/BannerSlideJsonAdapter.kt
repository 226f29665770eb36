/*
 * Converts BannerSlide objects to and from a JSON object with snake_case keys using Moshi. The
 * adapter builds one delegate adapter per value type from the Moshi instance it is given. It reads
 * keys by matching them against a fixed option list and records in a bit mask which of the ten
 * fields appeared. When every field is present it calls the BannerSlide constructor directly;
 * otherwise it hands the mask to a reflectively found constructor, so missing fields are left to
 * the constructor's defaults. Writing emits all ten keys in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime

public class BannerSlideJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BannerSlide>() {
  /**
   * Each key's position here is the index selectName returns, so the list must stay aligned with
   * the branches of the when in fromJson; a key not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_to", "display_from",
      "img_file", "is_add_nofollow_to_url", "img_url", "name", "is_open_url_in_new_window",
      "status", "img_title", "extension_attributes")

  /**
   * display_to goes through the adapter Moshi provides for the EndDateTime qualifier, while
   * display_from uses the unqualified ZonedDateTime adapter, so the two dates can be handled
   * differently.
   */
  private val zonedDateTimeAtEndDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, setOf(EndDateTime()), "displayTo")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "displayFrom")

  /**
   * One String adapter serves img_file, img_url, name and img_title; the last argument only labels
   * the adapter in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imgFile")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isAddNoFollowToUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val bannerSlideExtensionAttributesAdapter: JsonAdapter<BannerSlideExtensionAttributes> =
      moshi.adapter(BannerSlideExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  @Volatile
  private var constructorRef: Constructor<BannerSlide>? = null

  /**
   * Capacity 33 is the exact length of the result: 21 characters of prefix, 11 for the type name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BannerSlide").append(')') }

  public override fun fromJson(reader: JsonReader): BannerSlide {
    var displayTo: ZonedDateTime? = null
    var displayFrom: ZonedDateTime? = null
    var imgFile: String? = null
    // The Boolean and Int locals start non-null because the reflective call below would reject
    // null for a primitive parameter.
    var isAddNoFollowToUrl: Boolean? = false
    var imgUrl: String? = null
    var name: String? = null
    var isOpenUrlInNewWindow: Boolean? = false
    var status: Int? = 0
    var imgTitle: String? = null
    var extensionAttributes: BannerSlideExtensionAttributes? = null
    // Bit i starts set and is cleared when the key at option index i is read, so only the low ten
    // bits track fields.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws through Util.unexpectedNull instead of counting as missing. A
          // repeated key overwrites the earlier value, and its bit stays cleared.
          displayTo = zonedDateTimeAtEndDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("displayTo", "display_to", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          displayFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("displayFrom", "display_from", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          imgFile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgFile",
              "img_file", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          isAddNoFollowToUrl = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isAddNoFollowToUrl", "is_add_nofollow_to_url", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          imgUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgUrl",
              "img_url", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          isOpenUrlInNewWindow = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isOpenUrlInNewWindow", "is_open_url_in_new_window", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          imgTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgTitle",
              "img_title", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          extensionAttributes = bannerSlideExtensionAttributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with the low ten bits cleared, meaning every field was read. If only name
    // is absent, mask0 is 0xfffffc20, and the else branch runs with bit 0x20 still set.
    return if (mask0 == 0xfffffc00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      BannerSlide(
        displayTo = displayTo as ZonedDateTime,
        displayFrom = displayFrom as ZonedDateTime,
        imgFile = imgFile as String,
        isAddNoFollowToUrl = isAddNoFollowToUrl as Boolean,
        imgUrl = imgUrl as String,
        name = name as String,
        isOpenUrlInNewWindow = isOpenUrlInNewWindow as Boolean,
        status = status as Int,
        imgTitle = imgTitle as String,
        extensionAttributes = extensionAttributes as BannerSlideExtensionAttributes,
      )
    } else {
       // Set bits in mask0 tell the defaults constructor which parameters to fill from their
       // declared defaults.
       var localConstructorRef: Constructor<BannerSlide>? = this.constructorRef
       if (localConstructorRef == null) {
         // The parameters are the ten fields, then the Int mask and the DefaultConstructorMarker
         // that Kotlin adds for default arguments. Boolean and Int use javaPrimitiveType so the
         // lookup matches primitive parameters.
         localConstructorRef =
             BannerSlide::class.java.getDeclaredConstructor(ZonedDateTime::class.java, ZonedDateTime::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, BannerSlideExtensionAttributes::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
         this.constructorRef = localConstructorRef
       }
       // The final null fills the marker parameter.
       return localConstructorRef.newInstance(displayTo, displayFrom, imgFile, isAddNoFollowToUrl,
          imgUrl, name, isOpenUrlInNewWindow, status, imgTitle, extensionAttributes, mask0,
          null)
    }
  }

  /**
   * Writes every field, including the EndDateTime-qualified display_to, and requires a non-null
   * value; callers that need null output should wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: BannerSlide?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_to")
    zonedDateTimeAtEndDateTimeAdapter.toJson(writer, value_.displayTo)
    writer.name("display_from")
    zonedDateTimeAdapter.toJson(writer, value_.displayFrom)
    writer.name("img_file")
    stringAdapter.toJson(writer, value_.imgFile)
    writer.name("is_add_nofollow_to_url")
    booleanAdapter.toJson(writer, value_.isAddNoFollowToUrl)
    writer.name("img_url")
    stringAdapter.toJson(writer, value_.imgUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("is_open_url_in_new_window")
    booleanAdapter.toJson(writer, value_.isOpenUrlInNewWindow)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("img_title")
    stringAdapter.toJson(writer, value_.imgTitle)
    writer.name("extension_attributes")
    bannerSlideExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.endObject()
  }
}
