/*
 * Turns the add-address mutation response into an Address, as an RxJava Function for a map step.
 * GraphQL errors are checked first and rethrown. A missing address payload and a null result from
 * the mapper both throw a Throwable carrying the error_empty_response key.
 */
package tech.valteno.falconnetworking.base.service

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import tech.valteno.falconnetworking.adobe.mutation.AddCustomerAddressMutation
import tech.valteno.falconnetworking.extension.toGenericThrowable
import tech.valteno.mmonetworking.model.Address
import tech.valteno.mmonetworking.model.responsemapper.AddressResponseMapper

internal object AddAddress : Function<ApolloResponse<AddCustomerAddressMutation.Data>, Address> {
    override
    fun apply(response: ApolloResponse<AddCustomerAddressMutation.Data>): Address {
        // Only the first error is converted and thrown; any later errors are dropped.
        if (response.hasErrors())
            throw response.errors?.firstOrNull().toGenericThrowable()

        val addressData =
            response.data?.createCustomerAddress?.customerAddress
                ?: throw
                Throwable(
                    "error_empty_response"
                )

        return AddressResponseMapper().mapToNetworkEntity(addressData)
            ?: throw Throwable("error_empty_response")
    }
}
