/*
 * Converts ConsentContent to and from a three-key JSON object, handing each value to an adapter
 * from the Moshi instance. Reading stores values in locals and clears one mask bit per key seen.
 * It then calls the Kotlin default-argument constructor, found once by reflection and cached, so
 * absent keys take their declared defaults. Writing always emits all three keys in a fixed order.
 */
package tech.valteno.pdpanetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConsentContentJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentContent>() {
    /**
     * Key order here sets the indices that selectName returns in fromJson, so cases 0 to 2 must
     * keep matching it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consent_privacy_version",
            "marketing_display_text", "privacy_policy")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "consentPrivacyVersion")

    private val consentMarketingDisplayTextAdapter: JsonAdapter<ConsentMarketingDisplayText> =
            moshi.adapter(ConsentMarketingDisplayText::class.java, emptySet(),
            "consentMarketingDisplayText")

    private val consentPrivacyPolicyAdapter: JsonAdapter<ConsentPrivacyPolicy> =
            moshi.adapter(ConsentPrivacyPolicy::class.java, emptySet(), "consentPrivacyPolicy")

    /**
     * Holds the cached synthetic constructor; concurrent first calls may each look it up, and the
     * last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ConsentContent>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ConsentContent").append(')') }

    override fun fromJson(reader: JsonReader): ConsentContent {
        var consentPrivacyVersion: String? = null
        var consentMarketingDisplayText: ConsentMarketingDisplayText? = null
        var consentPrivacyPolicy: ConsentPrivacyPolicy? = null
        // All bits start set, which means use the default for every parameter, and reading a key
        // clears its bit. If only privacy_policy arrives, mask0 ends as -1 and 0xfffffffb, which
        // leaves bits 0 and 1 set, so the version and marketing text take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                        // A JSON null here throws rather than falling back to the default, and a
                        // repeated key overwrites the earlier value.
                        consentPrivacyVersion = stringAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("consentPrivacyVersion", "consent_privacy_version",
                                        reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                1 -> {
                        consentMarketingDisplayText = consentMarketingDisplayTextAdapter.fromJson(
                                reader) ?: throw Util.unexpectedNull("consentMarketingDisplayText",
                                "marketing_display_text", reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                2 -> {
                        consentPrivacyPolicy = consentPrivacyPolicyAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("consentPrivacyPolicy", "privacy_policy",
                                        reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // The signature is the three fields plus an int mask and a DefaultConstructorMarker, which
        // is how Kotlin compiles a constructor with default arguments.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: ConsentContent::class.java.getDeclaredConstructor(
            String::class.java, ConsentMarketingDisplayText::class.java, ConsentPrivacyPolicy::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null fills the marker slot, and the mask tells the constructor which null
        // arguments to replace with defaults.
        return localConstructor.newInstance(consentPrivacyVersion, consentMarketingDisplayText,
                consentPrivacyPolicy, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ConsentContent?) {
        // A null top-level value is rejected here; wrapping with nullSafe() makes it write JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consent_privacy_version")
        stringAdapter.toJson(writer, value.consentPrivacyVersion)
        writer.name("marketing_display_text")
        consentMarketingDisplayTextAdapter.toJson(writer, value.consentMarketingDisplayText)
        writer.name("privacy_policy")
        consentPrivacyPolicyAdapter.toJson(writer, value.consentPrivacyPolicy)
        writer.endObject()
    }
}
