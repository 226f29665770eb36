/*
 * Maps the update-address mutation response to an Address for an RxJava map step. It works like
 * the add-address mapper but reads updateCustomerAddress.
 */
package tech.valteno.falconnetworking.base.service

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import tech.valteno.falconnetworking.adobe.mutation.UpdateCustomerAddressMutation
import tech.valteno.falconnetworking.extension.toGenericThrowable
import tech.valteno.mmonetworking.model.Address
import tech.valteno.mmonetworking.model.responsemapper.AddressResponseMapper

internal object UpdateAddress : Function<ApolloResponse<UpdateCustomerAddressMutation.Data>, Address> {
    override
    fun apply(response: ApolloResponse<UpdateCustomerAddressMutation.Data>): Address {
        if (response.hasErrors())
            // The first GraphQL error is converted and thrown; later errors are ignored.
            throw response.errors?.firstOrNull().toGenericThrowable()

        // A missing payload and a null result from AddressResponseMapper both throw the same
        // error_empty_response Throwable, so callers cannot tell the two apart.
        val addressData =
            response.data?.updateCustomerAddress?.customerAddress
                ?: throw
                Throwable(
                    "error_empty_response"
                )

        return AddressResponseMapper().mapToNetworkEntity(addressData)
            ?: throw Throwable("error_empty_response")
    }
}
