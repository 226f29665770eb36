/*
 * Stores a StorePickupExtensionAttributes object in ObjectBox as a JSON object string via a Moshi
 * adapter and reads it back; a null on either side becomes an empty JSON object, so reads always
 * yield an instance.
 */
package tech.valteno.tops.base.database.objectbox.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.objectbox.converter.PropertyConverter
import tech.valteno.mmonetworking.model.StorePickupExtensionAttributes

class StorePickupExtensionAttributesConverter : PropertyConverter<StorePickupExtensionAttributes, String> {


    private val moshi: Moshi = Moshi.Builder()
        .build()

    private val extensionAttrAdapter: JsonAdapter<StorePickupExtensionAttributes> = moshi.adapter(
        StorePickupExtensionAttributes::class.java
    )

    override fun convertToDatabaseValue(entityProperty: StorePickupExtensionAttributes?): String {
        // A null value is written as "{}" so the column always holds parseable JSON.
        return entityProperty?.let { extensionAttrAdapter.toJson(it) } ?: OBJECT_EMPTY
    }

    override fun convertToEntityProperty(databaseValue: String?): StorePickupExtensionAttributes {
        val dbJsonString = databaseValue ?: OBJECT_EMPTY
        // A JSON null literal gives null from fromJson, which is replaced by a default-constructed
        // instance.
        return extensionAttrAdapter.fromJson(dbJsonString) ?: StorePickupExtensionAttributes()
    }

    companion object {
        private const val OBJECT_EMPTY = "{}"
    }

}
