/*
 * Converts CustomOptionExtensionAttributes to and from a JSON object with the single key
 * "file_info", and hands the nested value to the FileInfo adapter taken from Moshi. While reading,
 * a bit mask records whether the key appeared. The object is then built either with the plain
 * constructor or, when the key was missing, with a constructor found by reflection that takes the
 * mask and is cached after its first lookup.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomOptionExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<CustomOptionExtensionAttributes>() {
  /**
   * selectName returns a name's index in this list, so "file_info" maps to branch 0 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("file_info")

  private val fileInfoAdapter: JsonAdapter<FileInfo> = moshi.adapter<FileInfo>(FileInfo::class.java,
      emptySet(), "fileInfo")

  @Volatile
  private var constructorRef: Constructor<CustomOptionExtensionAttributes>? = null

  override fun toJson(writer: JsonWriter, value: CustomOptionExtensionAttributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("file_info")
    fileInfoAdapter.toJson(writer, value.fileInfo)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): CustomOptionExtensionAttributes {
    var fileInfo: FileInfo? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fileInfo = fileInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileInfo",
              "file_info", reader)
          // Clears bit 0. If the key repeats, clearing the bit again changes nothing, and the
          // later value replaces the earlier one.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only when "file_info" was read. If the key was absent, the mask
    // stays -1, fileInfo is passed as null, and the set bit 0 makes the mask-taking constructor
    // use the parameter's default instead.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CustomOptionExtensionAttributes(
          fileInfo = fileInfo!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          CustomOptionExtensionAttributes::class.java.getDeclaredConstructor(FileInfo::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // @Volatile lets other threads see the cached constructor once one thread has stored
            // it.
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          fileInfo,
          mask0,
          null
       )
    }
  }

  /**
   * The capacity 53 is exactly the length of
   * "GeneratedJsonAdapter(CustomOptionExtensionAttributes)": 21 + 31 + 1 characters.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CustomOptionExtensionAttributes").append(')') }
}
