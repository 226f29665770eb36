/*
 * Reads a bundle option for properties tagged with the BundleOption qualifier. An array payload
 * yields a default BundleOption. An object payload is walked three levels deep, and four string
 * fields are collected from the innermost objects before being converted to numbers.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import tech.valteno.mmonetworking.adapter.qualifier.BundleOption

internal class BundleOptionAdapter {

    @FromJson
    @BundleOption
    fun fromJson(reader: JsonReader): tech.valteno.mmonetworking.model.BundleOption {
        // The array is skipped whole so the reader moves past it, whatever it contains.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.skipValue()
            return tech.valteno.mmonetworking.model.BundleOption()
        } else {
            var selectionId = ""
            var optionId = ""
            var optionUid = ""
            var quantity = ""
            reader.beginObject()
            // Keys at the two outer levels are read and ignored. When several innermost objects
            // exist, later values overwrite earlier ones, so selection ids 5 then 7 leave 7.
            while (reader.hasNext()) {
                reader.nextName()
                reader.beginObject()
                while (reader.hasNext()) {
                    reader.nextName()
                    reader.beginObject()
                    while (reader.hasNext()) {
                        // nextString also accepts JSON numbers, so 3 and "3" both give "3".
                        // Unknown keys are skipped.
                        when (reader.nextName()) {
                            "bundle_option_id" -> {
                                optionId = reader.nextString()
                            }
                            "bundle_product_quanitity" -> {
                                quantity = reader.nextString()
                            }
                            "bundle_selection_id" -> {
                                selectionId = reader.nextString()
                            }
                            "bundle_option_uid" -> {
                                optionUid = reader.nextString()
                            }
                            else -> reader.skipValue()
                        }
                    }
                    // Each beginObject is matched by an endObject to keep the nesting balanced. A
                    // non-object value at an outer level makes beginObject throw.
                    reader.endObject()
                }
                reader.endObject()
            }
            reader.endObject()
            // Missing or non-numeric values fall back to 0. Quantity is parsed as a double and
            // truncated, so "2.9" gives 2. The selection id becomes the only element of optionSelections.
            return tech.valteno.mmonetworking.model.BundleOption(
                    optionSelections = listOf(selectionId.toIntOrNull() ?: 0),
                    optionQty = (quantity.toDoubleOrNull() ?: 0.0).toInt(),
                    optionId = optionId.toIntOrNull() ?: 0,
                    optionUid = optionUid
            )
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, @BundleOption value: tech.valteno.mmonetworking.model.BundleOption) {
    }
}
