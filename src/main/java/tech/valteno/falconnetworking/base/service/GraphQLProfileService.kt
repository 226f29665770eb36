/*
 * Wraps an Apollo GraphQL client to run profile, T1 account, order-history and email queries,
 * turning each response into a core model or a Throwable. Each method builds a query, usually
 * attaches an authorization header, and runs it as an Rx Single or, in one case, a suspend call.
 * The result handler checks in a fixed order: GraphQL errors first, then the payload's user_errors
 * wrapper, then maps the data. Missing data ends in "error_empty_response" or
 * "access_token_invalid". The private helpers and the errorCodeMessages table share the work of
 * turning server error codes into message keys.
 */
package tech.valteno.falconnetworking.base.service

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.rx3.rxSingle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import tech.valteno.falconnetworking.adobe.fragment.ApiError
import tech.valteno.falconnetworking.adobe.query.CheckEmailQuery
import tech.valteno.falconnetworking.adobe.query.GetCustomerDataQuery
import tech.valteno.falconnetworking.adobe.query.GetOrderItemsByCustomerOrdersQuery
import tech.valteno.falconnetworking.adobe.query.SelectedOptionFromT1AccountQuery
import tech.valteno.falconnetworking.adobe.query.SyncT1Query
import tech.valteno.falconnetworking.adobe.query.ValidateT1AccountInMdcQuery
import tech.valteno.falconnetworking.adobe.type.BrowserDataInput
import tech.valteno.falconnetworking.model.CoreCheckEmailRegistered
import tech.valteno.falconnetworking.model.CoreT1CustomerProfile
import tech.valteno.falconnetworking.model.CoreT1Sync
import tech.valteno.falconnetworking.model.request.CoreBrowserData
import tech.valteno.falconnetworking.model.response.CoreT1ErrorCode
import tech.valteno.falconnetworking.model.response.isEmpty
import tech.valteno.mmonetworking.model.SelectedT1Profile
import tech.valteno.mmonetworking.model.requestmapper.GetCustomerDataResponseMapper
import tech.valteno.mmonetworking.model.response.ValidateT1AccountResponse
import tech.valteno.mmonetworking.model.responsemapper.GetOrderItemsByCustomerOrdersMapper
import tech.valteno.mmonetworking.model.responsemapper.SelectedT1ProfileResponseMapper
import tech.valteno.mmonetworking.model.responsemapper.SyncT1ResponseMapper

class GraphQLProfileService internal constructor(
    private val apolloClient: ApolloClient
) {
    /**
     * Passing this context to withContext makes each query a child of this Job instead of the
     * caller's job. It holds no dispatcher, so the caller's dispatcher is kept.
     */
    private val coroutineScope = CoroutineScope(Job())

    /**
     * Checks run in order: GraphQL errors, then user_errors, then mdc_match, then the mapper. Only
     * the first failing check decides the thrown error.
     */
    fun getT1CustomerProfile(
        shouldGetT1Profile: Boolean = false,
        authorization: String
    ): Observable<CoreT1CustomerProfile> =
        apolloClient.query(GetCustomerDataQuery(shouldGetT1Profile))
            .addHttpHeader("Authorization", authorization)
            .rxSingle()
            .map { response ->
                if (response.hasErrors()) {
                    // Only the first GraphQL error is converted. A null or empty error list falls
                    // back to the empty-response error.
                    throw (response.errors?.firstOrNull()?.toThrowable()
                        ?: createEmptyResponseError())
                }

                response.data?.let { data ->
                    val errorCode = data.getProfile?.let {
                        // Yields null when getProfile or user_errors is null, because
                        // toCoreErrorCode accepts a null receiver.
                        it.user_errors?.apiError.toCoreErrorCode()
                    }
                    // isEmpty comes from the response model package and is called on the nullable
                    // code. A code it rejects is thrown through toErrorCodeThrowable, so a known
                    // code's message key becomes the Throwable message.
                    if (!errorCode.isEmpty()) {
                        throw errorCode?.toErrorCodeThrowable()
                            ?: Throwable(errorCode?.description.orEmpty())
                    }
                    // Only an explicit false throws. A null mdc_match lets the profile through to
                    // the mapper.
                    if (data.getProfile?.mdc_match == false) {
                        throw Throwable("T1_ALREADY_CONNECTED")
                    }
                    // return@map leaves the lambda with the mapped profile. A null mapper result
                    // or null data falls through to the empty-response error below.
                    GetCustomerDataResponseMapper().mapToNetworkEntity(data)?.let { profile ->
                        return@map profile
                    }
                }

                throw createEmptyResponseError()
            }
            .toObservable()

    fun syncT1(
        authorization: String
    ): Observable<CoreT1Sync> =
        apolloClient.query(SyncT1Query())
            .addHttpHeader("Authorization", authorization)
            .rxSingle()
            .map { response ->
                if (response.hasErrors()) {
                    throw (response.errors?.firstOrNull()?.toThrowable()
                        ?: createEmptyResponseError())
                }
                // This literal matches createEmptyResponseError's message, so callers see the same
                // key for missing data from either method.
                return@map response.data?.let { SyncT1ResponseMapper().mapToNetworkEntity(it) }
                    ?: throw Throwable("error_empty_response")
            }
            .toObservable()

    /**
     * Unlike the Rx methods, execute() suspends, and failures surface as IllegalStateException
     * thrown to the caller.
     */
    suspend fun getSkuListsByCustomerOrder(pageSize: Int, userToken: String): List<String> =
        withContext(coroutineScope.coroutineContext) {
            val response = apolloClient.query(GetOrderItemsByCustomerOrdersQuery(pageSize))
                .addHttpHeader("Authorization", userToken)
                .execute()

            // Every error message is joined with joinToString's default ", " separator, so errors
            // "a" and "b" give "a, b". A null error list gives "Unknown".
            if (response.hasErrors()) {
                throw IllegalStateException(
                    response.errors?.joinToString { it.message } ?: "Unknown"
                )
            }

            // A null data, customer or orders node is reported as "access_token_invalid" rather
            // than as an empty list.
            response.data?.customer?.orders?.let { GetOrderItemsByCustomerOrdersMapper().mapToNetworkEntity(it) }
                ?: throw IllegalStateException("access_token_invalid")
        }

    /**
     * NetworkOnly skips the normalized cache, so a previously cached availability answer is never
     * returned. No authorization header is sent.
     */
    fun checkEmailRegistered(
        email: String
    ): Observable<CoreCheckEmailRegistered> =
        apolloClient.query(CheckEmailQuery(email))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .rxSingle()
            .map { response ->
                if (response.hasErrors()) {
                    throw (response.errors?.firstOrNull()?.toThrowable()
                        ?: createEmptyResponseError())
                }

                // A null is_email_available at any level falls through to the empty-response
                // error.
                response.data?.isEmailAvailable?.is_email_available?.let { isEmailAvailable ->
                    return@map isEmailAvailable.let {
                        // The flag is inverted: is_email_available true gives registered false for
                        // the same email.
                        CoreCheckEmailRegistered(
                            email,
                            it.not()
                        )
                    }
                }

                throw createEmptyResponseError()
            }
            .toObservable()

    /**
     * This call authenticates with the x-authorization-key header instead of Authorization. It
     * returns a Single rather than converting to an Observable.
     */
    fun getSelectedOptionFromT1Account(selectedData: String, t1Token : String): Single<SelectedT1Profile> =
        apolloClient.query(SelectedOptionFromT1AccountQuery(selectedData)).addHttpHeader(
            "x-authorization-key", t1Token
        )
            .rxSingle()
            .map { response ->
                if (response.hasErrors()) {
                    throw (response.errors?.firstOrNull()?.toThrowable()
                        ?: createEmptyResponseError())
                }

                response.data?.selectedOptionFromT1Account?.let {
                    // Null user_errors or apiError gives a null code, which goes to the isEmpty
                    // check the same way as in getT1CustomerProfile.
                    val errorCode = it.user_errors?.apiError?.toCoreErrorCode()
                    if (!errorCode.isEmpty()) {
                        throw errorCode?.toErrorCodeThrowable()
                            ?: Throwable(errorCode?.description.orEmpty())
                    }
                    // The mapped profile is the result of the let block. A null
                    // selectedOptionFromT1Account node makes error() throw an
                    // IllegalStateException carrying "error_empty_response".
                    SelectedT1ProfileResponseMapper().mapToNetworkEntity(it)
                } ?: error("error_empty_response")
            }

    /**
     * The browser data goes in as a one-element list. Every field is wrapped in Optional.present,
     * so even a null field is sent as an explicit null instead of being omitted.
     */
    fun loginT1Passport(
        t1Token : String,
        browserData: CoreBrowserData
    ): Single<ValidateT1AccountResponse> =
        apolloClient.query(
            ValidateT1AccountInMdcQuery(
                listOf(
                    BrowserDataInput(
                        agent = Optional.present(browserData.agent),
                        browser = Optional.present(browserData.browser),
                        bu_name = Optional.present(browserData.buName),
                        datetime = Optional.present(browserData.datetime),
                        ip = Optional.present(browserData.ip),
                        latitude = Optional.present(browserData.latitude),
                        longitude = Optional.present(browserData.longitude),
                        region = Optional.present(browserData.region),
                        timezone = Optional.present(browserData.timezone)
                    )
                )
            )
        )
            .addHttpHeader("x-authorization-key", t1Token)
            .rxSingle()
            .map {response ->
                if (response.hasErrors()) {
                    // Unlike the other Rx methods, this one joins all error messages into one
                    // IllegalStateException and does not use toThrowable.
                    throw IllegalStateException(
                        response.errors?.joinToString { error -> error.message } ?: "Unknown"
                    )
                }

                // A null validateT1AccountInMdc node, or a null result from
                // fromValidateT1Response, reaches the "access_token_invalid" throw below.
                response.data?.validateT1AccountInMdc?.let {
                    val errorCode = it.user_errors?.apiError?.toCoreErrorCode()
                    if (!errorCode.isEmpty()) {
                        throw errorCode?.toErrorCodeThrowable()
                            ?: Throwable(errorCode?.description.orEmpty())
                    }
                    ValidateT1AccountResponse.fromValidateT1Response(
                        it
                    )?.let { validateResponse -> return@map validateResponse }
                }

                throw IllegalStateException("access_token_invalid")
            }

    /**
     * Missing code, description or name become empty strings, so a non-null receiver always yields
     * a code with non-null fields.
     */
    private fun ApiError?.toCoreErrorCode(): CoreT1ErrorCode? =
        this?.let {
            CoreT1ErrorCode(
                code = it.code.orEmpty(),
                description = it.description.orEmpty(),
                name = it.name.orEmpty()
            )
        }

    /**
     * For a known code the message is the mapped key and the cause holds the raw code, so "10203"
     * gives message "access_token_invalid" with cause "10203". An unknown code uses the server
     * description as the message.
     */
    private fun CoreT1ErrorCode.toErrorCodeThrowable(): Throwable =
        if (errorCodeMessages.containsKey(code)) {
            Throwable(
                message = errorCodeMessages[code] ?: "",
                cause = Throwable(code)
            )
        } else {
            Throwable(description, Throwable(code))
        }

    private fun com.apollographql.apollo3.api.Error.toThrowable(): Throwable {
        // Priority as follow :
        // 1. Message based on error code if ERS returns error wrapper
        // 2. Message from network error if ERS does not return error wrapper
        return nonStandardFields?.takeIf {
            // Only errors whose nonStandardFields hold a "response" entry are unpacked. All others
            // become a Throwable whose message and cause message are both the GraphQL message.
            it.containsKey("response")
        }?.let { detailNetworkError ->
            // The casts expect JSON objects decoded as LinkedHashMap; a number may come as Int, Long or Double.
            val errorNetwork =
                (detailNetworkError.getValue("response") as LinkedHashMap<String, Any?>?)?.get("body")
            // The nested error object is read from body.error, while the numeric code is read from
            // body itself.
            val error = (errorNetwork as LinkedHashMap<String, Any?>?)?.get("error")
            // A numeric code loses its leading zero, so 010205 arrives here as "10205"; the map
            // below lists both spellings for that reason.
            val errorCode = errorNetwork?.get("code")?.toString()
            // name, description and email are read from the nested error object. tokenMessage
            // comes from the GraphQL error's extensions, not from the body.
            val errorMessage = error as LinkedHashMap<String, Any?>?
            val name = errorMessage?.get("name") as String?
            val errorDescription = errorMessage?.get("description") as String?
            val email = errorMessage?.get("email") as String?
            val tokenMessage = extensions?.get("code") as String?
            if (errorCode.isNullOrEmpty().not()) {
                // With a body code, the message stays the GraphQL message and the cause carries
                // the mapped key. A body code of 10205 gives cause "access_token_expired". An
                // unmapped code falls back to name, then tokenMessage.
                val messageFromCode = errorCodeMessages[errorCode]
                Throwable(
                    message = message,
                    cause = Throwable(messageFromCode ?: name ?: tokenMessage)
                )
            } else {
                // Without a code, the message is the first non-null of email, name, tokenMessage,
                // description and the GraphQL message. The cause holds name or tokenMessage.
                Throwable(
                    message = email ?: name ?: tokenMessage ?: errorDescription ?: message,
                    cause = Throwable(name ?: tokenMessage)
                )
            }
        } ?: Throwable(message = message, cause = Throwable(message))
    }

    companion object {
        /**
         * Lookups are exact string matches on the code text. This table feeds the cause in
         * toThrowable and the message in toErrorCodeThrowable.
         */
        private val errorCodeMessages = hashMapOf(
            "010205" to "access_token_expired",
            "10205" to "access_token_expired",
            "010203" to "access_token_invalid",
            "10203" to "access_token_invalid",
            "980009" to "refresh_token_invalid",
            "020007" to "unsupported_preactivated",
            "20007" to "unsupported_preactivated",
            "20004" to "request_otp_limit_error",
            "020004" to "request_otp_limit_error",
        )
    }

    /**
     * Its message is the same literal thrown directly in syncT1 and through error() in
     * getSelectedOptionFromT1Account.
     */
    private fun createEmptyResponseError() = Throwable("error_empty_response")
}
