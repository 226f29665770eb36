/*
 * Converts between a JSON object and ExclusiveCampaignFreeGift, whose four fields are all required
 * non-null strings. fromJson walks the object's keys, reads every value with one shared String
 * adapter and keeps each result in a nullable local until the object ends. An explicit JSON null
 * fails as soon as it is read. A missing key fails only after endObject, when the constructor
 * arguments are checked. toJson writes all four keys in a fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExclusiveCampaignFreeGiftJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExclusiveCampaignFreeGift>() {
    /**
     * Each name's position is the index selectName returns, so reordering this list means
     * reordering the when branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "rule_id",
            "rule_name",
            "rule_description",
            "rule_action_type",
        )

    /**
     * One adapter serves all four fields because each is a plain String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ruleId")

    override fun toString(): String = "GeneratedJsonAdapter(${"ExclusiveCampaignFreeGift"})"

    override fun fromJson(
        reader: JsonReader,
    ): ExclusiveCampaignFreeGift {
        // Null means the key has not been seen yet; if a key appears twice, the later value
        // overwrites the earlier one.
        var ruleId: String? = null
        var ruleName: String? = null
        var ruleDescription: String? = null
        var ruleActionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ruleId = stringAdapter.fromJson(reader)
                    // The message names both the Kotlin property and the JSON key, so the failure
                    // points at the bad input.
                    if (ruleId == null) {
                        throw Util
                            .unexpectedNull(
                                "ruleId",
                                "rule_id",
                                reader,
                            )
                    }
                }
                1 -> {
                    ruleName = stringAdapter.fromJson(reader)
                    if (ruleName == null) {
                        throw Util
                            .unexpectedNull(
                                "ruleName",
                                "rule_name",
                                reader,
                            )
                    }
                }
                2 -> {
                    ruleDescription = stringAdapter.fromJson(reader)
                    if (ruleDescription == null) {
                        throw Util
                            .unexpectedNull(
                                "ruleDescription",
                                "rule_description",
                                reader,
                            )
                    }
                }
                3 -> {
                    ruleActionType = stringAdapter.fromJson(reader)
                    if (ruleActionType == null) {
                        throw Util
                            .unexpectedNull(
                                "ruleActionType",
                                "rule_action_type",
                                reader,
                            )
                    }
                }
                -1 -> {
                    // Keys outside the four options get -1 and are skipped with their values, so
                    // extra fields in the payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local that is still null here means its key never appeared, and the first one in
        // argument order throws. For example, {"rule_id":"a","rule_name":"b"} gets through the
        // loop but fails on ruleDescription.
        return ExclusiveCampaignFreeGift(
            ruleId = ruleId
                ?: throw Util.missingProperty(
                    "ruleId",
                    "rule_id",
                    reader,
                ),
            ruleName = ruleName
                ?: throw Util.missingProperty(
                    "ruleName",
                    "rule_name",
                    reader,
                ),
            ruleDescription = ruleDescription
                ?: throw Util.missingProperty(
                    "ruleDescription",
                    "rule_description",
                    reader,
                ),
            ruleActionType = ruleActionType
                ?: throw Util.missingProperty(
                    "ruleActionType",
                    "rule_action_type",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ExclusiveCampaignFreeGift?,
    ) {
        // To write null, wrap this adapter with nullSafe(), which writes a JSON null instead of
        // calling here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, so this output always contains the keys fromJson requires.
        writer.beginObject()
        writer.name("rule_id")
        stringAdapter.toJson(writer, value_.ruleId)
        writer.name("rule_name")
        stringAdapter.toJson(writer, value_.ruleName)
        writer.name("rule_description")
        stringAdapter.toJson(writer, value_.ruleDescription)
        writer.name("rule_action_type")
        stringAdapter.toJson(writer, value_.ruleActionType)
        writer.endObject()
    }
}
