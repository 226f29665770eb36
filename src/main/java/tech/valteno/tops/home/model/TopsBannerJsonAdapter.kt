/*
 * Converts TopsBanner to and from a JSON object with twelve named keys, using Moshi adapters for
 * each value type. fromJson reads the keys in any order, records which ones appeared in a bit
 * mask, and rejects an explicit JSON null for any of them. If every key appeared, it calls the
 * TopsBanner constructor directly. Otherwise it calls the synthetic defaults constructor by
 * reflection, so the class's own defaults fill the missing properties, and it caches that
 * constructor after the first lookup. toJson writes all twelve keys in a fixed order.
 */
package tech.valteno.tops.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import org.threeten.bp.ZonedDateTime

import tech.valteno.mmonetworking.model.BannerSlideExtensionAttributes

class TopsBannerJsonAdapter(moshi: Moshi) : JsonAdapter<TopsBanner>() {
    /**
     * The position of each name here is the index that selectName returns. It must match both the
     * when branch and the mask bit (1 shl index) that fromJson uses, so reordering this list would
     * send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayTo",
            "displayFrom", "imgFile", "isAddNoFollowToUrl", "imgUrl", "cloudinaryUrl", "name",
            "isOpenUrlInNewWindow", "status", "imgTitle", "bannerSlideExtensionAttributes",
            "backgroundColor")
    /**
     * The third argument names the property only for error messages. The string, boolean and int
     * adapters are each shared by every property of that type.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "displayTo")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "imgFile")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAddNoFollowToUrl")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "status")
    private val bannerSlideExtensionAttributesAdapter: JsonAdapter<BannerSlideExtensionAttributes> =
            moshi.adapter(BannerSlideExtensionAttributes::class.java, emptySet(),
                    "bannerSlideExtensionAttributes")

    @Volatile
    private var constructorRef: Constructor<TopsBanner>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TopsBanner)"

    /**
     * Ends in one of two constructor paths, chosen by whether the mask shows all twelve keys were
     * read.
     */
    override fun fromJson(reader: JsonReader): TopsBanner {
        var displayTo: ZonedDateTime? = null
        var displayFrom: ZonedDateTime? = null
        var imgFile: String? = null
        // The Boolean and Int locals start at false and 0 rather than null. Reflection must unbox
        // them into primitive parameters even when their key is absent and the mask makes the
        // constructor ignore them.
        var isAddNoFollowToUrl: Boolean? = false
        var imgUrl: String? = null
        var cloudinaryUrl: String? = null
        var name: String? = null
        var isOpenUrlInNewWindow: Boolean? = false
        var status: Int? = 0
        var imgTitle: String? = null
        var bannerSlideExtensionAttributes: BannerSlideExtensionAttributes? = null
        var backgroundColor: Int? = 0
        // Every bit starts set, and each key read clears its own bit. A set bit tells the defaults
        // constructor to use the property's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1, and its name and value are both skipped. A repeated key
            // overwrites the earlier value, and its bit is already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    displayTo = zonedDateTimeAdapter.fromJson(reader)
                    if (displayTo == null) {
                        // An explicit JSON null throws with the property and JSON names, because
                        // null is not accepted for any property.
                        throw Util.unexpectedNull("displayTo", "displayTo", reader)
                    }
                    // Clears bit 0 for displayTo. The cases below clear 0x2 through 0x800 in the
                    // same way.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    displayFrom = zonedDateTimeAdapter.fromJson(reader)
                    if (displayFrom == null) {
                        throw Util.unexpectedNull("displayFrom", "displayFrom", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    imgFile = stringAdapter.fromJson(reader)
                    if (imgFile == null) {
                        throw Util.unexpectedNull("imgFile", "imgFile", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    isAddNoFollowToUrl = booleanAdapter.fromJson(reader)
                    if (isAddNoFollowToUrl == null) {
                        throw Util.unexpectedNull("isAddNoFollowToUrl", "isAddNoFollowToUrl",
                                reader)
                    }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    imgUrl = stringAdapter.fromJson(reader)
                    if (imgUrl == null) {
                        throw Util.unexpectedNull("imgUrl", "imgUrl", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    cloudinaryUrl = stringAdapter.fromJson(reader)
                    if (cloudinaryUrl == null) {
                        throw Util.unexpectedNull("cloudinaryUrl", "cloudinaryUrl", reader)
                    }
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    isOpenUrlInNewWindow = booleanAdapter.fromJson(reader)
                    if (isOpenUrlInNewWindow == null) {
                        throw Util.unexpectedNull("isOpenUrlInNewWindow", "isOpenUrlInNewWindow",
                                reader)
                    }
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    imgTitle = stringAdapter.fromJson(reader)
                    if (imgTitle == null) {
                        throw Util.unexpectedNull("imgTitle", "imgTitle", reader)
                    }
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    bannerSlideExtensionAttributes =
                            bannerSlideExtensionAttributesAdapter.fromJson(reader)
                    if (bannerSlideExtensionAttributes == null) {
                        throw Util.unexpectedNull("bannerSlideExtensionAttributes",
                                "bannerSlideExtensionAttributes", reader)
                    }
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    backgroundColor = intAdapter.fromJson(reader)
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                    }
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // With all twelve keys present, bits 0 to 11 are cleared: -1 and not 0xFFF gives -0x1000.
        // If backgroundColor is missing, the mask is -1 and not 0x7FF, which is -0x800, so the
        // reflective path runs with bits 0x800 and 0x1000 still set.
        @Suppress("UNCHECKED_CAST")
        if (mask == -0x1000) {
            // All parameters with defaults are set, invoke the constructor directly
            return TopsBanner(
                    displayTo = displayTo!!,
                    displayFrom = displayFrom!!,
                    imgFile = imgFile!!,
                    isAddNoFollowToUrl = isAddNoFollowToUrl!!,
                    imgUrl = imgUrl!!,
                    cloudinaryUrl = cloudinaryUrl!!,
                    name = name!!,
                    isOpenUrlInNewWindow = isOpenUrlInNewWindow!!,
                    status = status!!,
                    imgTitle = imgTitle!!,
                    bannerSlideExtensionAttributes = bannerSlideExtensionAttributes!!,
                    backgroundColor = backgroundColor!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor,
            // so that the Kotlin compiler's default values are applied
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the twelve property types, one more Int parameter, the Int
                // mask and the marker class. It must match the synthetic constructor exactly, or
                // the lookup throws.
                localConstructor = TopsBanner::class.java.getDeclaredConstructor(
                        ZonedDateTime::class.java, ZonedDateTime::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java,
                        BannerSlideExtensionAttributes::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The arguments must follow the same order as the lookup above. Properties whose mask
            // bit is set receive placeholder values that the constructor replaces with defaults.
            return localConstructor.newInstance(
                    displayTo,
                    displayFrom,
                    imgFile,
                    isAddNoFollowToUrl,
                    imgUrl,
                    cloudinaryUrl,
                    name,
                    isOpenUrlInNewWindow,
                    status,
                    imgTitle,
                    bannerSlideExtensionAttributes,
                    backgroundColor,
                    // Parameter not read from JSON; its mask bit stays set so its default applies
                    0,
                    mask,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null. Every property is written, so fromJson can
     * read the output back through the direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: TopsBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayTo")
        zonedDateTimeAdapter.toJson(writer, value_.displayTo)
        writer.name("displayFrom")
        zonedDateTimeAdapter.toJson(writer, value_.displayFrom)
        writer.name("imgFile")
        stringAdapter.toJson(writer, value_.imgFile)
        writer.name("isAddNoFollowToUrl")
        booleanAdapter.toJson(writer, value_.isAddNoFollowToUrl)
        writer.name("imgUrl")
        stringAdapter.toJson(writer, value_.imgUrl)
        writer.name("cloudinaryUrl")
        stringAdapter.toJson(writer, value_.cloudinaryUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isOpenUrlInNewWindow")
        booleanAdapter.toJson(writer, value_.isOpenUrlInNewWindow)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("imgTitle")
        stringAdapter.toJson(writer, value_.imgTitle)
        writer.name("bannerSlideExtensionAttributes")
        bannerSlideExtensionAttributesAdapter.toJson(writer,
                value_.bannerSlideExtensionAttributes)
        writer.name("backgroundColor")
        intAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }
}
