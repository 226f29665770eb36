/*
 * Persists a store pickup record in ObjectBox and converts it to and from the network
 * StorePickupInfo model. The custom attributes, extension attributes and both timestamps are kept
 * in String columns through the named converters. The companion's createFrom builds a new entity
 * from a pair of store code and StorePickupInfo. toStorePickupInfo maps it back, and
 * toTopsStorePickupInfo passes that result into TopsStorePickupInfo.createFrom.
 */
package tech.valteno.tops.base.database.objectbox

import android.os.Parcelable
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.StorePickupExtensionAttributes
import tech.valteno.mmonetworking.model.StorePickupInfo
import tech.valteno.tops.base.database.objectbox.converter.CustomAttributeConverter
import tech.valteno.tops.base.database.objectbox.converter.StorePickupExtensionAttributesConverter
import tech.valteno.tops.base.database.objectbox.converter.ZoneDateTimeConverter
import tech.valteno.tops.base.interfaces.Mappable
import tech.valteno.tops.checkout.model.TopsStorePickupInfo

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * The default timestamps take the clock time when the object is built.
 */
@Entity
@Parcelize
data class StorePickupInfoEntity(
    @Id
    var _id: Long = 0,
    var attributeSetName: String = "",
    @Convert(
        converter = CustomAttributeConverter::class,
        dbType = String::class
    )
    var customAttributes: List<CustomAttribute> = emptyList(),
    @Convert(
        converter = StorePickupExtensionAttributesConverter::class,
        dbType = String::class
    )
    var extensionAttributes: StorePickupExtensionAttributes =
        StorePickupExtensionAttributes(),
    var id: Int = 0,
    var isActive: Boolean = false,
    var name: String = "",
    var sellerCode: String = "",
    @Convert(
        converter = ZoneDateTimeConverter::class,
        dbType = String::class
    )
    var createdAt: ZonedDateTime = ZonedDateTime.now(),
    @Convert(
        converter = ZoneDateTimeConverter::class,
        dbType = String::class
    )
    var updatedAt: ZonedDateTime = ZonedDateTime.now(),
    var storeCode: String = "",
    val storeLogoUrl: String? = null
) : Parcelable {


    /**
     * The pair's first value becomes storeCode, so the same StorePickupInfo can be stored once per
     * store code.
     */
    companion object : Mappable<Pair<String, StorePickupInfo>, StorePickupInfoEntity> {
        override fun createFrom(origin: Pair<String, StorePickupInfo>): StorePickupInfoEntity {
            // _id is 0 so that ObjectBox assigns a new id when the entity is put. The source's
            // clusterImage is stored as storeLogoUrl.
            return StorePickupInfoEntity(
                _id = 0,
                attributeSetName = origin.second.attributeSetName,
                customAttributes = origin.second.customAttributes,
                extensionAttributes = origin.second.extensionAttributes,
                id = origin.second.id,
                isActive = origin.second.isActive,
                name = origin.second.name,
                sellerCode = origin.second.sellerCode,
                storeLogoUrl = origin.second.clusterImage,
                createdAt = origin.second.createdAt,
                updatedAt = origin.second.updatedAt,
                storeCode = origin.first
            )
        }

    }

    /**
     * _id and storeCode are not carried over. A null storeLogoUrl, possible only from the default,
     * becomes an empty clusterImage.
     */
    fun toStorePickupInfo(): StorePickupInfo {
        return StorePickupInfo(
            attributeSetName = attributeSetName,
            customAttributes = customAttributes,
            extensionAttributes = extensionAttributes,
            id = id,
            isActive = isActive,
            name = name,
            sellerCode = sellerCode,
            clusterImage = storeLogoUrl ?: "",
            createdAt = createdAt,
            updatedAt = updatedAt,
        )
    }

    /**
     * TopsStorePickupInfo therefore sees only the fields that toStorePickupInfo keeps.
     */
    fun toTopsStorePickupInfo(): TopsStorePickupInfo =
        TopsStorePickupInfo.createFrom(toStorePickupInfo())
}
