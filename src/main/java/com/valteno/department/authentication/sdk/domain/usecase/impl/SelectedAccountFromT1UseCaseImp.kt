/*
 * Fetches the T1 profile option the user selected by delegating straight to the GraphQL profile
 * service held by the networking provider, and returns that service's Single unchanged with no
 * mapping.
 */
package com.valteno.department.authentication.sdk.domain.usecase.impl

import com.valteno.department.authentication.sdk.domain.usecase.SelectedAccountFromT1UseCase
import io.reactivex.rxjava3.core.Single
import tech.valteno.falconnetworking.base.service.GraphQLProfileService
import tech.valteno.mmonetworking.model.SelectedT1Profile
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

class SelectedAccountFromT1UseCaseImp(private val mmoNetworkingProvider: MMONetworkingProvider) :
    SelectedAccountFromT1UseCase {

    /**
     * This getter re-reads the service from the provider on every access instead of holding it in
     * a field.
     */
    private val graphQLProfileService:GraphQLProfileService
        get() = mmoNetworkingProvider.graphQLProfileService
    override  fun execute(
        t1Token: String,
        selectedData: String
    ): Single<SelectedT1Profile> {
        return graphQLProfileService
            .getSelectedOptionFromT1Account(
                selectedData, t1Token
            )
    }
}
