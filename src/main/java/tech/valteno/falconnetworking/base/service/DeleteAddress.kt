/*
 * Reduces the delete-address mutation response to a Boolean for an RxJava map step, rethrowing the
 * first GraphQL error if there is one.
 */
package tech.valteno.falconnetworking.base.service

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import tech.valteno.falconnetworking.adobe.mutation.DeleteCustomerAddressMutation
import tech.valteno.falconnetworking.extension.toGenericThrowable

internal object DeleteAddress : Function<ApolloResponse<DeleteCustomerAddressMutation.Data>, Boolean> {
    override
    fun apply(response: ApolloResponse<DeleteCustomerAddressMutation.Data>): Boolean {
        if (response.hasErrors())
            throw response.errors?.firstOrNull().toGenericThrowable()

        // A missing data block or a null field gives false rather than an error, unlike the other
        // mappers here.
        return response.data?.deleteCustomerAddress ?: false
    }
}
