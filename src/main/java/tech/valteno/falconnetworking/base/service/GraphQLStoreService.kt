/*
 * Fetches delivery info and retail shop pages over GraphQL through the given Apollo client and
 * converts each response into a core model with a mapper. Every method builds a query input from
 * its arguments, executes the query, checks for GraphQL errors, and then maps the returned data.
 * The first two methods send the user token as the Authorization header and run inside a private
 * scope's context; on GraphQL errors they return an empty default object. The third sends no
 * token, runs in the caller's context and throws on errors.
 */
package tech.valteno.falconnetworking.base.service

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import tech.valteno.falconnetworking.adobe.query.GetAvailableRetailShopListQuery
import tech.valteno.falconnetworking.adobe.query.GetDeliveryInfoQuery
import tech.valteno.falconnetworking.adobe.query.RetailShopListQuery
import tech.valteno.falconnetworking.adobe.type.AvailableRetailerShopListInput
import tech.valteno.falconnetworking.adobe.type.FilterShopInput
import tech.valteno.falconnetworking.adobe.type.GetDeliveryInfoInput
import tech.valteno.falconnetworking.model.request.CoreAvailableRetailerShopListRequest
import tech.valteno.falconnetworking.model.request.CoreStorePageRequest
import tech.valteno.falconnetworking.model.response.CoreDeliveryInfo
import tech.valteno.falconnetworking.model.response.CoreStorePage
import tech.valteno.mmonetworking.model.responsemapper.DeliveryInfoMapper
import tech.valteno.mmonetworking.model.responsemapper.RetailShopListResponseMapper
import tech.valteno.mmonetworking.model.responsemapper.RetailShopMapper

class GraphQLStoreService(private val apolloClient: ApolloClient) {
    /**
     * The first two methods merge this context into withContext, so this Job, not the caller's,
     * becomes the parent of their work; the context has no dispatcher, so the caller's dispatcher
     * stays in effect.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Job())

    suspend fun getDeliveryInfo(userToken: String, addressId: Int): CoreDeliveryInfo =
        withContext(coroutineScope.coroutineContext) {
            // Wrapping the address in Optional.present always sends the field, even for an id of
            // zero.
            val graphQLResponse = apolloClient
                .query(
                    GetDeliveryInfoQuery(
                        input = GetDeliveryInfoInput(
                            address_id = Optional.present(
                                addressId
                            )
                        )
                    )
                )
                .addHttpHeader("Authorization", userToken)
                .execute()

            // Response errors yield a default CoreDeliveryInfo rather than an exception, but a
            // success with null data, or a mapper result of null, throws IllegalStateException.
            if (!graphQLResponse.hasErrors()) {
                val data = graphQLResponse.data
                return@withContext if (data != null) {
                    DeliveryInfoMapper().mapToNetworkEntity(data) ?: throw IllegalStateException()
                } else {
                    throw IllegalStateException()
                }
            } else {
                return@withContext CoreDeliveryInfo()
            }
        }

    suspend fun getStoreList(
        userToken: String,
        request: CoreAvailableRetailerShopListRequest
    ): CoreStorePage =
        withContext(coroutineScope.coroutineContext) {
            // The search condition and keyword always travel together as one FilterShopInput, even
            // when the keyword is empty.
            val filterShopInput = FilterShopInput(
                conditionType = request.searchConditionType,
                value = request.searchKeyword
            )
            // The shipping method is sent as its index, so the server sees only the number and not
            // the enum.
            val availableRetailerShopListInput = AvailableRetailerShopListInput(
                address_id = Optional.present(request.addressId),
                shipping_method = Optional.present(request.shippingMethod.index),
                currentPage = Optional.present(request.currentPage),
                pageSize = Optional.present(request.pageSize),
                searchKeyword = Optional.present(filterShopInput)
            )

            val graphQLResponse = apolloClient
                .query(GetAvailableRetailShopListQuery(availableRetailerShopListInput))
                .addHttpHeader("Authorization", userToken)
                .execute()

            if (!graphQLResponse.hasErrors()) {
                val data = graphQLResponse.data
                return@withContext if (data != null) {
                    RetailShopMapper().mapToNetworkEntity(data) ?: throw IllegalStateException()
                } else {
                    throw IllegalStateException()
                }
            } else {
                // As in getDeliveryInfo, errors give an empty CoreStorePage, and only missing data
                // or a null mapping throws.
                return@withContext CoreStorePage()
            }
        }

    /**
     * Sends no Authorization header and does not switch to the private scope, so it runs in the
     * caller's coroutine context.
     */
    suspend fun getStorePickUpShopPage(request: CoreStorePageRequest): CoreStorePage {
        val graphQLResponse = apolloClient
            .query(
                RetailShopListQuery(
                    currentPage = Optional.present(request.currentPage),
                    latitude = Optional.present(request.latitude),
                    longitude = Optional.present(request.longitude),
                    pageSize = Optional.present(request.pageSize),
                    searchKeyword = Optional.present(
                        FilterShopInput(
                            conditionType = request.searchConditionType,
                            value = request.searchKeyword
                        )
                    )
                )
            )
            .execute()

        return if (!graphQLResponse.hasErrors()) {
            val data = graphQLResponse.data
            if (data != null) {
                RetailShopListResponseMapper().mapToNetworkEntity(data) ?: throw IllegalStateException()
            } else {
                throw IllegalStateException()
            }
        } else {
            // Messages are joined with the default ", " separator, so errors "A" and "B" give "A,
            // B"; a null error list falls back to "Unknown".
            val graphQLErrors = graphQLResponse.errors?.joinToString {
                it.message
            }
            throw IllegalStateException(graphQLErrors ?: "Unknown")
        }
    }
}
