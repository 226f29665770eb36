/*
 * Reads and writes Navigation as a JSON object with five keys. The four string fields share one
 * adapter, and rootNavList goes through an adapter resolved for a list of RootNavList. fromJson
 * reads the keys in any order, skips unknown ones and clears one mask bit for each key it finds.
 * If all five were present it calls the constructor directly; otherwise it uses a reflective
 * constructor, looked up on first need and cached, that fills defaults for the fields still
 * flagged. toJson writes all five keys in declaration order.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NavigationJsonAdapter(moshi: Moshi) : JsonAdapter<Navigation>() {
    /**
     * Each key's position here is the index that selectName returns: 0 is id, 1 is rootNavList,
     * and 2 to 4 are the three folder links.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "rootNavList", "rootCategoryFolderThLink",
            "rootCategoryFolderLink", "rootCategoryFolderEnLink")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * Built from the parameterized type List<RootNavList>, so each array entry is read and written
     * with the adapter for RootNavList.
     */
    private val listOfRootNavListAdapter: JsonAdapter<List<RootNavList>> =
            moshi.adapter<List<RootNavList>>(Types.newParameterizedType(List::class.java,
            RootNavList::class.java), emptySet(), "rootNavList")

    /**
     * This field is null until the first call that is missing a key; if threads race there, each
     * one only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Navigation>? = null

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("Navigation").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Navigation {
        var id: String? = null
        var rootNavList: List<RootNavList>? = null
        var rootCategoryFolderThLink: String? = null
        var rootCategoryFolderLink: String? = null
        var rootCategoryFolderEnLink: String? = null
        reader.beginObject()
        // Bits 0 to 4 follow the key indexes. Starting from all ones, each key found clears its
        // bit, and a repeated key only overwrites the earlier value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // An explicit JSON null for the list throws rather than falling back to the
                    // empty default.
                    rootNavList = listOfRootNavListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rootNavList",
                            "rootNavList", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    rootCategoryFolderThLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rootCategoryFolderThLink",
                            "rootCategoryFolderThLink", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    rootCategoryFolderLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rootCategoryFolderLink",
                            "rootCategoryFolderLink", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    rootCategoryFolderEnLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rootCategoryFolderEnLink",
                            "rootCategoryFolderEnLink", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If all five keys were read, the mask is 0xFFFFFFE0. Example: JSON with only id and
        // rootNavList gives 0xFFFFFFFC, so the three link fields take their "" defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            Navigation(
                    id!!,
                    rootNavList!!,
                    rootCategoryFolderThLink!!,
                    rootCategoryFolderLink!!,
                    rootCategoryFolderEnLink!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            // The parameter types must be the five field types in order, then the Int mask and the
            // marker; otherwise getDeclaredConstructor throws NoSuchMethodException.
            if (localConstructor == null) {
                @Suppress("RemoveExplicitTypeArguments")
                localConstructor = Navigation::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Nulls passed for missing fields are ignored, because their set mask bits tell this
            // constructor to use the defaults.
            localConstructor.newInstance(
                    id,
                    rootNavList,
                    rootCategoryFolderThLink,
                    rootCategoryFolderLink,
                    rootCategoryFolderEnLink,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Navigation?) {
        // Unlike fromJson, writing applies no defaults: every field is written, so empty strings
        // appear as "" and an empty list as [].
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("rootNavList")
        listOfRootNavListAdapter.toJson(writer, value_.rootNavList)

        writer.name("rootCategoryFolderThLink")
        stringAdapter.toJson(writer, value_.rootCategoryFolderThLink)

        writer.name("rootCategoryFolderLink")
        stringAdapter.toJson(writer, value_.rootCategoryFolderLink)

        writer.name("rootCategoryFolderEnLink")
        stringAdapter.toJson(writer, value_.rootCategoryFolderEnLink)

        writer.endObject()
    }
}
