/*
 * Reads the address, address type and key from NewAddressBillingFragment's arguments through
 * NewAddressFragmentArgs and provides them as @Named bindings.
 */
package tech.valteno.tops.address

import dagger.Module
import dagger.Provides
import javax.inject.Named
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.contact.AddressType

/**
 * Dagger module for NewAddressBilling Fragment
 */
@Module
class NewAddressBillingModule {

    /**
     * Providers in the companion are static, so Dagger needs no module instance.
     */
    companion object {

        /**
         * If the arguments are null, this yields a null address.
         */
        @Provides
        @Named("ARG_ADDRESS")
        fun provideAddress(newAddressBillingFragment: NewAddressBillingFragment): TopsAddress? = newAddressBillingFragment.arguments?.let { NewAddressFragmentArgs.fromBundle(it).address }

        /**
         * If there is no arguments bundle, the type falls back to AddressType.SHIPPING.
         */
        @Provides
        @Named("ARG_ADDRESS_TYPE")
        fun provideAddressType(newAddressBillingFragment: NewAddressBillingFragment) = newAddressBillingFragment.arguments?.let { NewAddressFragmentArgs.fromBundle(it).addressType } ?: AddressType.SHIPPING

        @Provides
        @Named("ARG_KEY")
        fun provideKey(newAddressBillingFragment: NewAddressBillingFragment): String = newAddressBillingFragment.arguments?.let { NewAddressFragmentArgs.fromBundle(it).key } ?: ""

    }

}
