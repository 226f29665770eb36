/*
 * Converts TopsFeaturedSliderLayout to and from a JSON object with the keys isRandomOrderImage and
 * bannerList. It uses a boolean adapter and a List<TopsBanner> adapter, both taken from Moshi once
 * when the adapter is built. Reading walks the object key by key and records in a bitmask which
 * keys were seen. It then builds the layout through the plain constructor, or through a
 * constructor found by reflection that fills in defaults for missing keys. Writing always emits
 * both keys, in that order.
 */
package tech.valteno.tops.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class TopsFeaturedSliderLayoutJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopsFeaturedSliderLayout>() {
    /**
     * The order of these keys fixes what selectName returns: 0 for isRandomOrderImage, 1 for
     * bannerList, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isRandomOrderImage",
            "bannerList")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isRandomOrderImage")

    private val listOfTopsBannerAdapter: JsonAdapter<List<TopsBanner>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TopsBanner::class.java),
            emptySet(), "bannerList")

    @Volatile
    private var constructorRef: Constructor<TopsFeaturedSliderLayout>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TopsFeaturedSliderLayout").append(')')
    }

    override fun fromJson(reader: JsonReader): TopsFeaturedSliderLayout {
        var isRandomOrderImage = false
        var bannerList: List<TopsBanner>? = null
        // Every bit starts set; bit 0 is cleared once isRandomOrderImage is read and bit 1 once
        // bannerList is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to a default.
                    isRandomOrderImage = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isRandomOrderImage",
                            "isRandomOrderImage", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    bannerList = listOfTopsBannerAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("bannerList", "bannerList", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Keys not listed in options are dropped along with their whole value, so
                    // extra fields in the payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both low bits are cleared, so both keys were present and bannerList is
        // non-null.
        if (mask0 == -4) {
            return TopsFeaturedSliderLayout(isRandomOrderImage,
                    bannerList!!)
        }
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            localConstructor =
                    TopsFeaturedSliderLayout::class.java.getDeclaredConstructor(Boolean::class.java,
                    List::class.java, Int::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // Set bits in mask0 tell Kotlin's default-argument constructor which parameters take their
        // declared defaults. For example, if only bannerList is present, mask0 is -1 and not 2,
        // which is -3; bit 0 is still set, so isRandomOrderImage takes its default and the local
        // false is ignored.
        return localConstructor.newInstance(isRandomOrderImage,
                bannerList,
                0,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: TopsFeaturedSliderLayout?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isRandomOrderImage")
        booleanAdapter.toJson(writer, value_.isRandomOrderImage)
        writer.name("bannerList")
        listOfTopsBannerAdapter.toJson(writer, value_.bannerList)
        writer.endObject()
    }
}
