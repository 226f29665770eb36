/*
 * Registers with Dagger's Android injection one injector for each screen, dialog and bottom sheet
 * of the main flow, each declared by an abstract method whose return type names the fragment. For
 * every method Dagger generates a subcomponent that carries the PerFragment scope and installs the
 * listed modules. Dagger adds that subcomponent's factory to an injector map keyed by the fragment
 * class. When a fragment is handed to the Android injector, its class picks the subcomponent, and
 * its fields are filled from that subcomponent's modules plus whatever the component that includes
 * this module provides. App code never calls these methods, and their order has no effect.
 */
package tech.valteno.tops.v2

import dagger.Module
import dagger.android.ContributesAndroidInjector

import tech.valteno.tops.account.MyAccountFragment
import tech.valteno.tops.account.MyAccountModule
import tech.valteno.tops.address.AddressBillingFragment
import tech.valteno.tops.address.AddressFormFragment
import tech.valteno.tops.address.AddressModule
import tech.valteno.tops.authentication.reset_password.ResetPasswordFragment
import tech.valteno.tops.authentication.reset_password.ResetPasswordViewModelModule
import tech.valteno.tops.base.CustomWebViewFragment
import tech.valteno.tops.base.FragmentTemplate
import tech.valteno.tops.base.LoadingFragment
import tech.valteno.tops.cart.NewCartFragment
import tech.valteno.tops.cart.di.NewCartModule
import tech.valteno.tops.cart.dialog.NewCartForceUpdateDialogFragment
import tech.valteno.tops.cart.dialog.cart_error.NewCartErrorDialogFragment
import tech.valteno.tops.cart.dialog.cart_error.NewCartErrorModule
import tech.valteno.tops.cart.dialog.cart_error.NewCartErrorViewModelModule
import tech.valteno.tops.chat_info.ChatInfoFragment
import tech.valteno.tops.checkout.NewCheckoutFragment
import tech.valteno.tops.checkout.NewCheckoutModule
import tech.valteno.tops.checkout.dialog.OrderResultDialogFragment
import tech.valteno.tops.checkout.dialog.OrderResultDialogModule
import tech.valteno.tops.checkout.section.add_creditcard.AddCreditCardFragment
import tech.valteno.tops.checkout.section.address_book.AddressBookFragment
import tech.valteno.tops.checkout.section.address_book.AddressBookModule
import tech.valteno.tops.checkout.section.address_book.AddressBookViewModelModule
import tech.valteno.tops.checkout.section.coupon_apply.CouponApplyFragment
import tech.valteno.tops.checkout.section.coupon_apply.CouponApplyModule
import tech.valteno.tops.checkout.section.delivery_slot.NewDeliverySlotFragment
import tech.valteno.tops.checkout.section.delivery_slot.PickupStoreFragment
import tech.valteno.tops.checkout.section.delivery_slot.PickupStoreViewModelModule
import tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemFragment
import tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemModule
import tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemViewModelModule
import tech.valteno.tops.checkout.section.pickup_store.PickupStoreModule
import tech.valteno.tops.checkout.section.shipping_method.ShippingMethodFragment
import tech.valteno.tops.checkout.section.shipping_method.ShippingMethodModule
import tech.valteno.tops.checkout.section.t1_infomation.T1InformationFragment
import tech.valteno.tops.checkout.section.t1_infomation.T1InformationModule
import tech.valteno.tops.choice_dialog.MultiPurposeDialogFragment
import tech.valteno.tops.choice_dialog.MultiPurposeDialogModule
import tech.valteno.tops.choice_dialog.MultiPurposeDialogViewModelModule
import tech.valteno.tops.coupon.NewCouponFragment
import tech.valteno.tops.coupon.NewCouponFragmentModule
import tech.valteno.tops.coupon.NewCouponFragmentProvider
import tech.valteno.tops.coupon.dialog.coupon_at_store.CouponAtStoreBottomSheetDialogFragment
import tech.valteno.tops.coupon.dialog.coupon_at_store.CouponAtStoreModule
import tech.valteno.tops.coupon.dialog.coupon_detail.CouponDetailBottomSheetDialogFragment
import tech.valteno.tops.coupon.dialog.coupon_detail.CouponDetailModule
import tech.valteno.tops.debug_info.DebugInfoFragment
import tech.valteno.tops.debug_info.DebugInfoModule
import tech.valteno.tops.delivery_bar.DeliveryBarMethodFragment
import tech.valteno.tops.delivery_bar.DeliveryBarMethodModule
import tech.valteno.tops.delivery_bar.fragment.DeliveryTimeSlotEmptyFragment
import tech.valteno.tops.detail.ProductDetailFragment
import tech.valteno.tops.detail.ProductDetailModule
import tech.valteno.tops.detail.ProductDetailViewModelModule
import tech.valteno.tops.di.AssistedModule
import tech.valteno.tops.di.scope.PerFragment
import tech.valteno.tops.edit_account.EditAccountFragment
import tech.valteno.tops.instantsearch.InstantSearchFragment
import tech.valteno.tops.instantsearch.InstantSearchFragmentProvider
import tech.valteno.tops.instantsearch.InstantSearchModule
import tech.valteno.tops.maintenance.MaintenanceFragment
import tech.valteno.tops.menu.MenuFragment
import tech.valteno.tops.menu.MenuModule
import tech.valteno.tops.my_order_history.MyOrderHistoryFragment
import tech.valteno.tops.my_order_history.MyOrderHistoryModule
import tech.valteno.tops.on_boarding.OnBoardingFragment
import tech.valteno.tops.order_detail.OrderDetailFragment
import tech.valteno.tops.order_detail.OrderDetailModule
import tech.valteno.tops.order_detail.OrderDetailViewModelModule
import tech.valteno.tops.order_detail.dialog.ReorderItemUpdateDialogFragment
import tech.valteno.tops.order_detail.dialog.ReorderItemUpdateDialogModule
import tech.valteno.tops.order_detail.dialog.ReorderItemUpdateDialogViewModelModule
import tech.valteno.tops.order_history.OrderHistoryFragment
import tech.valteno.tops.order_history.OrderHistoryModule
import tech.valteno.tops.order_history_navigator.OrderHistoryNavigatorFragment
import tech.valteno.tops.payment.PaymentFragment
import tech.valteno.tops.payment.method.fragment.change.ChangePaymentMethodFragment
import tech.valteno.tops.payment.method.fragment.change.ChangePaymentMethodModule
import tech.valteno.tops.payment.method.fragment.change.ChangePaymentMethodViewModelModule
import tech.valteno.tops.payment.method.fragment.checkout.CheckoutPaymentMethodFragment
import tech.valteno.tops.payment.method.fragment.checkout.CheckoutPaymentMethodModule
import tech.valteno.tops.payment.method.fragment.checkout.CheckoutPaymentMethodViewModelModule
import tech.valteno.tops.pdpa.ConsentBottomSheetFragment
import tech.valteno.tops.pdpa.ConsentViewModelModule
import tech.valteno.tops.photo_view.PhotoViewFragment
import tech.valteno.tops.photo_view.PhotoViewViewModelModule
import tech.valteno.tops.prime.dialog.PrimeMembershipCancelledDialogFragment
import tech.valteno.tops.prime.dialog.PrimePaymentUpdatedDialogFragment
import tech.valteno.tops.prime.dialog.PrimeRemoveDialogFragment
import tech.valteno.tops.prime.dialog.PrimeTurnOffRenewalDialogFragment
import tech.valteno.tops.prime.fragment.cancel.PrimeSubscriptionCancelFragment
import tech.valteno.tops.prime.fragment.cancel.PrimeSubscriptionCancelModule
import tech.valteno.tops.prime.fragment.detail.PrimeDetailFragment
import tech.valteno.tops.prime.fragment.detail.PrimeDetailModule
import tech.valteno.tops.prime.fragment.faq.PrimeFaqFragment
import tech.valteno.tops.prime.fragment.faq.PrimeFaqModule
import tech.valteno.tops.prime.fragment.membership.PrimeMembershipDetailFragment
import tech.valteno.tops.prime.fragment.membership.PrimeMembershipDetailModule
import tech.valteno.tops.prime.fragment.remove.PrimeRemoveFragment
import tech.valteno.tops.prime.fragment.remove.PrimeRemoveModule
import tech.valteno.tops.productlist.ProductListBySearchFragment
import tech.valteno.tops.productlist.ProductListChildFragmentProvider
import tech.valteno.tops.productlist.ProductListFragment
import tech.valteno.tops.productlist.ProductListModule
import tech.valteno.tops.productlist.ProductListPromotionFragment
import tech.valteno.tops.productlist.ProductListPromotionModule
import tech.valteno.tops.productlist.ProductListSearchModule
import tech.valteno.tops.productlist.ProductListViewModelModule
import tech.valteno.tops.productlist.dialog.AlcoholCmsDialogFragment
import tech.valteno.tops.productlist.dialog.AlcoholCmsDialogViewModelModule
import tech.valteno.tops.productlist.dialog.AlcoholConfirmAgeFragmentDialog
import tech.valteno.tops.scan_barcode.ScanBarcodeFragment
import tech.valteno.tops.scan_barcode.ScanBarcodeModule
import tech.valteno.tops.search_location.SearchLocationFragment
import tech.valteno.tops.search_location.SearchLocationModule
import tech.valteno.tops.search_suggestion.SearchSuggestionFragment
import tech.valteno.tops.search_suggestion.SearchSuggestionModule
import tech.valteno.tops.sort_filter.SortFilterBottomSheetDialogFragment
import tech.valteno.tops.store_change.NewStoreChangeDialogFragment
import tech.valteno.tops.store_change.NewStoreChangeModule
import tech.valteno.tops.store_location.NewStoreLocationModule
import tech.valteno.tops.store_location.StoreLocationFragment
import tech.valteno.tops.t1connect.fragment.TopsT1ConnectResultFragment
import tech.valteno.tops.thankyou.ThankyouFragment
import tech.valteno.tops.v2.home.HomeFragment
import tech.valteno.tops.v2.home.HomeModule
import tech.valteno.tops.wishlist.WishListFragment
import tech.valteno.tops.wishlist.WishListFragmentProvider
import tech.valteno.tops.wishlist.WishListModule

/**
 * The class stays abstract with no method bodies because Dagger only reads the annotations. Adding
 * a fragment means adding one more method here. Each fragment class may be a return type only
 * once, since a second method for the same class would put a duplicate key in the injector map and
 * fail the build.
 */
@Module
abstract class TopsMainFragmentProvider {

    /**
     * The PerFragment scope is attached to the generated subcomponent. A new subcomponent is built
     * for each injection, so a HomeModule binding marked with that scope is created once per
     * injected HomeFragment instance, not once for the app.
     */
    @ContributesAndroidInjector(modules = [HomeModule::class])
    @PerFragment
    abstract fun bindHomeFragment(): HomeFragment

    /**
     * The two product detail modules are installed only inside this subcomponent, so their
     * bindings can be injected here but not into sibling fragments declared in this file.
     * AssistedModule is repeated in most entries because each subcomponent has its own module
     * list.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, ProductDetailViewModelModule::class, ProductDetailModule::class])
    abstract fun bindProductDetailFragment(): ProductDetailFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, CouponApplyModule::class])
    abstract fun bindCouponApplyFragment(): CouponApplyFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, NewCheckoutModule::class])
    abstract fun bindCheckoutFragment(): NewCheckoutFragment

    /**
     * As with product detail, the cart error dialog pairs a view model module with a feature
     * module, and both are local to this dialog's subcomponent.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, NewCartErrorViewModelModule::class, NewCartErrorModule::class])
    abstract fun bindCartErrorDialogFragment(): NewCartErrorDialogFragment

    /**
     * With an empty module list the subcomponent adds no bindings of its own. Every field this
     * fragment injects must therefore already be provided by the enclosing component, or Dagger
     * reports a missing binding at compile time.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [])
    abstract fun bindAddCreditCardFragment(): AddCreditCardFragment

    /**
     * Dagger ignores method names, so the return type CustomWebViewFragment alone decides which
     * fragment this injector serves, whatever the method is called.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [])
    abstract fun bindBaseWebViewFragment(): CustomWebViewFragment

    /**
     * The method name ends in Module, but the return type is MultiPurposeDialogFragment, and that
     * type is the key Dagger registers.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, MultiPurposeDialogViewModelModule::class, MultiPurposeDialogModule::class])
    abstract fun bindMultiPurposeDialogModule(): MultiPurposeDialogFragment

    /**
     * AssistedModule is not listed here. Anything this fragment needs from it resolves only if a
     * parent component already provides it.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [ChangePaymentMethodViewModelModule::class, ChangePaymentMethodModule::class])
    abstract fun bindChangePaymentMethodFragment(): ChangePaymentMethodFragment

    /**
     * The method name bidePhotoViewFragment has no effect on injection; the PhotoViewFragment
     * return type is what Dagger registers.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, PhotoViewViewModelModule::class])
    abstract fun bidePhotoViewFragment(): PhotoViewFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, ReorderItemUpdateDialogViewModelModule::class, ReorderItemUpdateDialogModule::class])
    abstract fun bindReorderItemsForceUpdateDialogFragment(): ReorderItemUpdateDialogFragment


    /**
     * The multi-line module array is equivalent to the single-line form used elsewhere; each class
     * listed becomes a module of this fragment's subcomponent.
     */
    @PerFragment
    @ContributesAndroidInjector(
        modules = [
            AssistedModule::class,
            NewDeliverySlotItemViewModelModule::class,
            NewDeliverySlotItemModule::class
        ]
    )
    abstract fun bindDeliverySlotItemFragment(): NewDeliverySlotItemFragment


    /**
     * The delivery slot screen gets only AssistedModule, unlike its per-slot item fragment above,
     * which also installs item-specific modules.
     */
    @PerFragment
    @ContributesAndroidInjector(
        modules = [
            AssistedModule::class
        ]
    )
    abstract fun bindDeliverySlotFragment(): NewDeliverySlotFragment


    /**
     * The empty-slot fragment gets the same single-module setup as the delivery slot screen but
     * its own subcomponent, so scoped objects are not shared between the two.
     */
    @PerFragment
    @ContributesAndroidInjector(
        modules = [
            AssistedModule::class
        ]
    )
    abstract fun bindDeliverySlotEmptyFragment(): DeliveryTimeSlotEmptyFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, MyAccountModule::class])
    abstract fun bindMyAccountFragment(): MyAccountFragment

    /**
     * WishListFragmentProvider is installed as a module inside this subcomponent. Whatever it
     * declares therefore lives beneath the wish list fragment's scope rather than beside the
     * entries in this file.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, WishListModule::class, WishListFragmentProvider::class])
    abstract fun bindWishListFragment(): WishListFragment

    /**
     * The trailing comma after NewCartModule is allowed by Kotlin and adds no entry.
     */
    @PerFragment
    @ContributesAndroidInjector(
        modules = [
            AssistedModule::class,
            NewCartModule::class,
        ]
    )
    abstract fun bindCartFragment() : NewCartFragment

    /**
     * The loading fragment takes only AssistedModule; any other dependency must come from the
     * enclosing component.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindLoadingFragment(): LoadingFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindEditAccountFragment(): EditAccountFragment

    /**
     * The search, promotion and plain product list screens all install ProductListViewModelModule
     * and ProductListChildFragmentProvider. Each gets its own subcomponent, so a
     * PerFragment-scoped object from those shared modules is created separately for each screen.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [ProductListSearchModule::class,ProductListViewModelModule::class, ProductListChildFragmentProvider::class, AssistedModule::class])
    abstract fun bindProductListSearchFragment(): ProductListBySearchFragment


    /**
     * The two coupon bottom sheets below each pair AssistedModule with their own module, keeping
     * coupon-at-store and coupon-detail bindings apart.
     */
    @PerFragment
    @ContributesAndroidInjector(
        modules = [
            AssistedModule::class,
            CouponAtStoreModule::class
        ]
    )
    abstract fun bindCouponAtStoreBottomSheetDialogFragment(): CouponAtStoreBottomSheetDialogFragment

    @PerFragment
    @ContributesAndroidInjector(
        modules = [
            AssistedModule::class,
            CouponDetailModule::class
        ]
    )
    abstract fun bindCouponDetailBottomSheetDialogFragment(): CouponDetailBottomSheetDialogFragment

    /**
     * Unlike ProductListFragment below, this promotion variant also installs AssistedModule.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, ProductListPromotionModule::class, ProductListViewModelModule::class, ProductListChildFragmentProvider::class])
    abstract fun bindProductListPromotionFragment(): ProductListPromotionFragment

    /**
     * Annotation order does not matter. Here ContributesAndroidInjector precedes PerFragment, but
     * the result is the same as the reverse order used above. This entry does not install
     * AssistedModule.
     */
    @ContributesAndroidInjector(modules = [ProductListModule::class, ProductListViewModelModule::class, ProductListChildFragmentProvider::class])
    @PerFragment
    abstract fun bindProductListFragment(): ProductListFragment

    /**
     * FragmentTemplate is injected with no modules of its own, relying entirely on the enclosing
     * component.
     */
    @ContributesAndroidInjector(modules = [])
    @PerFragment
    abstract fun bindFragmentTemplate(): FragmentTemplate

    @ContributesAndroidInjector(modules = [AssistedModule::class])
    @PerFragment
    abstract fun bindAddressBillingFragment(): AddressBillingFragment

    /**
     * The method name says contact us, but the registered type is ChatInfoFragment.
     */
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    @PerFragment
    abstract fun bindContactUsFragment(): ChatInfoFragment

    /**
     * Order history and order detail below use separate modules, so the detail screen cannot
     * inject bindings that exist only in OrderHistoryModule.
     */
    @ContributesAndroidInjector(modules = [AssistedModule::class, OrderHistoryModule::class])
    @PerFragment
    abstract fun bindOrderHistoryFragment(): OrderHistoryFragment

    @ContributesAndroidInjector(modules = [AssistedModule::class, AddressModule::class])
    @PerFragment
    abstract fun bindAddressFragment(): AddressFormFragment

    @ContributesAndroidInjector(modules = [AssistedModule::class, PrimeFaqModule::class])
    @PerFragment
    abstract fun bindPrimeFaqFragment(): PrimeFaqFragment


    /**
     * OrderDetailFragment is registered by a method named bindOrderHistoryDetailFragment. The
     * return type, not the name, is what matters.
     */
    @ContributesAndroidInjector(modules = [AssistedModule::class, OrderDetailViewModelModule::class, OrderDetailModule::class])
    @PerFragment
    abstract fun bindOrderHistoryDetailFragment(): OrderDetailFragment

    @ContributesAndroidInjector(modules = [AssistedModule::class, OrderResultDialogModule::class])
    @PerFragment
    abstract fun bindOrderResultDialogFragment() : OrderResultDialogFragment

    @ContributesAndroidInjector(modules = [AssistedModule::class])
    @PerFragment
    abstract fun bindThankyouFragment() : ThankyouFragment


    @ContributesAndroidInjector(modules = [AssistedModule::class])
    @PerFragment
    abstract fun bindPaymentFragment() : PaymentFragment

    @ContributesAndroidInjector(modules = [AssistedModule::class])
    @PerFragment
    abstract fun bindTopsT1ConnectResultFragment() : TopsT1ConnectResultFragment

    /**
     * The alcohol age confirmation dialog gets only AssistedModule. The CMS dialog below adds its
     * own view model module.
     */
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    @PerFragment
    abstract fun bindAlcoholConfirmAgeDialog() : AlcoholConfirmAgeFragmentDialog

    @ContributesAndroidInjector(modules = [AssistedModule::class, AlcoholCmsDialogViewModelModule::class])
    @PerFragment
    abstract fun bindAlcoholCmsDialog() : AlcoholCmsDialogFragment


    /**
     * This checkout payment method entry omits AssistedModule, like the change payment method
     * entry above. Bindings from it reach these fragments only through a parent component.
     */
    @ContributesAndroidInjector(modules = [CheckoutPaymentMethodModule::class, CheckoutPaymentMethodViewModelModule::class])
    @PerFragment
    abstract fun bindCheckoutPaymentMethodFragment(): CheckoutPaymentMethodFragment


    @ContributesAndroidInjector(modules = [AssistedModule::class, ScanBarcodeModule::class])
    @PerFragment
    abstract fun bindScanBarcodeFragment(): ScanBarcodeFragment


    @ContributesAndroidInjector(modules = [AssistedModule::class])
    @PerFragment
    abstract fun bindOnBoardingFragment(): OnBoardingFragment


    /**
     * The maintenance screen installs no modules, so it can inject only what the enclosing
     * component provides.
     */
    @ContributesAndroidInjector(modules = [])
    @PerFragment
    abstract fun bindMaintenanceFragment(): MaintenanceFragment

    @ContributesAndroidInjector(modules = [AssistedModule::class, MyOrderHistoryModule::class])
    @PerFragment
    abstract fun bindMyOrderHistoryFragment(): MyOrderHistoryFragment


    /**
     * This navigator fragment installs the same MyOrderHistoryModule as MyOrderHistoryFragment.
     * Each still receives its own subcomponent and its own scoped instances.
     */
    @ContributesAndroidInjector(modules = [AssistedModule::class, MyOrderHistoryModule::class])
    @PerFragment
    abstract fun bindOrderHistoryNavigatorFragment(): OrderHistoryNavigatorFragment

    /**
     * The sort and filter bottom sheet has no modules, so its injected fields must be satisfiable
     * from the enclosing component.
     */
    @ContributesAndroidInjector(modules = [])
    @PerFragment
    abstract fun bindSortFilterBottomSheetDialogFragment() : SortFilterBottomSheetDialogFragment

    /**
     * InstantSearchFragmentProvider is nested inside this fragment's subcomponent, so its
     * declarations sit under the instant search scope.
     */
    @ContributesAndroidInjector(modules = [InstantSearchModule::class, InstantSearchFragmentProvider::class, AssistedModule::class])
    @PerFragment
    abstract fun bindInstantSearchFragment() : InstantSearchFragment


    @ContributesAndroidInjector(modules = [AssistedModule::class, NewCouponFragmentModule::class, NewCouponFragmentProvider::class])
    @PerFragment
    abstract fun bindCouponFragment() : NewCouponFragment

    /**
     * The cart force-update dialog installs NewStoreChangeModule, the same module as the store
     * change dialog below. Each dialog gets a separate subcomponent built from it.
     */
    @ContributesAndroidInjector(modules = [AssistedModule::class, NewStoreChangeModule::class])
    @PerFragment
    abstract fun bindNewCartForceUpdateDialogFragment(): NewCartForceUpdateDialogFragment


    @ContributesAndroidInjector(modules = [AssistedModule::class, NewStoreChangeModule::class])
    @PerFragment
    abstract fun bindStoreChangeFragment(): NewStoreChangeDialogFragment

    /**
     * PrimeRemoveModule backs both the remove fragment and the remove dialog. Scoped objects are
     * created per subcomponent, so the two do not share instances through this module.
     */
    @ContributesAndroidInjector(modules = [AssistedModule::class, PrimeRemoveModule::class])
    @PerFragment
    abstract fun bindPrimeRemoveFragment(): PrimeRemoveFragment

    @ContributesAndroidInjector(modules = [AssistedModule::class, PrimeRemoveModule::class])
    @PerFragment
    abstract fun bindPrimeRemoveDialogFragment(): PrimeRemoveDialogFragment

    /**
     * PrimeMembershipDetailModule is installed here and in the payment-updated and
     * turn-off-renewal dialogs. Each of the three gets its own copy of any PerFragment-scoped
     * binding.
     */
    @ContributesAndroidInjector(modules = [AssistedModule::class, PrimeMembershipDetailModule::class])
    @PerFragment
    abstract fun bindPrimeMembershipDetailFragment(): PrimeMembershipDetailFragment

    @ContributesAndroidInjector(modules = [AssistedModule::class, PrimeMembershipDetailModule::class])
    @PerFragment
    abstract fun bindPrimePaymentUpdatedDialogFragment(): PrimePaymentUpdatedDialogFragment

    @ContributesAndroidInjector(modules = [AssistedModule::class, PrimeSubscriptionCancelModule::class])
    @PerFragment
    abstract fun bindPrimeSubscriptionCancelFragment(): PrimeSubscriptionCancelFragment

    @ContributesAndroidInjector(modules = [AssistedModule::class, PrimeMembershipDetailModule::class])
    @PerFragment
    abstract fun bindPrimeTurnOffRenewalDialogFragment(): PrimeTurnOffRenewalDialogFragment

    /**
     * The membership-cancelled dialog installs only AssistedModule, unlike the other prime
     * dialogs, which add a prime module.
     */
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    @PerFragment
    abstract fun bindPrimeMembershipCancelledDialogFragment(): PrimeMembershipCancelledDialogFragment

    @ContributesAndroidInjector(modules = [AssistedModule::class, PrimeDetailModule::class])
    @PerFragment
    abstract fun bindPrimeDetailFragment(): PrimeDetailFragment

    /**
     * The scope annotation placed after the multi-line ContributesAndroidInjector block still
     * applies to this method.
     */
    @ContributesAndroidInjector(
        modules = [
            AssistedModule::class,
            ShippingMethodModule::class
        ]
    )
    @PerFragment
    abstract fun bindShippingMethodFragment(): ShippingMethodFragment

    @ContributesAndroidInjector(
        modules = [
            AssistedModule::class,
            T1InformationModule::class
        ]
    )
    @PerFragment
    abstract fun bindT1InformationFragment(): T1InformationFragment

    /**
     * The trailing comma after AddressBookViewModelModule is allowed by Kotlin and does not add a
     * module.
     */
    @ContributesAndroidInjector(
        modules = [
            AssistedModule::class,
            AddressBookModule::class,
            AddressBookViewModelModule::class,
        ]
    )
    @PerFragment
    abstract fun bindAddressBookFragment(): AddressBookFragment

    /**
     * The pickup store entry omits AssistedModule. It takes its feature module from the
     * pickup_store package and its view model module from the delivery_slot package.
     */
    @ContributesAndroidInjector(
        modules = [
            PickupStoreModule::class,
            PickupStoreViewModelModule::class
        ]
    )
    @PerFragment
    abstract fun bindPickupStoreFragment(): PickupStoreFragment

    @ContributesAndroidInjector(
        modules = [
            AssistedModule::class,
            NewStoreLocationModule::class
        ]
    )
    @PerFragment
    abstract fun bindStoreLocationFragment(): StoreLocationFragment

    /**
     * The reset password screen installs a view model module but no separate feature module.
     */
    @ContributesAndroidInjector(modules = [AssistedModule::class, ResetPasswordViewModelModule::class])
    @PerFragment
    abstract fun bindResetPasswordFragment(): ResetPasswordFragment

    /**
     * The misspelled method name does not matter to Dagger. ConsentBottomSheetFragment is
     * registered with only its view model module and no AssistedModule.
     */
    @ContributesAndroidInjector(modules = [ConsentViewModelModule::class])
    @PerFragment
    abstract fun bindConsentBottomSheetFeagment(): ConsentBottomSheetFragment

    @ContributesAndroidInjector(
        modules = [
            AssistedModule::class,
            MenuModule::class
        ]
    )
    @PerFragment
    abstract fun bindMenuFragment(): MenuFragment

    /**
     * The blank line inside the module array has no effect; the array still holds two modules.
     */
    @ContributesAndroidInjector(
        modules = [

            AssistedModule::class,
            SearchLocationModule::class
        ]
    )
    @PerFragment
    abstract fun bindSearchLocationFragment(): SearchLocationFragment

    /**
     * The debug info screen is registered like any other fragment here. Nothing in this file
     * limits which builds include it.
     */
    @ContributesAndroidInjector(
        modules = [

            AssistedModule::class,
            DebugInfoModule::class
        ]
    )
    @PerFragment
    abstract fun bindDebugInfoFragment(): DebugInfoFragment

    /**
     * The delivery bar method fragment pairs AssistedModule with its own module in a separate
     * subcomponent from the delivery slot entries.
     */
    @ContributesAndroidInjector(
        modules = [

            AssistedModule::class,
            DeliveryBarMethodModule::class
        ]
    )
    @PerFragment
    abstract fun bindDeliveryBarMethodFragment(): DeliveryBarMethodFragment

    @ContributesAndroidInjector(
        modules = [

            AssistedModule::class,
            SearchSuggestionModule::class
        ]
    )
    /**
     * Search suggestions get their own subcomponent, apart from instant search and product list
     * search, so none of those screens' modules are visible here.
     */
    @PerFragment
    abstract fun bindSearchSuggestionFragment(): SearchSuggestionFragment
}
