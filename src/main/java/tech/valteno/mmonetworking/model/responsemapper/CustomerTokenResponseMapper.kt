/*
 * Pulls the token string out of a nullable CustomerToken fragment.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.fragment.CustomerToken
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class CustomerTokenResponseMapper : EntityResponseMapper<String, CustomerToken?> {

    override fun mapFromNetworkEntity(entity: String): CustomerToken {
        return CustomerToken(
            token = null
        )
    }

    override fun mapToNetworkEntity(domainModel: CustomerToken?): String {
        // A null CustomerToken or a null token throws a Throwable with message
        // "error_empty_response"; any non-null token, even an empty one, is returned as is.
        return domainModel?.token ?: throw Throwable("error_empty_response")
    }
}
