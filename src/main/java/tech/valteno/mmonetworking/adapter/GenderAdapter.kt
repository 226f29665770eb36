/*
 * Maps Gender to and from its integer slug, reading a JSON number through Gender.fromSlug and
 * writing a null Gender as the slug of Gender.UNKNOWN.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import tech.valteno.mmonetworking.model.constant.Gender

internal class GenderAdapter : JsonAdapter<Gender>() {

    override fun fromJson(reader: JsonReader): Gender {
        return Gender.fromSlug(reader.nextInt())
    }

    override fun toJson(writer: JsonWriter, value: Gender?) {
        writer.value(value?.slug ?: Gender.UNKNOWN.slug)
    }
}
