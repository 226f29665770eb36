/*
 * Reads and writes ChangePasswordRequest as a JSON object with "currentPassword" and "newPassword"
 * string fields. fromJson clears one bit of a mask for each field it reads. When both fields were
 * read, it calls the primary constructor. Otherwise it passes the mask to a defaults constructor,
 * looked up by reflection and cached, which fills absent fields with their empty-string defaults.
 * toJson always writes both fields.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangePasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePasswordRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currentPassword", "newPassword")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currentPassword")

    @Volatile
    private var constructorRef: Constructor<ChangePasswordRequest>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ChangePasswordRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ChangePasswordRequest {
        var currentPassword: String? = null
        var newPassword: String? = null
        // Each cleared bit marks a property with a default value that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    currentPassword = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentPassword", "currentPassword", reader)
                    // 1.inv() has every bit set except bit 0, so this clears only bit 0 and keeps
                    // the record of the other field.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    newPassword = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newPassword", "newPassword", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both fields were read. For example,
        // JSON with only "newPassword" leaves mask0 at 0xfffffffd, so control falls through to the
        // defaults path.
        if (mask0 == 0xfffffffc.toInt()) {
            return ChangePasswordRequest(currentPassword as String, newPassword as String)
        }
        // Some properties are missing: use the synthetic constructor that fills in the defaults.
        val localConstructor: Constructor<ChangePasswordRequest> = this.constructorRef
            ?: ChangePasswordRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set in mask0 mark the arguments to replace with defaults, and null fills the
        // marker parameter. With mask 0xfffffffd, currentPassword becomes an empty string.
        return localConstructor.newInstance(currentPassword, newPassword, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ChangePasswordRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        with(writer) {
            beginObject()
            name("currentPassword")
            stringAdapter.toJson(this, value.currentPassword)
            name("newPassword")
            stringAdapter.toJson(this, value.newPassword)
            endObject()
        }
    }
}
