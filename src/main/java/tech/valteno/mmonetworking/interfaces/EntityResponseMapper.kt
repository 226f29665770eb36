/*
 * Two-way conversion contract between a network response entity and a GraphQL response model.
 */
package tech.valteno.mmonetworking.interfaces

interface EntityResponseMapper<NetworkResponseEntity, GraphQLResponseModel> {

    fun mapFromNetworkEntity(entity: NetworkResponseEntity): GraphQLResponseModel

    fun mapToNetworkEntity(domainModel: GraphQLResponseModel): NetworkResponseEntity
}
