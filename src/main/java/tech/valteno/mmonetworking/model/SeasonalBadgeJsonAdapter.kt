/*
 * Converts SeasonalBadge to and from JSON with Moshi, mapping each snake_case key to one property.
 * The constructor resolves one adapter per value type, with a separate one for the end date under
 * the EndDateTime qualifier, and fromJson and toJson reuse these adapters on every call. fromJson
 * records the keys it saw in a bit mask, then calls either the primary constructor or, when a key
 * is missing, the cached defaults constructor. toJson always writes all ten keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime
import java.lang.reflect.Constructor

class SeasonalBadgeJsonAdapter(moshi: Moshi
) : JsonAdapter<SeasonalBadge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("delivery_end_date",
      "show_dialog_on_first_add", "code", "dialog_message", "dialog_description", "dialog_title",
      "delivery_lock", "label", "badge_image", "delivery_start_date")

  /**
   * Adapters are looked up once here, so the Moshi instance must already handle ZonedDateTime both
   * with and without the EndDateTime qualifier. If it cannot, moshi.adapter throws and this
   * adapter cannot be built.
   */
  private val zonedDateTimeAtEndDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, setOf(EndDateTime()), "endDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "showDialogOnFirstAdd")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "startDate")

  @Volatile
  private var constructorRef: Constructor<SeasonalBadge>? = null

  override fun toString(): String {
      // A capacity of 35 is exactly the length of the finished text,
      // GeneratedJsonAdapter(SeasonalBadge).
      return StringBuilder(35)
          .append("GeneratedJsonAdapter(")
          .append("SeasonalBadge")
          .append(')')
          .toString()
    }

  override fun fromJson(reader: JsonReader): SeasonalBadge {
    var endDate: ZonedDateTime? = null
    // Starts as false rather than null, but the value only reaches the result once its mask bit is
    // cleared, which happens only after a real value is read.
    var showDialogOnFirstAdd: Boolean? = false
    var code: String? = null
    var dialogMessage: String? = null
    var dialogDescription: String? = null
    var dialogTitle: String? = null
    var deliveryLock: Boolean? = false
    var value: String? = null
    var badgeImage: String? = null
    var startDate: ZonedDateTime? = null
    // Bits 0 to 9 follow the keys with the same index in options. All bits start set, and a key's
    // bit is cleared once that key is read, so ten keys read leave -1 & ~0x3FF = -1024.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for a name not in the list. Unknown keys are
      // skipped with their values, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected with a JsonDataException naming both the property
          // and the key, instead of falling back to the default.
          endDate = zonedDateTimeAtEndDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "delivery_end_date",
              reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          showDialogOnFirstAdd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showDialogOnFirstAdd", "show_dialog_on_first_add",
              reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          dialogMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogMessage", "dialog_message",
              reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          dialogDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogDescription", "dialog_description",
              reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          dialogTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogTitle", "dialog_title",
              reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          deliveryLock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryLock", "delivery_lock",
              reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "label",
              reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          badgeImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badgeImage", "badge_image",
              reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          startDate = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "delivery_start_date",
              reader)
          mask = mask and 0x200.inv()
        }
      }
    }
    reader.endObject()
    // All ten properties were present, so no defaults are needed
    if (mask == -1024) {
      // These casts cannot fail, because a cleared bit for every key means every local was
      // assigned a non-null value.
      return SeasonalBadge(
          endDate = endDate as ZonedDateTime,
          showDialogOnFirstAdd = showDialogOnFirstAdd as Boolean,
          code = code as String,
          dialogMessage = dialogMessage as String,
          dialogDescription = dialogDescription as String,
          dialogTitle = dialogTitle as String,
          deliveryLock = deliveryLock as Boolean,
          value = value as String,
          badgeImage = badgeImage as String,
          startDate = startDate as ZonedDateTime
      )
    }
    // Missing properties fall back to defaults via the synthetic defaults constructor
    val localConstructor: Constructor<SeasonalBadge> = this.constructorRef ?:
        SeasonalBadge::class.java.getDeclaredConstructor(ZonedDateTime::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, ZonedDateTime::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The Int argument tells the defaults constructor which parameters to replace, and a set bit
    // means use the default. If only code was read, mask is -1 & ~0x4 = -5: code comes from JSON,
    // and the other nine, passed as null or false, get their defaults.
    return localConstructor.newInstance(
        endDate,
        showDialogOnFirstAdd,
        code,
        dialogMessage,
        dialogDescription,
        dialogTitle,
        deliveryLock,
        value,
        badgeImage,
        startDate,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SeasonalBadge?) {
    if (value_ == null) {
      // Only a non-null badge can be written; wrapping the adapter with nullSafe writes JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivery_end_date")
    // Keys are written in the same order as options. endDate goes through the qualified adapter,
    // while startDate at the end uses the plain ZonedDateTime one.
    zonedDateTimeAtEndDateTimeAdapter.toJson(writer, value_.endDate)
    writer.name("show_dialog_on_first_add")
    booleanAdapter.toJson(writer, value_.showDialogOnFirstAdd)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("dialog_message")
    stringAdapter.toJson(writer, value_.dialogMessage)
    writer.name("dialog_description")
    stringAdapter.toJson(writer, value_.dialogDescription)
    writer.name("dialog_title")
    stringAdapter.toJson(writer, value_.dialogTitle)
    writer.name("delivery_lock")
    booleanAdapter.toJson(writer, value_.deliveryLock)
    writer.name("label")
    stringAdapter.toJson(writer, value_.value)
    writer.name("badge_image")
    stringAdapter.toJson(writer, value_.badgeImage)
    writer.name("delivery_start_date")
    zonedDateTimeAdapter.toJson(writer, value_.startDate)
    writer.endObject()
  }
}
