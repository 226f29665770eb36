/*
 * Converts SyncT1Query.Data into CoreT1Sync by reading the nullable syncT1 object. If syncT1 or
 * any of its fields is null, the card and phone become empty strings and isConnect becomes false.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.query.SyncT1Query
import tech.valteno.falconnetworking.model.CoreT1Sync
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class SyncT1ResponseMapper : EntityResponseMapper<CoreT1Sync, SyncT1Query.Data> {
    override fun mapFromNetworkEntity(entity: CoreT1Sync): SyncT1Query.Data {
        TODO("Not yet implemented")
    }

    override fun mapToNetworkEntity(domainModel: SyncT1Query.Data): CoreT1Sync {
        return CoreT1Sync(
            t1cCard = domainModel.syncT1?.t1c_card ?: "",
            t1cPhone = domainModel.syncT1?.t1c_phone ?: "",
            isConnect = domainModel.syncT1?.is_connect ?: false,
        )
    }
}
