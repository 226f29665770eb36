/*
 * Converts CategoryLink to and from JSON. fromJson reads each known key with a delegate adapter
 * and clears that field's bit in a mask. If both keys were seen, it calls the plain constructor.
 * Otherwise it calls Kotlin's default-argument constructor, found by reflection and then cached.
 * toJson always writes both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryLinkJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryLink>() {
  /**
   * The key order fixes the indexes selectName returns: 0 for category_id and 1 for position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id",
      "position")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "categoryId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

  /**
   * Looked up the first time an object lacks a key, then reused; volatile makes the cached value
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<CategoryLink>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CategoryLink)"

  override fun fromJson(reader: JsonReader): CategoryLink {
    // A set bit marks a parameter that was absent and takes its default value.
    var constructorMask = -1
    var categoryId: String? = null
    // Starts at 0 rather than null; if the key is absent, this value is passed on but ignored
    // because its mask bit stays set.
    var position: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
              "category_id", reader)
          // An explicit JSON null has already thrown above, so a cleared bit means a real value
          // was read.
          constructorMask = constructorMask and 0x1u.inv().toInt()
        }
        1 -> {
          position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
          constructorMask = constructorMask and 0x2u.inv().toInt()
        }
      }
    }
    reader.endObject()
    // Both low bits are cleared only when both keys appeared. Example: if only position is
    // present, the mask is 0xfffffffd, so the reflective branch runs and categoryId gets its empty
    // default.
    if (constructorMask == 0xfffffffcu.toInt()) {
      return CategoryLink(  
          categoryId = categoryId as String,
          position = position!!  
      )
    } else {
      val localConstructor: Constructor<CategoryLink> = this.constructorRef ?:
          CategoryLink::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }  
      // Arguments follow the synthetic constructor's signature: the fields, then the mask, then a
      // null marker slot.
      return localConstructor.newInstance( 
          categoryId,  
          position,   
          constructorMask,   
          null   
    )
    }
  }
  override fun toJson(writer: JsonWriter, value_: CategoryLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    stringAdapter.toJson(writer, value_.categoryId)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
