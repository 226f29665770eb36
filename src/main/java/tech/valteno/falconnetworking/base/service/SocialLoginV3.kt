/*
 * Runs the social login mutation as a suspending extension on GraphQLUserService, calling its
 * apolloClient directly instead of acting as an RxJava mapper. The request's token, provider and
 * browser data go into the mutation. The response is then checked for errors, and the
 * socialMediaTokenInput payload is mapped to a CoreSocialLoginResponseModel.
 */
package tech.valteno.falconnetworking.base.service

import com.apollographql.apollo3.api.Optional
import tech.valteno.falconnetworking.adobe.mutation.SocialLoginV3Mutation
import tech.valteno.falconnetworking.adobe.type.BrowserData
import tech.valteno.falconnetworking.model.CoreSocialLoginResponseModel
import tech.valteno.mmonetworking.model.request.SocialLoginRequest
import tech.valteno.mmonetworking.model.responsemapper.SocialLoginResponseMapper

internal suspend fun GraphQLUserService.socialLoginV3(socialLoginRequest: SocialLoginRequest) : CoreSocialLoginResponseModel {
    // Each browser field is wrapped in Optional.Present, so every field is always included in the
    // input rather than left absent.
    val response = apolloClient.mutation(
        SocialLoginV3Mutation(
            socialLoginRequest.token,
            socialLoginRequest.provider,
            BrowserData(
                Optional.Present(socialLoginRequest.browserData.agent),
                Optional.Present(socialLoginRequest.browserData.browser),
                Optional.Present(socialLoginRequest.browserData.buName),
                Optional.Present(socialLoginRequest.browserData.datetime),
                Optional.Present(socialLoginRequest.browserData.ip),
                Optional.Present(socialLoginRequest.browserData.latitude),
                Optional.Present(socialLoginRequest.browserData.longitude),
                Optional.Present(socialLoginRequest.browserData.region),
                Optional.Present(socialLoginRequest.browserData.timezone),
            )
        )
    ).execute()

    // Unlike the Rx mappers, all error messages are joined into one IllegalStateException,
    // separated by commas. "Unknown" is used only when the error list is null.
    if (response.hasErrors()){
        throw IllegalStateException(response.errors?.joinToString {
            it.message
        }?: "Unknown")
    }

    // A missing payload and a null mapping both throw access_token_invalid.
    val socialMediaTokenInput = response.data?.socialMediaTokenInput?: throw IllegalStateException("access_token_invalid")
    return SocialLoginResponseMapper().mapToNetworkEntity(socialMediaTokenInput)?: throw IllegalStateException("access_token_invalid")
}
