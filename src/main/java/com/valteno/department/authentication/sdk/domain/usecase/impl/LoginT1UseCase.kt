/*
 * Logs in with a T1 token through the GraphQL profile service, attaching browser data built from
 * the device model, fixed agent and business-unit labels, and caller-supplied time and location.
 * The Single from loginT1Passport is returned unchanged, with no mapping or error handling added
 * here.
 */
package com.valteno.department.authentication.sdk.domain.usecase.impl

import android.os.Build
import io.reactivex.rxjava3.core.Single
import tech.valteno.falconnetworking.base.service.GraphQLProfileService
import tech.valteno.falconnetworking.model.request.CoreBrowserData
import tech.valteno.mmonetworking.model.response.ValidateT1AccountResponse
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

class LoginT1UseCase(
    private val mmoNetworkingProvider: MMONetworkingProvider
) {
    /**
     * Reads the service from the provider on each call instead of keeping its own reference.
     */
    private fun getProfileService(): GraphQLProfileService =
        mmoNetworkingProvider.graphQLProfileService

    fun execute(
        t1Token: String,
        dateTime: String,
        latitude: String,
        longitude: String,
        region: String,
    ): Single<ValidateT1AccountResponse> {
        // Only browser comes from the device (Build.MODEL); dateTime, latitude, longitude and
        // region are passed through as given, with no format or range checks.
        val coreBrowserData = CoreBrowserData(
            browser = Build.MODEL,
            agent = "Android",
            buName = "Sample App",
            datetime = dateTime,
            latitude = latitude,
            longitude = longitude,
            region = region
        )

        return getProfileService().loginT1Passport(t1Token, coreBrowserData)
    }
}
