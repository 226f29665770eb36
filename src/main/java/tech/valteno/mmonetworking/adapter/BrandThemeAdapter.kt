package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import tech.valteno.mmonetworking.model.constant.BrandTheme

internal class BrandThemeAdapter : JsonAdapter<BrandTheme>() {

    /**
     * A JSON null is consumed and becomes NORMAL_BOUTIQUE. Any other non-string token also maps to
     * NORMAL_BOUTIQUE.
     */
    override fun fromJson(reader: JsonReader): BrandTheme? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            return BrandTheme.NORMAL_BOUTIQUE
        } else {
            return when (reader.peek()) {
                JsonReader.Token.STRING -> BrandTheme.fromValue(reader.nextString())
                else -> BrandTheme.NORMAL_BOUTIQUE
            }
        }
    }

    /**
     * A null value writes NORMAL_BOUTIQUE's value, so this field never serialises as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BrandTheme?) {
        writer.value(value?.value ?: BrandTheme.NORMAL_BOUTIQUE.value)
    }
}
