/*
 * Converts between the social-media create-account mutation result and CoreCustomerAccount,
 * carrying token, message, message code and a block of six cookie fields. Unlike the email and
 * mobile account mappers, this one copies cookie data in both directions, so a session's group,
 * id, token, names and store id survive the conversion.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.mutation.CreateCustomerAccountMutation
import tech.valteno.falconnetworking.model.CookieData
import tech.valteno.falconnetworking.model.response.CoreCustomerAccount
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class CustomerSocialAccountResponseMapper :
    EntityResponseMapper<CoreCustomerAccount, CreateCustomerAccountMutation.SocialMediaCreateCustomer> {

    /**
     * The Cookies_data block is always built here, never null, so a reader of the result can rely
     * on cookies_data being present.
     */
    override fun mapFromNetworkEntity(entity: CoreCustomerAccount): CreateCustomerAccountMutation.SocialMediaCreateCustomer {
        // Every cookie field, customer_token too, is read from entity.cookieData.
        return CreateCustomerAccountMutation.SocialMediaCreateCustomer(
            cookies_data = CreateCustomerAccountMutation.Cookies_data(
                customer_group = entity.cookieData.customerGroup,
                customer_id = entity.cookieData.customerId,
                customer_token = entity.cookieData.customerToken,
                firstname = entity.cookieData.firstname,
                lastname = entity.cookieData.lastname,
                store_id = entity.cookieData.storeId
            ),
            token = entity.token,
            message = entity.message,
            message_code = entity.messageCode
        )
    }

    override fun mapToNetworkEntity(domainModel: CreateCustomerAccountMutation.SocialMediaCreateCustomer): CoreCustomerAccount {
        // If cookies_data is null, each cookie field takes its fallback: empty strings for the
        // five text fields and -1 for storeId. A round trip does not restore nulls: a store_id of
        // null becomes -1 here and comes back as -1 through mapFromNetworkEntity, and a null
        // firstname comes back as an empty string.
        return CoreCustomerAccount(
            cookieData = CookieData(
                customerGroup = domainModel.cookies_data?.customer_group ?: "",
                customerId = domainModel.cookies_data?.customer_id ?: "",
                customerToken = domainModel.cookies_data?.customer_token ?: "",
                firstname = domainModel.cookies_data?.firstname ?: "",
                lastname = domainModel.cookies_data?.lastname ?: "",
                storeId = domainModel.cookies_data?.store_id ?: -1
            ),
            message = domainModel.message ?: "",
            token = domainModel.token ?: "",
            messageCode = domainModel.message_code ?: ""
        )
    }
}
