/*
 * Builds the My Account screen as an Epoxy list from an AccountInfoViewState. It shows a
 * placeholder until shipping information is present, then account info, shipping addresses, saved
 * cards, tax invoice addresses and a close-account row. Each tappable row model is handed one of
 * the controller's PublishRelays, and the hosting screen subscribes to the same relay instances
 * through the bind methods. Relays are created lazily on first access, whether that comes from a
 * bind call or from buildModels, so both sides share one instance. TypedEpoxyController runs
 * buildModels when data is set.
 */
package tech.valteno.tops.account.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.account.controller.model.AccountAddressFooterModel_
import tech.valteno.tops.account.controller.model.AccountAddressHeaderModel_
import tech.valteno.tops.account.controller.model.AccountAddressItemModel_
import tech.valteno.tops.account.controller.model.AccountInfoModel_
import tech.valteno.tops.account.controller.model.AccountSingleHeaderModel_
import tech.valteno.tops.account.controller.model.MessageModel_
import tech.valteno.tops.account.controller.model.MyAccountLayoutPlaceholderModel_
import tech.valteno.tops.account.model.AccountInfoViewState
import tech.valteno.tops.account.relay.AddNewAddressRelay
import tech.valteno.tops.account.relay.EditAccountInfoRelay
import tech.valteno.tops.account.relay.PrimeMembershipDetailRelay
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.checkout.model.TopsSavedCard
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookEditRelay
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookRelay
import tech.valteno.tops.payment.method.controller.model.CreditCardModel_
import tech.valteno.tops.payment.method.relay.CreditCardRelay
import tech.valteno.tops.prime.provider.TopsPrimeProvider

/**
 * Both providers are read during every build, so a change in a feature flag or in prime state only
 * appears after the next build.
 */
class MyAccountController @Inject constructor(
    private val featureFlagProvider: FeatureFlagProvider,
    private val topsPrimeProvider: TopsPrimeProvider
) :
    TypedEpoxyController<AccountInfoViewState>() {

    private val editAccountInfoRelay: PublishRelay<EditAccountInfoRelay> by lazy {
        PublishRelay.create<EditAccountInfoRelay>()
    }
    private val addressBookRelay: PublishRelay<AddressBookRelay> by lazy {
        PublishRelay.create<AddressBookRelay>()
    }

    private val addressBookEditRelay: PublishRelay<AddressBookEditRelay> by lazy {
        PublishRelay.create<AddressBookEditRelay>()
    }

    /**
     * Uses the same event type as addressBookEditRelay but is a separate stream. It is handed only
     * to shipping address rows, never to billing ones.
     */
    private val addressBookPinInfoRelay: PublishRelay<AddressBookEditRelay> by lazy {
        PublishRelay.create<AddressBookEditRelay>()
    }

    private val addNewAddressRelay: PublishRelay<AddNewAddressRelay> by lazy {
        PublishRelay.create<AddNewAddressRelay>()
    }

    private val addNewBillingAddressRelay: PublishRelay<AddNewAddressRelay> by lazy {
        PublishRelay.create<AddNewAddressRelay>()
    }

    private val primeMembershipDetailRelay: PublishRelay<PrimeMembershipDetailRelay> by lazy {
        PublishRelay.create<PrimeMembershipDetailRelay>()
    }

    /**
     * The close-account and add-card relays reuse the AddNewAddressRelay type, so subscribers tell
     * these events apart only by which bind method they subscribed through.
     */
    private val closeAccountRelay: PublishRelay<AddNewAddressRelay> by lazy {
        PublishRelay.create<AddNewAddressRelay>()
    }

    private val addCreditCardRelay: PublishRelay<AddNewAddressRelay> by lazy {
        PublishRelay.create<AddNewAddressRelay>()
    }

    private val selectCreditCardRelay: PublishRelay<CreditCardRelay> by lazy {
        PublishRelay.create<CreditCardRelay>()
    }

    private val removeCreditCardRelay: PublishRelay<CreditCardRelay> by lazy {
        PublishRelay.create<CreditCardRelay>()
    }

    /**
     * Adds rows in a fixed order: header, one row per card, the optional message, then the
     * add-card footer. An empty card list still yields the header and footer. Card ids carry a
     * "CREDIT_CARD" prefix, while address rows use bare address ids, which keeps the two kinds of
     * id apart.
     */
    private fun creditCardSection(creditCards: List<TopsSavedCard>, creditCardMessage: Int?) {
        AccountAddressHeaderModel_()
            .id("credit_card")
            .labelRes(R.string.my_cards)
            .iconRes(R.drawable.ic_line_credit_card)
            .addTo(this)
        creditCards.forEach {
            CreditCardModel_()
                .id("CREDIT_CARD" + it.id)
                .showDivider(false)
                .creditCard(it)
                .creditCardRelay(selectCreditCardRelay)
                .removeCreditCardRelay(removeCreditCardRelay)
                .addTo(this)
        }

        // The message row is added only when a message value is present; null skips it.
        creditCardMessage?.let {
            MessageModel_()
                .id("credit_card_message")
                .message(it)
                .addTo(this)
        }
        AccountAddressFooterModel_()
            .id("add_credit_card")
            .labelRes(R.string.add_card)
            .addNewAddressRelay(addCreditCardRelay)
            .addTo(this)
    }

    /**
     * The bind methods return the relays typed as Observable, so callers can subscribe but cannot
     * push events into them.
     */
    fun bindAddCreditCardRelay(): Observable<AddNewAddressRelay> = addCreditCardRelay

    fun bindAddNewAddressRelay(): Observable<AddNewAddressRelay> = addNewAddressRelay

    fun bindAddNewBillingAddressRelay(): Observable<AddNewAddressRelay> = addNewBillingAddressRelay

    fun bindAddressBookPinInfoRelay(): Observable<AddressBookEditRelay> = addressBookPinInfoRelay

    fun bindAddressEditRelay(): Observable<AddressBookEditRelay> = addressBookEditRelay

    fun bindCloseAccountRelay(): Observable<AddNewAddressRelay> = closeAccountRelay

    fun bindEditAccountInfoRelay(): Observable<EditAccountInfoRelay> {
        return editAccountInfoRelay
    }

    fun bindPrimeMembershipDetailRelay(): Observable<PrimeMembershipDetailRelay> {
        return primeMembershipDetailRelay
    }

    fun bindRemoveCreditCardRelay(): Observable<CreditCardRelay> = removeCreditCardRelay

    fun bindSelectCreditCardRelay(): Observable<CreditCardRelay> = selectCreditCardRelay

    /**
     * Null data and data without shipping information both lead to the single placeholder model
     * with the same id. The order of addTo calls below is the order in which rows are displayed.
     */
    override fun buildModels(data: AccountInfoViewState?) {
        data?.let {
            when {
                // The placeholder is used whenever shipping information is missing, even if
                // addresses or cards are already present in the state.
                it.customerShippingInformation == null -> {
                    MyAccountLayoutPlaceholderModel_()
                        .id("placeholder")
                        .addTo(this)

                }
                else -> {
                    // The id is built from the customer id and the current prime state ordinal, so
                    // it depends on prime state as well as on the customer.
                    AccountInfoModel_()
                        .id(it.topsCustomer.id + topsPrimeProvider.primeState.ordinal)
                        .customer(it.topsCustomer)
                        .editAccountInfoRelay(editAccountInfoRelay)
                        .flagT1(featureFlagProvider.flagT1PEnable)
                        .primeMembershipDetailRelay(primeMembershipDetailRelay)
                        .topsPrimeProvider(topsPrimeProvider)
                        .addTo(this)

                    AccountAddressHeaderModel_()
                        .id("shipping_address")
                        .labelRes(R.string.my_account_shipping_address)
                        .iconRes(R.drawable.ic_my_account_delivery_address)
                        .addTo(this)
                    // A shipping row is marked default only when its id equals the locationId in
                    // customerShippingInformation. For example, with locationId 7, only the
                    // address with id 7 is flagged. Shipping rows also receive the pin info relay.
                    it.shippingAddress.forEach { shippingAddress ->
                        AccountAddressItemModel_()
                            .id(shippingAddress.id)
                            .address(shippingAddress)
                            .isDefault(it.customerShippingInformation.locationId == shippingAddress.id)
                            .addressBookEditRelay(addressBookEditRelay)
                            .addressBookRelay(addressBookRelay)
                            .addressBookPinInfoRelay(addressBookPinInfoRelay)
                            .addTo(this)

                    }
                    AccountAddressFooterModel_()
                        .id("shipping_add_new_address")
                        .labelRes(R.string.my_account_add_address)
                        .addNewAddressRelay(addNewAddressRelay)
                        .addTo(this)
                    // Cards sit between the shipping address footer and the tax invoice header
                    // because sections appear in the order they are added.
                    creditCardSection(it.creditCards, it.creditCardMessage)
                    AccountAddressHeaderModel_()
                        .id("tax_invoice_information")
                        .labelRes(R.string.tax_invoice_information)
                        .iconRes(R.drawable.ic_my_account_tax_invoice)
                        .addTo(this)
                    // Here `it` is shadowed and refers to each billing address, not the view
                    // state. The default flag comes from the address's own defaultBilling field,
                    // and billing rows get no pin info relay.
                    it.billingAddress.forEach {
                        AccountAddressItemModel_()
                            .id(it.id)
                            .address(it)
                            .isDefault(it.defaultBilling)
                            .addressBookEditRelay(addressBookEditRelay)
                            .addressBookRelay(addressBookRelay)
                            .addTo(this)

                    }
                    // This footer emits on addNewBillingAddressRelay, which keeps adding a tax
                    // invoice address separate from adding a shipping address.
                    AccountAddressFooterModel_()
                        .id("add_tax_invoice_address")
                        .labelRes(R.string.my_account_add_tax_invoice_address)
                        .addNewAddressRelay(addNewBillingAddressRelay)
                        .addTo(this)
                    // The close-account row is always added last, after every address and card
                    // section.
                    AccountSingleHeaderModel_()
                        .id("close_account")
                        .labelRes(R.string.close_account)
                        .relay(closeAccountRelay)
                        .addTo(this)

                }
            }
        } ?: run {
            // Reached only when data is null, because the let block above returns Unit for
            // non-null data and so never triggers this branch.
            MyAccountLayoutPlaceholderModel_()
                .id("placeholder")
                .addTo(this)

        }
    }
}
