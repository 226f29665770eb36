/*
 * Reads and writes a RootNavList as a JSON object of nine string properties through Moshi.
 * fromJson walks the object once. It stores each recognised value in a local and clears one bit of
 * an integer mask per property. When the object closes, the mask decides between the plain
 * constructor and a reflectively found defaults constructor, which is cached in constructorRef
 * across calls. toJson writes all nine names in the fixed options order, and one shared string
 * adapter handles every value in both directions.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RootNavListJsonAdapter(moshi: Moshi) : JsonAdapter<RootNavList>() {
    /**
     * The positions here are the indices selectName returns, so this order must stay in step with
     * the when branches 0 to 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryLinkName", "iconImage", "quickLinkLabel",
            "quickLinkLink", "quickLinkName", "linkType", "categoryLink", "categoryName",
            "categoryId")

    /**
     * All nine properties are non-null strings, so this one delegate serves every field for both
     * reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "categoryLinkName")

    @Volatile
    private var constructorRef: Constructor<RootNavList>? = null

    public override fun toString(): String {
        // 33 is the exact length of the finished label (21 + 11 + 1 characters), so the builder
        // never has to grow.
        val sb: StringBuilder = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("RootNavList").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): RootNavList {
        var categoryLinkName: String? = null
        var iconImage: String? = null
        var quickLinkLabel: String? = null
        var quickLinkLink: String? = null
        var quickLinkName: String? = null
        var linkType: String? = null
        var categoryLink: String? = null
        var categoryName: String? = null
        var categoryId: String? = null
        // Starts with every bit set. Bit n is cleared when the property at options index n is
        // read, so any bit still set marks a key that was absent.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    categoryLinkName = stringAdapter.fromJson(reader)
                    // A JSON null fails here rather than counting as absent; only a missing key
                    // leaves the local null.
                    if (categoryLinkName == null) {
                        throw Util.unexpectedNull("categoryLinkName", "categoryLinkName", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 ->  {
                    iconImage = stringAdapter.fromJson(reader)
                    if (iconImage == null) {
                        throw Util.unexpectedNull("iconImage", "iconImage", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2 ->  {
                    quickLinkLabel = stringAdapter.fromJson(reader)
                    if (quickLinkLabel == null) {
                        throw Util.unexpectedNull("quickLinkLabel", "quickLinkLabel", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 ->  {
                    quickLinkLink = stringAdapter.fromJson(reader)
                    if (quickLinkLink == null) {
                        throw Util.unexpectedNull("quickLinkLink", "quickLinkLink", reader)
                    }
                    mask = mask and 0x8.inv()
                }
                4 ->  {
                    quickLinkName = stringAdapter.fromJson(reader)
                    if (quickLinkName == null) {
                        throw Util.unexpectedNull("quickLinkName", "quickLinkName", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 ->  {
                    linkType = stringAdapter.fromJson(reader)
                    if (linkType == null) {
                        throw Util.unexpectedNull("linkType", "linkType", reader)
                    }
                    mask = mask and 0x20.inv()
                }
                6 ->  {
                    categoryLink = stringAdapter.fromJson(reader)
                    if (categoryLink == null) {
                        throw Util.unexpectedNull("categoryLink", "categoryLink", reader)
                    }
                    mask = mask and 0x40.inv()
                }
                7 ->  {
                    categoryName = stringAdapter.fromJson(reader)
                    if (categoryName == null) {
                        throw Util.unexpectedNull("categoryName", "categoryName", reader)
                    }
                    mask = mask and 0x80.inv()
                }
                8 ->  {
                    categoryId = stringAdapter.fromJson(reader)
                    if (categoryId == null) {
                        throw Util.unexpectedNull("categoryId", "categoryId", reader)
                    }
                    mask = mask and 0x100.inv()
                }
                -1 ->  {
                    // Keys not in options make selectName return -1, and they are skipped together
                    // with their values. A repeated known key simply overwrites the earlier value,
                    // since its bit is already clear.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine properties were present: use the primary constructor
        if (mask == -512) {
            // -512 is -1 with the low nine bits (0x1FF, 511) cleared, so every local was assigned
            // a non-null value and each !! holds.
            return RootNavList(categoryLinkName!!, iconImage!!, quickLinkLabel!!,
                    quickLinkLink!!, quickLinkName!!, linkType!!, categoryLink!!, categoryName!!, categoryId!!)
        } else {
            // For example, if only categoryId is absent, bit 0x100 stays set and mask is -512 |
            // 0x100 = -256, so this branch runs.
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // This signature is Kotlin's default-argument constructor. It takes the nine
                // values, an int mask naming which parameters to replace with their declared
                // defaults, and a marker parameter.
                localConstructorRef = RootNavList::class.java.getDeclaredConstructor(String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            // Missing properties arrive here as null, and their set mask bits tell the constructor
            // to substitute defaults for them. The trailing null fills the marker slot.
            return localConstructorRef!!.newInstance(categoryLinkName, iconImage, quickLinkLabel,
                    quickLinkLink, quickLinkName, linkType, categoryLink, categoryName, categoryId, mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RootNavList?) {
        // Null input is rejected, so callers that need to write a JSON null must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the options order, including values that came from defaults
        // when the object was read.
        writer.beginObject()
        writer.name("categoryLinkName")
        stringAdapter.toJson(writer, value_.categoryLinkName)
        writer.name("iconImage")
        stringAdapter.toJson(writer, value_.iconImage)
        writer.name("quickLinkLabel")
        stringAdapter.toJson(writer, value_.quickLinkLabel)
        writer.name("quickLinkLink")
        stringAdapter.toJson(writer, value_.quickLinkLink)
        writer.name("quickLinkName")
        stringAdapter.toJson(writer, value_.quickLinkName)
        writer.name("linkType")
        stringAdapter.toJson(writer, value_.linkType)
        writer.name("categoryLink")
        stringAdapter.toJson(writer, value_.categoryLink)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.endObject()
    }
}
