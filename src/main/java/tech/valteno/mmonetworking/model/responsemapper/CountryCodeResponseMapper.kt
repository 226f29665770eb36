/*
 * Copies the three fields of a country code list, data, message code and message, between
 * GetCountryCodeQuery.CountryCodeList and CoreCountryCode in either direction.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.query.GetCountryCodeQuery
import tech.valteno.falconnetworking.model.response.CoreCountryCode
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class CountryCodeResponseMapper : EntityResponseMapper<CoreCountryCode, GetCountryCodeQuery.CountryCodeList> {

    override fun mapFromNetworkEntity(entity: CoreCountryCode): GetCountryCodeQuery.CountryCodeList {
        return GetCountryCodeQuery.CountryCodeList(entity.data, entity.messageCode, entity.message)
    }

    override fun mapToNetworkEntity(domainModel: GetCountryCodeQuery.CountryCodeList): CoreCountryCode {
        // orEmpty swaps a null data, message_code or message for an empty value of the same type,
        // so CoreCountryCode never receives null from here.
        return CoreCountryCode(
            data = domainModel.data.orEmpty(),
            messageCode = domainModel.message_code.orEmpty(),
            message = domainModel.message.orEmpty()
        )
    }
}
