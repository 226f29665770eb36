/*
 * Maps the customer update mutation response to a Customer as an RxJava Function, reading
 * updateCustomerV2.customer.
 */
package tech.valteno.falconnetworking.base.service

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import tech.valteno.falconnetworking.adobe.mutation.UpdateCustomersMutation
import tech.valteno.falconnetworking.extension.toGenericThrowable
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.responsemapper.CustomerResponseMapper

internal object UpdateCustomer : Function<ApolloResponse<UpdateCustomersMutation.Data>, Customer> {
    override
    fun apply(response: ApolloResponse<UpdateCustomersMutation.Data>): Customer {
        if (response.hasErrors())
            // Errors take priority: the first one is thrown even when data is also present.
            throw response.errors?.firstOrNull().toGenericThrowable()

        val customerData =
            response.data?.updateCustomerV2?.customer
                ?: throw
                Throwable(
                    "error_empty_response"
                )

        // Here the customer object itself goes to the mapper, while the customer query mapper
        // passes a nested customer field. A null mapping throws error_empty_response.
        return CustomerResponseMapper().mapToNetworkEntity(customerData)
            ?: throw Throwable("error_empty_response")
    }
}
