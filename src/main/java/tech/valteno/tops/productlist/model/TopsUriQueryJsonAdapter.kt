/*
 * Converts TopsUriQuery to and from a JSON object with keys deepLinkUri, name and imgUrl,
 * recording each key read in a bit mask that picks direct or reflective construction.
 * fragmentTypeId is never read or written, so every decoded instance carries its constructor
 * default.
 */
package tech.valteno.tops.productlist.model

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TopsUriQueryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsUriQuery>() {
  /**
   * Index order must match the when branches below; fragmentTypeId is not listed, so a key of that
   * name is skipped like any unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deepLinkUri", "name", "imgUrl")

  private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(),
      "deepLinkUri")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<TopsUriQuery>? = null

  /**
   * 34 is the length of GeneratedJsonAdapter(TopsUriQuery): 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TopsUriQuery").append(')') }

  override fun fromJson(reader: JsonReader): TopsUriQuery {
    var deepLinkUri: Uri? = null
    var name: String? = null
    var imgUrl: String? = null
    // Bits 0 to 2 are cleared as deepLinkUri, name and imgUrl arrive; bit 3, for fragmentTypeId,
    // is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          deepLinkUri = this.uriAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deepLinkUri", "deepLinkUri", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          name = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          imgUrl = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("imgUrl", "imgUrl", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys give 0xfffffff8; name alone gives 0xfffffffd, so the defaults constructor
    // swaps the null deepLinkUri and imgUrl for Uri.EMPTY and an empty string.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TopsUriQuery(
          deepLinkUri = deepLinkUri!!,
          name = name!!,
          imgUrl = imgUrl!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor: There is at least one
      // parameter with a default value absent.
      val localConstructor: Constructor<TopsUriQuery> = this.constructorRef ?:
          TopsUriQuery::class.java.getDeclaredConstructor(Uri::class.java, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 3 stays set, so fragmentTypeId gets its default of -1L instead of the 0L passed here.
      localConstructor.newInstance(
          deepLinkUri,
          name,
          imgUrl,
          // transient property: placeholder, the constructor applies its default
          0L,
          mask0,
          null
      )
    }
  }

  /**
   * Writes only the three JSON keys; a null value throws unless this adapter is wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TopsUriQuery?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deepLinkUri")
    this.uriAdapter.toJson(writer, value_.deepLinkUri)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("imgUrl")
    this.stringAdapter.toJson(writer, value_.imgUrl)
    writer.endObject()
  }
}
