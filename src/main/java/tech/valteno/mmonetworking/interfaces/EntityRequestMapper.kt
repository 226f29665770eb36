/*
 * Two-way conversion contract between a network request entity and a GraphQL request model.
 */
package tech.valteno.mmonetworking.interfaces

interface EntityRequestMapper<NetworkRequestEntity, GraphQLRequestModel> {

    fun mapFromNetworkEntity(requestEntity: NetworkRequestEntity): GraphQLRequestModel

    fun mapToNetworkEntity(requestModel: GraphQLRequestModel): NetworkRequestEntity
}
