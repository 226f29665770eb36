/*
 * Converts a FulFilledData to and from a JSON object with the keys code, profile, maskMobile,
 * maskEmail and authentication, passing each value to an adapter obtained from the Moshi instance.
 * Reading gathers the fields into locals and records in a bit mask which of the masked fields were
 * present. It then builds the object through a reflected constructor that is looked up once and
 * cached. Writing emits all five keys in a fixed order.
 */
package tech.valteno.t1p_sdk.verify_member.model.fulfilled.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class FulFilledDataJsonAdapter(moshi: Moshi) : JsonAdapter<FulFilledData>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must keep this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
        "profile", "maskMobile", "maskEmail", "authentication")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")
    private val nullableFulFilledProfileAdapter: JsonAdapter<FulFilledProfile?> =
        moshi.adapter(FulFilledProfile::class.java, emptySet(), "profile")
    /**
     * This one adapter serves both maskMobile and maskEmail, since they share the
     * FulFilledMaskMobile type.
     */
    private val nullableFulFilledMaskMobileAdapter: JsonAdapter<FulFilledMaskMobile?> =
        moshi.adapter(FulFilledMaskMobile::class.java, emptySet(), "maskMobile")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "authentication")

    /**
     * Filled on the first read; if two threads race, each may look the constructor up, and either
     * stored result works.
     */
    @Volatile
    private var constructorRef: Constructor<FulFilledData>? = null

    /**
     * Capacity 35 is the exact length of the result: 21 for the prefix, 13 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FulFilledData").append(')') }

    override fun fromJson(reader: JsonReader): FulFilledData {
        var code: String? = null
        var profile: FulFilledProfile? = null
        var maskMobile: FulFilledMaskMobile? = null
        var maskEmail: FulFilledMaskMobile? = null
        var authentication: List<String>? = null
        // Bit i stands for constructor parameter i, and a set bit asks the synthetic constructor
        // to use that parameter's default; starting at -1 sets every bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is rejected, but a missing code only leaves bit 0 set, so
                    // the default is used.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                    // Clears bit 0: -1 becomes -2 (0xfffffffe), which marks code as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> profile = nullableFulFilledProfileAdapter.fromJson(reader)
                2 -> maskMobile = nullableFulFilledMaskMobileAdapter.fromJson(reader)
                3 -> maskEmail = nullableFulFilledMaskMobileAdapter.fromJson(reader)
                4 -> {
                    authentication = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authentication", "authentication", reader)
                    // Clears bit 4 for authentication; with both fields read, the mask is -1 & -2
                    // & -17 = -18.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<FulFilledData> = this.constructorRef ?:
            FulFilledData::class.java.getDeclaredConstructor(String::class.java,
                FulFilledProfile::class.java, FulFilledMaskMobile::class.java,
                FulFilledMaskMobile::class.java, List::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef =  it
            }
        // The trailing null fills the marker parameter that selects the default-argument
        // constructor.
        return localConstructor.newInstance(code, profile, maskMobile, maskEmail,
            authentication, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: FulFilledData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("profile")
        nullableFulFilledProfileAdapter.toJson(writer, value.profile)
        writer.name("maskMobile")
        nullableFulFilledMaskMobileAdapter.toJson(writer, value.maskMobile)
        writer.name("maskEmail")
        nullableFulFilledMaskMobileAdapter.toJson(writer, value.maskEmail)
        writer.name("authentication")
        listOfStringAdapter.toJson(writer, value.authentication)
        writer.endObject()
    }
}
