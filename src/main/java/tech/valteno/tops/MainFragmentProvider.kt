/*
 * Sets up Dagger's dagger.android extension so that each fragment or dialog type listed below gets
 * its own generated subcomponent, which lets that screen receive field injection when the
 * dispatching injector is asked to inject it. The annotation processor reads every abstract method
 * at compile time and never calls it. The return type picks the fragment class, the modules array
 * lists what is installed in that fragment's own subcomponent, and @PerFragment scopes that
 * subcomponent. Each generated factory goes into a map keyed by the fragment class, and the
 * dispatching injector looks in that map at injection time. The subcomponents are children of
 * whichever component installs this module, so they see that parent's bindings as well as their
 * own modules.
 */
package tech.valteno.tops

import com.valteno.department.authentication.sdk.presentation.ui.fragment.CTOLoginDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

import tech.valteno.tops.account.CloseAccountFragment
import tech.valteno.tops.account.MyAccountFragment
import tech.valteno.tops.account.MyAccountModule
import tech.valteno.tops.address.AddressBillingFragment
import tech.valteno.tops.address.AddressFormFragment
import tech.valteno.tops.address.AddressModule
import tech.valteno.tops.address.AddressSearchFragment
import tech.valteno.tops.address.LocationRequiredBottomSheetDialogFragment
import tech.valteno.tops.address.NearestStoreNotFoundBottomSheetDialogFragment
import tech.valteno.tops.address.PinMapAddressFragment
import tech.valteno.tops.address.viewmodel.AddressSearchViewModelModule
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
import tech.valteno.tops.checkout.dialog.T1PointRedemptionBottomSheetDialogFragment
import tech.valteno.tops.checkout.section.add_creditcard.AddCreditCardFragment
import tech.valteno.tops.checkout.section.address_book.AddressBookFragment
import tech.valteno.tops.checkout.section.address_book.AddressBookModule
import tech.valteno.tops.checkout.section.address_book.AddressBookViewModelModule
import tech.valteno.tops.checkout.section.address_book.AddressUpdatedResultDialogFragment
import tech.valteno.tops.checkout.section.coupon_apply.CouponApplyFragment
import tech.valteno.tops.checkout.section.coupon_apply.CouponApplyModule
import tech.valteno.tops.checkout.section.delivery_slot.DeliverySlotExpressFragment
import tech.valteno.tops.checkout.section.delivery_slot.NewDeliverySlotFragment
import tech.valteno.tops.checkout.section.delivery_slot.PickupStoreFragment
import tech.valteno.tops.checkout.section.delivery_slot.PickupStoreViewModelModule
import tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemFragment
import tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemModule
import tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemViewModelModule
import tech.valteno.tops.checkout.section.pickup_store.PickupStoreModule
import tech.valteno.tops.checkout.section.shipping_method.SelectExpressStoreFragment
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
import tech.valteno.tops.delivery_method.DeliveryMethodBottomSheetFragment
import tech.valteno.tops.delivery_method.SelectAddressBottomSheetFragment
import tech.valteno.tops.delivery_method.SelectExpressStoreBottomSheetFragment
import tech.valteno.tops.delivery_method.SelectPickUpBottomSheetFragment
import tech.valteno.tops.delivery_method.StoreDetailBottomSheetFragment
import tech.valteno.tops.delivery_method.viewmodel.StoreListViewModelModule
import tech.valteno.tops.detail.ProductDetailFragment
import tech.valteno.tops.detail.ProductDetailModule
import tech.valteno.tops.detail.ProductDetailViewModelModule
import tech.valteno.tops.di.AssistedModule
import tech.valteno.tops.di.PlacesModule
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
import tech.valteno.tops.presentation.account.screen.LoggedInDevicesFragment
import tech.valteno.tops.presentation.account.screen.ProfilePreferenceFragment
import tech.valteno.tops.presentation.login.di.ManagerModule
import tech.valteno.tops.presentation.login.screen.NewLoginDialogFragment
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
import tech.valteno.tops.t1RedeemOTP.T1RedeemOTPFragment
import tech.valteno.tops.t1RedeemOTP.T1RedeemResendOTPFragment
import tech.valteno.tops.t1connect.fragment.TopsT1ConnectResultFragment
import tech.valteno.tops.thankyou.ThankyouFragment
import tech.valteno.tops.v2.home.HomeFragment
import tech.valteno.tops.v2.home.HomeModule
import tech.valteno.tops.v2.home.SubHomeFragment
import tech.valteno.tops.v2.home.model.CampaignTermsAndConditionBottomSheetDialog
import tech.valteno.tops.v2.home.model.CouponTermsAndConditionBottomSheetDialog
import tech.valteno.tops.wishlist.WishListFragment
import tech.valteno.tops.wishlist.WishListFragmentProvider
import tech.valteno.tops.wishlist.WishListModule

@Module
abstract class MainFragmentProvider {
    /**
     * The return type is the key. The generated injector is registered under
     * SelectExpressStoreFragment's class, and lookup uses the exact runtime class of the instance
     * being injected. A subclass of this fragment therefore gets nothing from this entry and needs
     * its own method. StoreListViewModelModule is installed only inside the subcomponent created
     * for this fragment.
     */
    @ContributesAndroidInjector(modules = [StoreListViewModelModule::class])
    @PerFragment
    abstract fun bindSelectExpressStoreFragment(): SelectExpressStoreFragment

    @ContributesAndroidInjector(modules = [StoreListViewModelModule::class])
    @PerFragment
    abstract fun bindSelectExpressStoreBottomSheetFragment(): SelectExpressStoreBottomSheetFragment

    /**
     * Swapping the order of the two annotations makes no difference. What scopes the generated
     * subcomponent is the scope annotation being on the contributing method.
     */
    @ContributesAndroidInjector(modules = [StoreListViewModelModule::class])
    @PerFragment
    abstract fun bindStoreDetailBottomSheetFragment(): StoreDetailBottomSheetFragment

    /**
     * The generated code never uses the method name. Renaming it changes nothing at injection
     * time, but changing the return type moves the map entry to another fragment class.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindContactUsFragment(): ChatInfoFragment

    /**
     * AssistedModule appears in most entries here, and each listing puts its bindings inside that
     * fragment's own subcomponent rather than in the shared parent.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindPaymentFragment(): PaymentFragment

    /**
     * An empty modules array still produces a subcomponent. Its graph holds only the
     * AddCreditCardFragment instance and what the parent exposes, so every injected field of the
     * fragment must be satisfiable from the parent, or compilation fails.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [])
    abstract fun bindAddCreditCardFragment(): AddCreditCardFragment

    /**
     * Bindings from both listed modules and from the parent are merged into one graph. If two of
     * these modules bind the same key, Dagger reports a duplicate binding at compile time. The
     * order of modules in the array has no effect.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, NewStoreLocationModule::class])
    abstract fun bindStoreLocationFragment(): StoreLocationFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, MyOrderHistoryModule::class])
    abstract fun bindOrderHistoryNavigatorFragment(): OrderHistoryNavigatorFragment

    /**
     * dagger.android builds a new subcomponent on every inject call. After this fragment is
     * recreated, for example on a configuration change, its scoped view-model bindings are new
     * instances, not the ones the previous fragment object saw.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, ResetPasswordViewModelModule::class])
    abstract fun bindResetPasswordFragment(): ResetPasswordFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, MyOrderHistoryModule::class])
    abstract fun bindMyOrderHistoryFragment(): MyOrderHistoryFragment

    /**
     * CustomWebViewFragment has no modules of its own, so it relies entirely on parent bindings.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [])
    abstract fun bindBaseWebViewFragment(): CustomWebViewFragment

    /**
     * The contributed type may live outside this app's package. The processor only needs a
     * concrete class that is visible here. The dialog is keyed by CTOLoginDialogFragment's class
     * like any local fragment.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, ManagerModule::class])
    abstract fun bindLoginCTODialogFragment(): CTOLoginDialogFragment

    /**
     * ManagerModule is also installed for the CTO login dialog, each time in a separate
     * subcomponent, so the two login dialogs get separate scoped manager instances.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, ManagerModule::class])
    abstract fun bindLoginNewLoginDialogFragment(): NewLoginDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, CouponAtStoreModule::class])
    abstract fun bindCouponAtStoreBottomSheetDialogFragment(): CouponAtStoreBottomSheetDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindLoadingFragment(): LoadingFragment

    /**
     * PlacesModule is listed only for this fragment. Its bindings cannot be reached from any other
     * fragment here unless the parent component provides them too.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, AddressSearchViewModelModule::class, PlacesModule::class])
    abstract fun bindAddressSearchFragment(): AddressSearchFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindAddressBillingFragment(): AddressBillingFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, AddressModule::class])
    abstract fun bindAddressFormFragment(): AddressFormFragment

    /**
     * Three modules and the parent feed one graph. A key bound in more than one of them fails the
     * build.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, AddressBookModule::class, AddressBookViewModelModule::class])
    abstract fun bindAddressBookFragment(): AddressBookFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindAddressUpdatedResultDialogFragment(): AddressUpdatedResultDialogFragment

    /**
     * No AssistedModule here, so this graph consists only of the two payment-method modules plus
     * the parent's bindings.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [CheckoutPaymentMethodModule::class, CheckoutPaymentMethodViewModelModule::class])
    abstract fun bindCheckoutPaymentMethodFragment(): CheckoutPaymentMethodFragment

    /**
     * Like the checkout payment-method entry, this one omits AssistedModule and pairs a screen
     * module with a view-model module.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [ChangePaymentMethodModule::class, ChangePaymentMethodViewModelModule::class])
    abstract fun bindChangePaymentMethodFragment(): ChangePaymentMethodFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, NewCartErrorModule::class, NewCartErrorViewModelModule::class])
    abstract fun bindCartErrorDialogFragment(): NewCartErrorDialogFragment

    /**
     * NewStoreChangeModule is also installed for NewStoreChangeDialogFragment. The two dialogs get
     * independent scoped instances from it.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, NewStoreChangeModule::class])
    abstract fun bindNewCartForceUpdateDialogFragment(): NewCartForceUpdateDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, NewStoreChangeModule::class])
    abstract fun bindStoreChangeFragment(): NewStoreChangeDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, CouponApplyModule::class])
    abstract fun bindCouponApplyFragment(): CouponApplyFragment

    /**
     * The cart fragment's injected fields are resolved against NewCartModule, AssistedModule and
     * the parent. Any field missing from all three is a compile-time error.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, NewCartModule::class])
    abstract fun bindCartFragment(): NewCartFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [PickupStoreModule::class, PickupStoreViewModelModule::class])
    abstract fun bindPickupStoreFragment(): PickupStoreFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, DeliveryBarMethodModule::class])
    abstract fun bindDeliveryBarMethodFragment(): DeliveryBarMethodFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindDeliverySlotFragment(): NewDeliverySlotFragment

    /**
     * This has an empty modules array, so only parent bindings and the fragment instance are
     * available.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [])
    abstract fun bindDeliveryMethodBottomSheetFragment(): DeliveryMethodBottomSheetFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [])
    abstract fun bindSelectAddressBottomSheetFragment(): SelectAddressBottomSheetFragment

    /**
     * Listing ShippingMethodModule before AssistedModule, unlike most entries, does not change how
     * bindings are resolved.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [ShippingMethodModule::class, AssistedModule::class])
    abstract fun bindShippingMethodFragment(): ShippingMethodFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, NewCheckoutModule::class])
    abstract fun bindCheckoutFragment(): NewCheckoutFragment

    /**
     * AddressModule is installed here and for the address form, the pin map and the
     * location-required sheet, giving four separate subcomponents with four separate sets of
     * scoped objects.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, AddressModule::class])
    abstract fun bindNearestStoreNotFoundBottomSheetDialogFragment(): NearestStoreNotFoundBottomSheetDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, AddressModule::class])
    abstract fun bindPinMapAddressFragment(): PinMapAddressFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, AddressModule::class])
    abstract fun bindLocationRequiredBottomSheetDialogFragment(): LocationRequiredBottomSheetDialogFragment

    /**
     * This is the fourth fragment that gets StoreListViewModelModule, again in its own
     * subcomponent.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [StoreListViewModelModule::class])
    abstract fun bindSelectPickUpBottomSheetFragment(): SelectPickUpBottomSheetFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, OrderHistoryModule::class])
    abstract fun bindOrderHistoryFragment(): OrderHistoryFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindOnBoardingFragment(): OnBoardingFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [])
    abstract fun bindMaintenanceFragment(): MaintenanceFragment

    /**
     * FragmentTemplate is registered like any other screen and can be injected only because of
     * this entry.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [])
    abstract fun bindFragmentTemplate(): FragmentTemplate

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindCloseAccountFragment(): CloseAccountFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, OrderResultDialogModule::class])
    abstract fun bindOrderResultDialogFragment(): OrderResultDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, MyAccountModule::class])
    abstract fun bindMyAccountFragment(): MyAccountFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, MenuModule::class])
    abstract fun bindMenuFragment(): MenuFragment

    /**
     * InstantSearchFragmentProvider is installed as a module of this fragment's subcomponent. Any
     * contributor methods it declares generate grandchildren of this subcomponent, which see
     * InstantSearchModule's bindings as parent bindings.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, InstantSearchModule::class, InstantSearchFragmentProvider::class])
    abstract fun bindInstantSearchFragment(): InstantSearchFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, SearchSuggestionModule::class])
    abstract fun bindSearchSuggestionFragment(): SearchSuggestionFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, SearchLocationModule::class])
    abstract fun bindSearchLocationFragment(): SearchLocationFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, ScanBarcodeModule::class])
    abstract fun bindScanBarcodeFragment(): ScanBarcodeFragment

    /**
     * The method name mentions order history, but the map key is OrderDetailFragment, the return
     * type.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, OrderDetailModule::class, OrderDetailViewModelModule::class])
    abstract fun bindOrderHistoryDetailFragment(): OrderDetailFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, ProductDetailModule::class, ProductDetailViewModelModule::class])
    abstract fun bindProductDetailFragment(): ProductDetailFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindTopsT1ConnectResultFragment(): TopsT1ConnectResultFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindT1RedeemOTPFragment(): T1RedeemOTPFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, DebugInfoModule::class])
    abstract fun bindDebugInfoFragment(): DebugInfoFragment

    /**
     * ProductListViewModelModule and ProductListChildFragmentProvider are listed for three
     * fragments here. Each fragment receives its own instances of them. Only this entry leaves out
     * AssistedModule.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [ProductListModule::class, ProductListViewModelModule::class, ProductListChildFragmentProvider::class])
    abstract fun bindProductListFragment(): ProductListFragment

    /**
     * Lookup uses the exact class, so ProductListBySearchFragment needs this entry of its own even
     * though it shares modules with the plain product list.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, ProductListSearchModule::class, ProductListViewModelModule::class, ProductListChildFragmentProvider::class])
    abstract fun bindProductListSearchFragment(): ProductListBySearchFragment

    /**
     * This is the third product-list variant with the same view-model and child-provider modules,
     * plus ProductListPromotionModule, which is listed only here.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, ProductListPromotionModule::class, ProductListViewModelModule::class, ProductListChildFragmentProvider::class])
    abstract fun bindProductListPromotionFragment(): ProductListPromotionFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AlcoholCmsDialogViewModelModule::class, AssistedModule::class])
    abstract fun bindAlcoholCmsDialog(): AlcoholCmsDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindAlcoholConfirmAgeDialog(): AlcoholConfirmAgeFragmentDialog

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, ReorderItemUpdateDialogModule::class, ReorderItemUpdateDialogViewModelModule::class])
    abstract fun bindReorderItemsForceUpdateDialogFragment(): ReorderItemUpdateDialogFragment

    /**
     * This has no modules, so the sort and filter sheet relies on parent bindings only.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [])
    abstract fun bindSortFilterBottomSheetDialogFragment(): SortFilterBottomSheetDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, CouponDetailModule::class])
    abstract fun bindCouponDetailBottomSheetDialogFragment(): CouponDetailBottomSheetDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, T1InformationModule::class])
    abstract fun bindT1InformationFragment(): T1InformationFragment

    /**
     * NewDeliverySlotItemModule is shared with the slot item fragment, but only that one also gets
     * NewDeliverySlotItemViewModelModule, so this graph has no bindings from the view-model
     * module.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, NewDeliverySlotItemModule::class])
    abstract fun bindDeliverySlotExpressFragment(): DeliverySlotExpressFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, NewDeliverySlotItemModule::class, NewDeliverySlotItemViewModelModule::class])
    abstract fun bindDeliverySlotItemFragment(): NewDeliverySlotItemFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindDeliverySlotEmptyFragment(): DeliveryTimeSlotEmptyFragment

    /**
     * NewCouponFragmentProvider is installed inside this subcomponent, so whatever it contributes
     * is nested under the coupon fragment's graph.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, NewCouponFragmentModule::class, NewCouponFragmentProvider::class])
    abstract fun bindCouponFragment(): NewCouponFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindEditAccountFragment(): EditAccountFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindProfilePreferenceFragment(): ProfilePreferenceFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindLoggedInDevicesFragment(): LoggedInDevicesFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, PrimeDetailModule::class])
    abstract fun bindPrimeDetailFragment(): PrimeDetailFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, PrimeFaqModule::class])
    abstract fun bindPrimeFaqFragment(): PrimeFaqFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, PrimeMembershipDetailModule::class])
    abstract fun bindPrimeMembershipDetailFragment(): PrimeMembershipDetailFragment

    /**
     * ConsentViewModelModule is the only module listed here, so the consent sheet's graph is that
     * module plus the parent's bindings.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [ConsentViewModelModule::class])
    abstract fun bindConsentBottomSheetFeagment(): ConsentBottomSheetFragment

    /**
     * Despite the method name, the entry is keyed by MultiPurposeDialogFragment, its return type.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, MultiPurposeDialogModule::class, MultiPurposeDialogViewModelModule::class])
    abstract fun bindMultiPurposeDialogModule(): MultiPurposeDialogFragment

    /**
     * HomeModule is also installed for SubHomeFragment. The two fragments have separate
     * subcomponents, and neither gets AssistedModule.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [HomeModule::class])
    abstract fun bindHomeFragment(): HomeFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindTermAndConditionBottomSheetFragment(): CouponTermsAndConditionBottomSheetDialog

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindCampaignTermAndConditionBottomSheetFragment(): CampaignTermsAndConditionBottomSheetDialog

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindT1PointRedemptionBottomSheetDialogFragment(): T1PointRedemptionBottomSheetDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindT1RedeemResendOTPFragment(): T1RedeemResendOTPFragment

    /**
     * This uses the same HomeModule as HomeFragment, but its scoped objects are separate from the
     * home fragment's.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [HomeModule::class])
    abstract fun bindSubHomeFragment(): SubHomeFragment

    /**
     * PrimeMembershipDetailModule is installed here, for the payment-updated dialog, and for the
     * membership detail fragment, giving three independent scoped graphs.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, PrimeMembershipDetailModule::class])
    abstract fun bindPrimeTurnOffRenewalDialogFragment(): PrimeTurnOffRenewalDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, PrimeMembershipDetailModule::class])
    abstract fun bindPrimePaymentUpdatedDialogFragment(): PrimePaymentUpdatedDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindPrimeMembershipCancelledDialogFragment(): PrimeMembershipCancelledDialogFragment

    /**
     * PrimeRemoveModule is also installed for PrimeRemoveDialogFragment, so the remove screen and
     * the remove dialog do not share scoped instances.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, PrimeRemoveModule::class])
    abstract fun bindPrimeRemoveFragment(): PrimeRemoveFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, PrimeRemoveModule::class])
    abstract fun bindPrimeRemoveDialogFragment(): PrimeRemoveDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, PrimeSubscriptionCancelModule::class])
    abstract fun bindPrimeSubscriptionCancelFragment(): PrimeSubscriptionCancelFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class])
    abstract fun bindThankyouFragment(): ThankyouFragment

    /**
     * WishListFragmentProvider is installed in this subcomponent, so anything it binds is visible
     * only here and below.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, WishListModule::class, WishListFragmentProvider::class])
    abstract fun bindWishListFragment(): WishListFragment

    /**
     * The registration is keyed by PhotoViewFragment. The method name plays no part in it.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AssistedModule::class, PhotoViewViewModelModule::class])
    abstract fun bidePhotoViewFragment(): PhotoViewFragment
}
