/*
 * Registers the app's ViewModels with Dagger so that they can be looked up by class. One binding
 * exposes ViewModelProviderFactory as androidx's ViewModelProvider.Factory. Every other abstract
 * method adds one entry to a multibound map, keyed by the class named in its ViewModelKey
 * annotation. All but the last entry put a ViewModel subclass into a map of ViewModel values; the
 * last puts NewLauncherViewModel.Factory into a separate map of ViewModelChildAssistedFactory
 * values. Dagger reads these declarations at compile time and generates the wiring, so none of the
 * methods is ever invoked at runtime.
 */
package tech.valteno.tops.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import tech.valteno.tops.MainCallbackViewModel
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.account.MyAccountViewModel
import tech.valteno.tops.address.viewmodel.AddressViewModel
import tech.valteno.tops.address.viewmodel.PinMapAddressViewModel
import tech.valteno.tops.authentication.AuthenticationViewModel
import tech.valteno.tops.auto_search_suggestion.viewmodel.AutoSuggestionSearchViewModel
import tech.valteno.tops.base.interfaces.ViewModelChildAssistedFactory
import tech.valteno.tops.cart.NewCartViewModel
import tech.valteno.tops.chat_info.ChatInfoViewModel
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.checkout.section.delivery_slot.NewDeliverySlotViewModel
import tech.valteno.tops.creditcard.CreditCardViewModel
import tech.valteno.tops.delivery_bar.DeliveryBarViewModel
import tech.valteno.tops.delivery_method.viewmodel.DeliveryMethodViewModel
import tech.valteno.tops.di.factory.ViewModelProviderFactory
import tech.valteno.tops.di.qualifier.ViewModelKey
import tech.valteno.tops.instantsearch.InstantSearchViewModel
import tech.valteno.tops.launcher.NewLauncherViewModel
import tech.valteno.tops.maintenance.MaintenanceViewModel
import tech.valteno.tops.menu.MenuViewModel
import tech.valteno.tops.my_order_history.MyOrderHistoryViewModel
import tech.valteno.tops.on_boarding.OnBoardingViewModel
import tech.valteno.tops.order_history.OrderHistoryViewModel
import tech.valteno.tops.payment.PaymentViewModel
import tech.valteno.tops.presentation.account.viewmodel.LoggedInDevicesViewModel
import tech.valteno.tops.presentation.account.viewmodel.ProfileViewModel
import tech.valteno.tops.presentation.account.viewmodel.ValidateViewModel
import tech.valteno.tops.presentation.login.viewmodel.NewLoginViewModel
import tech.valteno.tops.presentation.login.viewmodel.RegistrationViewModel
import tech.valteno.tops.presentation.login.viewmodel.SocialLoginViewModel
import tech.valteno.tops.prime.fragment.cancel.PrimeSubscriptionCancelViewModel
import tech.valteno.tops.prime.fragment.detail.PrimeDetailViewModel
import tech.valteno.tops.prime.fragment.faq.PrimeFaqViewModel
import tech.valteno.tops.prime.fragment.membership.PrimeMembershipDetailViewModel
import tech.valteno.tops.prime.fragment.remove.PrimeRemoveViewModel
import tech.valteno.tops.product_search.viewmodel.PopularSearchViewModel
import tech.valteno.tops.product_search.viewmodel.TrendingSearchViewModel
import tech.valteno.tops.scan_barcode.ScanBarcodeViewModel
import tech.valteno.tops.search_suggestion.SearchSuggestionViewModel
import tech.valteno.tops.sort_filter.viewmodel.SortFilterViewModel
import tech.valteno.tops.store_change.NewStoreChangeViewModel
import tech.valteno.tops.store_location.StoreLocationViewModel
import tech.valteno.tops.t1connect.TopsT1ConnectResultViewModel
import tech.valteno.tops.v2.home.HomeViewModel
import tech.valteno.tops.wishlist.WishListViewModel

/**
 * The methods have no callers in Kotlin code because Dagger uses them only as declarations, which
 * is why the unused warning is suppressed.
 */
@Suppress("unused")
@Module
abstract class ViewModelFactoryModule {
    /**
     * Anything that injects the androidx ViewModelProvider.Factory interface receives a
     * ViewModelProviderFactory. Because this is Binds rather than Provides, Dagger must be able to
     * build ViewModelProviderFactory itself, for example through an injectable constructor.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelProviderFactory): ViewModelProvider.Factory

    /**
     * Each binding of this shape hands Dagger the parameter type and stores the resulting instance
     * as a map value under the ViewModelKey class. The parameter class must be constructible by
     * Dagger, or the build fails. To register a new ViewModel, add another method of exactly this
     * form.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainCallbackViewModel::class)
    abstract fun mainCallbackViewModel(viewModel: MainCallbackViewModel): ViewModel

    /**
     * Map keys must be unique within one map. Binding the same class twice under ViewModelKey
     * makes Dagger reject the graph at compile time, so check existing entries before adding one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewCartViewModel::class)
    abstract fun newCartViewModel(viewModel: NewCartViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ValidateViewModel::class)
    abstract fun validateViewModel(viewModel: ValidateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewDeliverySlotViewModel::class)
    abstract fun newDeliverySlotViewModel(viewModel: NewDeliverySlotViewModel): ViewModel

    /**
     * Dagger ignores method names in this module. This entry is filed under AddressViewModel
     * because of its key and parameter, whatever the method is called.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddressViewModel::class)
    abstract fun newAddressViewModel(viewModel: AddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun profileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewCheckoutViewModel::class)
    abstract fun newCheckoutviewModel(viewModel: NewCheckoutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentViewModel::class)
    abstract fun paymentViewModel(viewModel: PaymentViewModel): ViewModel

    /**
     * Declaration order carries no meaning here. Entries are looked up by key, so new bindings can
     * go anywhere in the class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StoreLocationViewModel::class)
    abstract fun storeLocationViewModel(viewModel: StoreLocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnBoardingViewModel::class)
    abstract fun onBoardingViewModel(viewModel: OnBoardingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryMethodViewModel::class)
    abstract fun deliveryMethodViewModel(viewModel: DeliveryMethodViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyAccountViewModel::class)
    abstract fun myAccountViewModel(viewModel: MyAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrimeDetailViewModel::class)
    abstract fun primeDetailViewModel(viewModel: PrimeDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrimeMembershipDetailViewModel::class)
    abstract fun primeMembershipDetailViewModel(viewModel: PrimeMembershipDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrimeFaqViewModel::class)
    abstract fun primeFaqViewModel(viewModel: PrimeFaqViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrimeSubscriptionCancelViewModel::class)
    abstract fun primeSubscriptionCancelViewModel(viewModel: PrimeSubscriptionCancelViewModel): ViewModel

    /**
     * The key class and the parameter type should name the same class. The key is what a lookup by
     * class matches, while the parameter decides which instance is stored.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewLoginViewModel::class)
    abstract fun newLoginViewModel(viewModel: NewLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WishListViewModel::class)
    abstract fun wishListViewModel(viewModel: WishListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrimeRemoveViewModel::class)
    abstract fun primeRemoveViewModel(viewModel: PrimeRemoveViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewStoreChangeViewModel::class)
    abstract fun newStoreChangeViewModel(viewModel: NewStoreChangeViewModel): ViewModel

    /**
     * Dagger can also supply this map with Provider values. In that form, a ViewModel is only
     * constructed when its provider is asked for it, rather than every registered ViewModel being
     * built up front.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PinMapAddressViewModel::class)
    abstract fun pinMapAddressViewModel(viewModel: PinMapAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AutoSuggestionSearchViewModel::class)
    abstract fun autoSuggestionSearchViewModel(viewModel: AutoSuggestionSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SortFilterViewModel::class)
    abstract fun sortFilterViewModel(viewModel: SortFilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SocialLoginViewModel::class)
    abstract fun socialLoginViewModel(viewModel: SocialLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegistrationViewModel::class)
    abstract fun registrationViewModel(viewModel: RegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScanBarcodeViewModel::class)
    abstract fun scanBarcodeViewModel(viewModel: ScanBarcodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PopularSearchViewModel::class)
    abstract fun popularSearchViewModel(viewModel: PopularSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun mainViewModel(viewModel: MainViewModel): ViewModel

    /**
     * Here again the method name differs from the bound class, but the map entry is keyed by
     * MaintenanceViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MaintenanceViewModel::class)
    abstract fun onMaintenanceViewModel(viewModel: MaintenanceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryBarViewModel::class)
    abstract fun deliveryBarViewModel(viewModel: DeliveryBarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreditCardViewModel::class)
    abstract fun creditCardViewModel(viewModel: CreditCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderHistoryViewModel::class)
    abstract fun orderHistoryViewModel(viewModel: OrderHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    abstract fun menuViewModel(viewModel: MenuViewModel): ViewModel

    /**
     * Binds adds no scope of its own. Whether one instance is reused or a new one is built per
     * request depends on how LoggedInDevicesViewModel itself is declared.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoggedInDevicesViewModel::class)
    abstract fun loggedInDevicesViewModel(viewModel: LoggedInDevicesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuthenticationViewModel::class)
    abstract fun authenticationViewModel(viewModel: AuthenticationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopsT1ConnectResultViewModel::class)
    abstract fun topsT1ConnectResultViewModel(viewModel: TopsT1ConnectResultViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatInfoViewModel::class)
    abstract fun chatInfoViewModel(viewModel: ChatInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyOrderHistoryViewModel::class)
    abstract fun myOrderHistoryViewModel(viewModel: MyOrderHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchSuggestionViewModel::class)
    abstract fun searchSuggestionViewModel(viewModel: SearchSuggestionViewModel): ViewModel

    /**
     * The entry is keyed by TrendingSearchViewModel. The method name plays no part in lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TrendingSearchViewModel::class)
    abstract fun trendingProductViewModel(viewModel: TrendingSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InstantSearchViewModel::class)
    abstract fun instantSearchViewModel(viewModel: InstantSearchViewModel): ViewModel

    /**
     * This is the last entry in the ViewModel-valued map. Classes reached through a child factory,
     * like the one below, do not appear in this map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun homeViewModel(viewModel: HomeViewModel): ViewModel

    /**
     * This binding stores the nested Factory rather than the ViewModel, and its value type is
     * ViewModelChildAssistedFactory<out ViewModel>. Dagger therefore places it in a separate map
     * from the ViewModel entries above, still keyed by NewLauncherViewModel's class. A lookup for
     * NewLauncherViewModel in the ViewModel map finds nothing; code needing it must go through
     * this factory map. NewLauncherViewModel.Factory must be a type Dagger can supply.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewLauncherViewModel::class)
    abstract fun newLauncherChildFactory(factory: NewLauncherViewModel.Factory): ViewModelChildAssistedFactory<out ViewModel>
}
