/*
 * Maps the customer query response to a Customer as an RxJava Function. The first GraphQL error is
 * rethrown, and an absent customer block or a null mapping throws error_empty_response.
 */
package tech.valteno.falconnetworking.base.service

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function
import tech.valteno.falconnetworking.adobe.query.CustomerQuery
import tech.valteno.falconnetworking.extension.toGenericThrowable
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.responsemapper.CustomerResponseMapper

internal object GetCustomer : Function<ApolloResponse<CustomerQuery.Data>, Customer> {
    override
    fun apply(response: ApolloResponse<CustomerQuery.Data>): Customer {
        if (response.hasErrors())
            throw response.errors?.firstOrNull().toGenericThrowable()

        val customerData = response.data?.customer ?: throw
        Throwable("error_empty_response")

        // The mapper gets the nested customer field of the query's customer object, not the outer
        // object.
        return CustomerResponseMapper().mapToNetworkEntity(customerData.customer)
            ?: throw Throwable("error_empty_response")
    }
}
