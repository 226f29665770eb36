/*
 * Converts ExclusiveCampaignLayout to and from a JSON object with Moshi. fromJson walks the
 * object's keys through the options table and reads each known value with the shared String
 * adapter or the list adapter. It records which of the seven properties were seen in a bit mask.
 * When every property arrived it calls the primary constructor directly; otherwise it looks up the
 * defaults constructor, caches it in constructorRef and invokes it, so missing properties take
 * their declared defaults. toJson writes the seven properties back under their JSON key names. The
 * Moshi instance is only used while constructing, to obtain the two delegate adapters.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExclusiveCampaignLayoutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExclusiveCampaignLayout>() {

    /**
     * selectName returns the position of a key in this list, so this order fixes the when branches
     * in fromJson: index 6 is "strainerId" even though strainerId owns mask bit 0x1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "deepLink",
            "campTitle",
            "campDescription",
            "hideViewAll",
            "campaigns",
            "strainerId"
        )

    /**
     * One instance serves all six String properties, not just id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "id"
    )

    /**
     * Built for java.util.List<ExclusiveCampaign>, because MutableList::class.java is the Java
     * List class; it reads and writes the "campaigns" key.
     */
    private val listOfExclusiveCampaignAdapter: JsonAdapter<List<ExclusiveCampaign>> =
        moshi.adapter<List<ExclusiveCampaign>>(
            Types.newParameterizedType(
                MutableList::class.java,
                ExclusiveCampaign::class.java
            ),
            emptySet(), "exclusiveCampaignList"
        )

    /**
     * Holds the reflective defaults constructor after its first lookup; being volatile, a
     * reference stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<ExclusiveCampaignLayout>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ExclusiveCampaignLayout)"

    /**
     * A key whose value is JSON null throws through Util.unexpectedNull rather than leaving the
     * property unset. A key that appears twice keeps its last value, and its bit is simply cleared
     * again.
     */
    public override fun fromJson(reader: JsonReader): ExclusiveCampaignLayout {
        reader.beginObject()
        // Each field read clears its bit; if any bit stays set, the default-args constructor is used
        var constructorMask: Int = -1
        // Null here means the key has not been read yet, since each branch below only ever stores
        // a non-null value.
        var strainerId: String? = null
        var id: String? = null
        var deepLink: String? = null
        var campTitle: String? = null
        var description: String? = null
        var hideAllView: String? = null
        var exclusiveCampaignList: List<ExclusiveCampaign>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped: skipName consumes the name and skipValue the whole
                    // value, nested objects and arrays included, so the loop stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // unexpectedNull gets the Kotlin property name first and the JSON key second;
                    // they match here but differ for description, hideAllView and
                    // exclusiveCampaignList.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                    constructorMask = constructorMask and 0x2.inv()
                }
                1 -> {
                    deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deepLink",
                        "deepLink",
                        reader
                    )
                    constructorMask = constructorMask and 0x4.inv()
                }
                2 -> {
                    campTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "campTitle",
                        "campTitle",
                        reader
                    )
                    constructorMask = constructorMask and 0x8.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "campDescription",
                        reader
                    )
                    constructorMask = constructorMask and 0x10.inv()
                }
                4 -> {
                    hideAllView = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hideAllView",
                        "hideViewAll",
                        reader
                    )
                    constructorMask = constructorMask and 0x20.inv()
                }
                5 -> {
                    exclusiveCampaignList =
                        listOfExclusiveCampaignAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "exclusiveCampaignList",
                            "campaigns",
                            reader
                        )
                    constructorMask = constructorMask and 0x40.inv()
                }
                6 -> {
                    // Although strainerId is last in options, it is the first constructor
                    // parameter, so it clears bit 0x1; mask bits follow parameter order, not key
                    // order.
                    strainerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "strainerId",
                        "strainerId",
                        reader
                    )
                    constructorMask = constructorMask and 0x1.inv()
                }
            }
        }
        // Consumes the closing brace before any object is built, leaving the reader just past this
        // object for whatever reads next.
        reader.endObject()
        // Seven properties own bits 0x1 to 0x40, so clearing all of them from -1 leaves 0xffffff80.
        // For example, if "hideViewAll" is absent, bit 0x20 stays set and the mask is 0xffffffa0,
        // so the reflective branch runs.
        if (constructorMask == 0xffffff80.toInt()) {
            // The mask matching means every branch ran, so each !! operand was assigned a value
            // above.
            return ExclusiveCampaignLayout(
                strainerId = strainerId!!,
                id = id!!,
                deepLink = deepLink!!,
                campTitle = campTitle!!,
                description = description!!,
                hideAllView = hideAllView!!,
                exclusiveCampaignList = exclusiveCampaignList!!
            )
        } else {
            // This is Kotlin's synthetic defaults constructor: the seven values, then the mask, then
            // a trailing marker. The lookup is cached in the volatile field, and threads that race
            // here only repeat the same lookup.
            val localConstructor: Constructor<ExclusiveCampaignLayout> = this.constructorRef
                ?: ExclusiveCampaignLayout::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Values of absent properties go in as null; the set bits in constructorMask tell the
            // defaults constructor to replace them with default values, and the trailing null
            // fills the marker slot.
            return localConstructor.newInstance(
                strainerId,
                id,
                deepLink,
                campTitle,
                description,
                hideAllView,
                exclusiveCampaignList,
                constructorMask,
                null
            )
        }
    }

    /**
     * Writes all seven keys under the same names options reads, so the output parses back through
     * fromJson. A null value must be wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ExclusiveCampaignLayout?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value_.deepLink)
        writer.name("campTitle")
        stringAdapter.toJson(writer, value_.campTitle)
        // Three properties use a key that differs from their name: description is written as
        // "campDescription", hideAllView as "hideViewAll" and exclusiveCampaignList as
        // "campaigns".
        writer.name("campDescription")
        stringAdapter.toJson(writer, value_.description)
        writer.name("hideViewAll")
        stringAdapter.toJson(writer, value_.hideAllView)
        writer.name("campaigns")
        listOfExclusiveCampaignAdapter.toJson(writer, value_.exclusiveCampaignList)
        writer.name("strainerId")
        stringAdapter.toJson(writer, value_.strainerId)
        writer.endObject()
    }
}
