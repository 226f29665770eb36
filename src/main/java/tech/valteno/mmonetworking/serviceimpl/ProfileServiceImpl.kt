/*
 * Implements ProfileService by forwarding to a GraphQLProfileService that is built once from the
 * supplied Apollo client; the SKU query passes page size and token through and returns the SKU
 * strings unchanged.
 */
package tech.valteno.mmonetworking.serviceimpl

import com.apollographql.apollo3.ApolloClient
import tech.valteno.falconnetworking.base.service.GraphQLProfileService
import tech.valteno.mmonetworking.service.ProfileService

class ProfileServiceImpl(
    apolloClient: ApolloClient
) : ProfileService {

    private val graphQlProfileService = GraphQLProfileService(apolloClient)

    override suspend fun getSkuListsByCustomerOrder(pageSize: Int, userToken: String): List<String> {
        return graphQlProfileService.getSkuListsByCustomerOrder(pageSize, userToken)
    }

}
