/*
 * Converts HomePageDataModel to and from a JSON object with the keys list and entities, handing
 * each value to its own Moshi adapter. fromJson clears bit 0 of mask0 when list is read and bit 1
 * when entities is read. With both bits cleared it calls the constructor directly. Otherwise it
 * calls a cached default-argument constructor, so the missing field takes its default.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class HomePageDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomePageDataModel>() {

    /**
     * selectName returns 0 for list, 1 for entities and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list", "entities")

    /**
     * The parameterized type makes Moshi supply an adapter that reads each array element as a
     * HomePageComponent.
     */
    private val listOfHomePageComponentAdapter: JsonAdapter<List<HomePageComponent>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HomePageComponent::class.java),
            emptySet(), "list"
        )

    private val homePageEntitiesAdapter: JsonAdapter<HomePageEntities> = moshi.adapter(
        HomePageEntities::class.java, emptySet(),
        "entities"
    )

    /**
     * Shared by all calls on this adapter; a race only means the same lookup runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<HomePageDataModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"HomePageDataModel"})"

    override fun fromJson(reader: JsonReader): HomePageDataModel {
        reader.beginObject()
        var mask0 = -1
        var list: List<HomePageComponent>? = null
        var entities: HomePageEntities? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null list or null entities value throws instead of taking the default.
                    list = listOfHomePageComponentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "list",
                        "list", reader
                    )
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    entities = homePageEntitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "entities",
                        "entities", reader
                    )
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If only list is present, mask0 ends at -2: bit 1 is still set, so the else branch runs
        // and entities becomes an empty HomePageEntities().
        return if (mask0 == -4) {
            HomePageDataModel(
                list = list as List<HomePageComponent>,
                entities = entities as HomePageEntities
            )
        } else {
            // The lookup lists the two field types, then the int mask and the marker type.
            val localConstructor: Constructor<HomePageDataModel> =
                this.constructorRef ?: HomePageDataModel::class.java.getDeclaredConstructor(
                    List::class.java, HomePageEntities::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which fields to replace with defaults, and the last
            // argument is always null.
            localConstructor.newInstance(
                list,
                entities,
                mask0,
                null
            )
        }
    }

    /**
     * A null value cannot be written here, which is why the message points to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: HomePageDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfHomePageComponentAdapter.toJson(writer, value_.list)
        writer.name("entities")
        homePageEntitiesAdapter.toJson(writer, value_.entities)
        writer.endObject()
    }
}
