/*
 * Deletes a customer address remotely and keeps the locally stored profile in step. execute looks
 * up the address by id in the cached profile, and if it is absent, it resolves from the cached
 * customer with no network call. Otherwise, once the delete request completes, the cached customer
 * is copied without that address, mapped back to TopsCustomer, saved through the local profile use
 * case, and the input address is emitted. The private Function classes are the steps of that Rx
 * chain.
 */
package tech.valteno.tops.account.usecase

import android.annotation.SuppressLint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.authentication.usecase.UpdateLocalUserProfileUseCase
import tech.valteno.tops.base.provider.AddressServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider

class DeleteAddressUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val addressServiceProvider: AddressServiceProvider,
    private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase
) {

    private object CustomerToTopsCustomerMapper: Function<Customer, TopsCustomer>{
        override fun apply(t: Customer): TopsCustomer {
            return TopsCustomer.createFrom(t)
        }
    }

    /**
     * Removes by position, not by id, so the index must come from this same customer's address
     * list.
     */
    private fun Customer.withAddressRemoved(index: Int): Customer {
        val mutableAddress = addresses.toMutableList()
        mutableAddress.removeAt(index)
        return copy(addresses = mutableAddress)
    }

    private class UpdateProfileFunction(
        private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase
    ) : Function<TopsCustomer,Single<TopsCustomer>>{
        override fun apply(t: TopsCustomer): Single<TopsCustomer> {
            return updateLocalUserProfileUseCase.execute(t)
        }
    }

    private class ReturnAddressFunction(
        private val address: TopsAddress
    ) : Function<TopsCustomer, TopsAddress> {
        override fun apply(t: TopsCustomer): TopsAddress {
            return address
        }
    }

    /**
     * first throws NoSuchElementException when no id matches, and the Single then fails with it.
     */
    private class FindAddressFunction(
        private val address: TopsAddress
    ) : Function<TopsCustomer, TopsAddress>{
        override fun apply(t: TopsCustomer): TopsAddress {
            return t.addresses.first {
                val id = it.id
                val addressId = address.id
                id == addressId
            }
        }
    }

    @SuppressLint("CheckResult")
    fun execute(topsAddress: TopsAddress): Single<TopsAddress> {
        val targetAddress = topsAddress.toAddress
        val toCustomer = userProfileProvider.topsCustomer.toCustomer
        // indexOfFirst gives -1 when no id matches, and takeUnless turns that into null, so the
        // elvis branch returns early.
        val targetIndex = toCustomer.addresses.indexOfFirst { address ->
            val id = address.id
            id == targetAddress.id
        }.takeUnless { -1 == it } ?: return Single.just(userProfileProvider.topsCustomer)
            .map(FindAddressFunction(topsAddress))

        // The profile snapshot taken above is the one that gets trimmed, so profile changes made
        // during the request are not reflected.
        return addressServiceProvider.deleteAddress(targetAddress.id)
            .toSingle { toCustomer.withAddressRemoved(targetIndex)}
            .map(CustomerToTopsCustomerMapper)
            .flatMap(UpdateProfileFunction(updateLocalUserProfileUseCase))
            .map(ReturnAddressFunction(topsAddress))
    }

}
