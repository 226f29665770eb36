/*
 * Converts a SocialLoginV3Mutation.SocialMediaTokenInput into a CoreSocialLoginResponseModel. It
 * builds the nested CookieData first and then passes it into the outer model. Each nullable field
 * it reads is replaced by a fixed default, so none of those values reach the result as null.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.mutation.SocialLoginV3Mutation
import tech.valteno.falconnetworking.model.CookieData
import tech.valteno.falconnetworking.model.CoreSocialLoginResponseModel
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class SocialLoginResponseMapper:EntityResponseMapper<CoreSocialLoginResponseModel, SocialLoginV3Mutation.SocialMediaTokenInput> {
    override fun mapFromNetworkEntity(entity: CoreSocialLoginResponseModel): SocialLoginV3Mutation.SocialMediaTokenInput {
        TODO("Not yet implemented")
    }

    override fun mapToNetworkEntity(domainModel: SocialLoginV3Mutation.SocialMediaTokenInput): CoreSocialLoginResponseModel {
        // cookies_data may itself be null. The safe calls then give every cookie field its
        // default, so a CookieData is still built, with empty strings and a storeId of -1.
        val cookiesData = CookieData(
            customerGroup = domainModel.cookies_data?.customer_group ?: "",
            customerId = domainModel.cookies_data?.customer_id ?: "",
            customerToken = domainModel.cookies_data?.customer_token ?: "",
            firstname = domainModel.cookies_data?.firstname ?: "",
            lastname = domainModel.cookies_data?.lastname ?: "",
            storeId = domainModel.cookies_data?.store_id ?: -1,
        )
        return CoreSocialLoginResponseModel(
            cookieData = cookiesData,
            email = domainModel.email ?: "",
            firstname = domainModel.firstname ?: "",
            lastname = domainModel.lastname ?: "",
            messageCode = domainModel.message_code ?: "",
            mobileNumber = domainModel.mobile_number ?: "",
            message = domainModel.message ?: "",
            token = domainModel.token ?: ""
        )
    }
}
