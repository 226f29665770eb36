/*
 * Takes the customer token out of the login mutation response and hands it to
 * CustomerTokenResponseMapper to build the String result, rethrowing the first GraphQL error.
 */
package tech.valteno.falconnetworking.base.service

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import tech.valteno.falconnetworking.adobe.mutation.UserLoginMutation
import tech.valteno.falconnetworking.extension.toGenericThrowable
import tech.valteno.mmonetworking.model.responsemapper.CustomerTokenResponseMapper

internal object Login : Function<ApolloResponse<UserLoginMutation.Data>, String> {
    override fun apply(response: ApolloResponse<UserLoginMutation.Data>): String {
        if (response.hasErrors()) throw response.errors?.firstOrNull().toGenericThrowable()

        // This stays nullable and has no empty-response check, so a missing token reaches the
        // mapper as null.
        val customerToken = response.data?.generateCustomerToken?.customerToken

        return CustomerTokenResponseMapper().mapToNetworkEntity(customerToken)
    }
}
