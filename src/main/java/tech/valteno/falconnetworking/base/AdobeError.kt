/*
 * Holds GraphQL error category strings and the HTTP status that some of them map to.
 */
package tech.valteno.falconnetworking.base

object AdobeError {
    const val GraphQlInternal = "internal"
    const val GraphQlAuthenticationException = "graphql-authentication"
    const val GraphQlAuthorizationException = "graphql-authorization"
    const val GraphQlInputException = "graphql-input"
    const val GraphQlNoSuchEntityException = "graphql-no-such-entity"
    const val GraphQlLocalizedException = "graphql-local-exception"

    const val EMPTY = "error_empty_response"

    /**
     * Returns the same map instance on every call. Input, localized and empty-response codes have
     * no entry, so looking them up gives null; authentication and authorization both map to 401.
     */
    val errorCodeMap: HashMap<String, Int>
        get() {
            return errorCodes
        }

    private val errorCodes: HashMap<String, Int> = hashMapOf(
        GraphQlAuthorizationException to 401,
        GraphQlAuthenticationException to 401,
        GraphQlNoSuchEntityException to 404,
        GraphQlInternal to 500
    )
}
