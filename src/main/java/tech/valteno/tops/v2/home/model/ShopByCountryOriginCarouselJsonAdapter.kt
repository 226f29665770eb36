/*
 * Converts the carousel model to and from a JSON object with Moshi. Reading matches each key
 * against a fixed name list and decodes its value with one shared String adapter. A bit mask
 * records which keys appeared, and the result is built in one of two ways. When every key is
 * present, the primary constructor is used; otherwise the Kotlin defaults constructor is found by
 * reflection, cached and called with the mask. Writing emits all twelve keys in the same fixed
 * order. Both directions use the JSON key prDescription for the property description.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi is used only at construction, to obtain the String adapter.
 */
class ShopByCountryOriginCarouselJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShopByCountryOriginCarousel>() {

    /**
     * Order matters: selectName returns the position of a matched name here. The branches 0 to 11
     * in fromJson and the mask bits 0x1 to 0x800 follow this order, so reordering or inserting a
     * name shifts all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "componentId",
        "pageRootPath",
        "id",
        "viewAllPath",
        "title",
        "hideViewAll",
        "recommendationId",
        "deepLink",
        "prDescription",
        "promotionLabel",
        "productLabelOverlay",
        "sortCountryFilters"
    )

    /**
     * A single String adapter decodes and encodes all twelve fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet<Annotation>(), "componentId"
    )

    /**
     * Holds the defaults constructor once reflection has found it, so later reads with missing
     * keys skip the lookup. Volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ShopByCountryOriginCarousel>? = null

    /**
     * Capacity 49 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 27
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ShopByCountryOriginCarousel").append(')')
    }

    /**
     * Reads one JSON object in any key order, and a repeated key keeps its last value. An explicit
     * JSON null for a known key throws the JsonDataException built by Util.unexpectedNull rather
     * than falling back to the default.
     */
    override fun fromJson(reader: JsonReader): ShopByCountryOriginCarousel {

        reader.beginObject()

        // Null here only means the key has not been seen yet; the mask, not these nulls, decides
        // which defaults apply.
        var componentId: String? = null
        var pageRootPath: String? = null
        var id: String? = null
        var viewAllPath: String? = null
        var title: String? = null
        var hideViewAll: String? = null
        var recommendationId: String? = null
        var deepLink: String? = null
        var prDescription: String? = null
        var promotionLabel: String? = null
        var productLabelOverlay: String? = null
        var sortCountryFilters: String? = null
        // Each bit set marks a parameter that was not present and takes its default value
        var mask = -1


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the option list are skipped together with their values,
                    // whatever their shape, so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    componentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentId","componentId",reader)
                    // Clearing bit 0 records that componentId was supplied. Each later branch
                    // clears its own bit, up to 0x800 for sortCountryFilters.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    pageRootPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageRootPath","pageRootPath",reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id","id",reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    viewAllPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewAllPath","viewAllPath",reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title","title",reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    hideViewAll = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideViewAll","hideViewAll",reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    recommendationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommendationId","recommendationId",reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink","deepLink",reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    // The first argument is the Kotlin property name and the second the JSON key,
                    // so an error for this field names both description and prDescription.
                    prDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description","prDescription",reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    promotionLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionLabel","promotionLabel",reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    productLabelOverlay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productLabelOverlay","productLabelOverlay",reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    sortCountryFilters = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortCountryFilters","sortCountryFilters",reader)
                    mask = mask and 0x800.inv()
                }
            }
        }
        // Consumes the closing brace of the object that beginObject opened.
        reader.endObject()

        // All twelve values were read: use the primary constructor directly
        if (mask == -4096) {
            // Example: mask starts at -1 with all 32 bits set, and clearing bits 0 through 11
            // leaves -4096, so the equality holds only when every key appeared. The casts then
            // succeed because each variable was assigned when its bit was cleared.
            return ShopByCountryOriginCarousel(
                componentId = componentId as String,
                pageRootPath = pageRootPath as String,
                id = id as String,
                viewAllPath = viewAllPath as String,
                title = title as String,
                hideViewAll = hideViewAll as String,
                recommendationId = recommendationId as String,
                deepLink = deepLink as String,
                description = prDescription as String,
                promotionLabel = promotionLabel as String,
                productLabelOverlay = productLabelOverlay as String,
                sortCountryFilters = sortCountryFilters as String
            )
        }

        // Some values are missing: use the synthetic defaults constructor with the mask
        val localConstructor: Constructor<ShopByCountryOriginCarousel> = this.constructorRef
            ?: ShopByCountryOriginCarousel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: if only id and title arrive, bits 0x4 and 0x10 are cleared and mask becomes
        // -21. The defaults constructor then uses "" for the ten parameters whose bits stay set
        // and ignores the nulls passed for them. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            componentId,
            pageRootPath,
            id,
            viewAllPath,
            title,
            hideViewAll,
            recommendationId,
            deepLink,
            prDescription,
            promotionLabel,
            productLabelOverlay,
            sortCountryFilters,
            mask,
            null
        )

    }

    /**
     * Writes all twelve keys in option-list order, empty strings included. Reading this output
     * back therefore clears every bit and takes the primary-constructor path.
     */
    override fun toJson(writer: JsonWriter, value: ShopByCountryOriginCarousel?) {
        // Null is refused here, so writing a nullable value needs the adapter wrapped with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("componentId")
        stringAdapter.toJson(writer, value.componentId)

        writer.name("pageRootPath")
        stringAdapter.toJson(writer, value.pageRootPath)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("viewAllPath")
        stringAdapter.toJson(writer, value.viewAllPath)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("hideViewAll")
        stringAdapter.toJson(writer, value.hideViewAll)

        writer.name("recommendationId")
        stringAdapter.toJson(writer, value.recommendationId)

        writer.name("deepLink")
        stringAdapter.toJson(writer, value.deepLink)

        // description goes out under prDescription, the same key fromJson reads it from, so the
        // value survives a round trip.
        writer.name("prDescription")
        stringAdapter.toJson(writer, value.description)

        writer.name("promotionLabel")
        stringAdapter.toJson(writer, value.promotionLabel)

        writer.name("productLabelOverlay")
        stringAdapter.toJson(writer, value.productLabelOverlay)

        writer.name("sortCountryFilters")
        stringAdapter.toJson(writer, value.sortCountryFilters)

        writer.endObject()
    }
}
