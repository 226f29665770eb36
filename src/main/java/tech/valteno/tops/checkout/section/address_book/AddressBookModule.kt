/*
 * Supplies the address book screen's dependencies through Dagger. The mode and express flag are
 * read from the fragment's navigation arguments, and fixed defaults are used when the fragment has
 * no arguments. It also provides a vertical, non-reversed list layout and a divider decoration for
 * the address list.
 */
package tech.valteno.tops.checkout.section.address_book

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import tech.valteno.tops.R
import tech.valteno.tops.address.model.constant.AddressBookMode
import tech.valteno.tops.checkout.section.address_book.controller.decoration.AddressBookDividerItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class AddressBookModule {

    companion object {
        @Provides
        @Named("ARG_ADDRESS_BOOK_MODE")
        fun provideAddressBookMode(addressBookFragment: AddressBookFragment) =
            addressBookFragment.arguments?.let {
                // Used only when an arguments bundle exists; a fragment without arguments falls
                // back to SHIPPING.
                AddressBookFragmentArgs.fromBundle(it).addressBookMode
            } ?: AddressBookMode.SHIPPING

        @Named("ARG_IS_EXPRESS")
        @Provides
        fun provideIsExpress(addressBookFragment: AddressBookFragment) =
            addressBookFragment.arguments?.let {
                // With no arguments bundle, the express flag defaults to false.
                AddressBookFragmentArgs.fromBundle(it).isExpress
            } ?: false
    }

    @Provides
    fun provideLayoutManager(@ActivityContext context: Context) = LinearLayoutManager(
        context,
        LinearLayoutManager.VERTICAL,
        false
    )

    @Provides
    fun provideItemDecoration(context: Context) = AddressBookDividerItemDecoration(context, R.drawable.divider_checkout)
}
