/*
 * Fetches the delivery province list through Apollo and maps it to Province objects. A response
 * with GraphQL errors gives an empty list, while one with neither errors nor data throws
 * IllegalStateException.
 */
package tech.valteno.falconnetworking.base.service

import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import tech.valteno.falconnetworking.adobe.query.GetDeliveryProvinceCollectionQuery
import tech.valteno.mmonetworking.model.Province
import tech.valteno.mmonetworking.model.constant.Store
import tech.valteno.mmonetworking.model.responsemapper.ProvinceCollectionResponseMapper

class GraphQLRegionService (private val apolloClient: ApolloClient) {

    /**
     * A private Job whose context each call runs in via withContext.
     */
    private val scope = CoroutineScope(Job())

    suspend fun getDeliveryProvinceCollection(): List<Province> = withContext(scope.coroutineContext) {
        val response = apolloClient
            .query(GetDeliveryProvinceCollectionQuery())
            .addHttpHeader("store", Store.Thai.languageCode)
            .execute()
        if (!response.hasErrors()) {
            val data = response.data
            data?.let { ProvinceCollectionResponseMapper().mapToNetworkEntity(it) } ?: throw IllegalStateException()
        } else {
            listOf()
        }
    }
}
