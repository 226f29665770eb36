/*
 * Maps fourteen view model Factory interfaces to their _AssistedFactory classes through @Binds, so
 * no provider code is written for them. For example, a request for ProductDetailViewModel.Factory
 * is satisfied by ProductDetailViewModel_AssistedFactory, which Dagger must be able to construct
 * on its own. The module is abstract with a private constructor, so it is never instantiated and
 * only its annotated methods matter. Each method name embeds the view model's full package path,
 * which keeps the names unique even when two view models share a simple name.
 */
package tech.valteno.tops.di;

import dagger.Binds;
import dagger.Module;
import tech.valteno.tops.authentication.reset_password.ResetPasswordViewModel;
import tech.valteno.tops.authentication.reset_password.ResetPasswordViewModel_AssistedFactory;
import tech.valteno.tops.cart.dialog.cart_error.NewCartErrorViewModel;
import tech.valteno.tops.cart.dialog.cart_error.NewCartErrorViewModel_AssistedFactory;
import tech.valteno.tops.checkout.section.address_book.AddressBookViewModel;
import tech.valteno.tops.checkout.section.address_book.AddressBookViewModel_AssistedFactory;
import tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemViewModel;
import tech.valteno.tops.checkout.section.delivery_slot.fragment.NewDeliverySlotItemViewModel_AssistedFactory;
import tech.valteno.tops.choice_dialog.MultiPurposeDialogViewModel;
import tech.valteno.tops.choice_dialog.MultiPurposeDialogViewModel_AssistedFactory;
import tech.valteno.tops.coupon.fragment.CouponListViewModel;
import tech.valteno.tops.coupon.fragment.CouponListViewModel_AssistedFactory;
import tech.valteno.tops.detail.ProductDetailViewModel;
import tech.valteno.tops.detail.ProductDetailViewModel_AssistedFactory;
import tech.valteno.tops.launcher.NewLauncherViewModel;
import tech.valteno.tops.launcher.NewLauncherViewModel_AssistedFactory;
import tech.valteno.tops.order_detail.OrderDetailViewModel;
import tech.valteno.tops.order_detail.OrderDetailViewModel_AssistedFactory;
import tech.valteno.tops.order_detail.dialog.ReorderItemUpdateDialogViewModel;
import tech.valteno.tops.order_detail.dialog.ReorderItemUpdateDialogViewModel_AssistedFactory;
import tech.valteno.tops.pdpa.ConsentViewModel;
import tech.valteno.tops.pdpa.ConsentViewModel_AssistedFactory;
import tech.valteno.tops.photo_view.PhotoViewViewModel;
import tech.valteno.tops.photo_view.PhotoViewViewModel_AssistedFactory;
import tech.valteno.tops.productlist.dialog.AlcoholCmsDialogViewModel;
import tech.valteno.tops.productlist.dialog.AlcoholCmsDialogViewModel_AssistedFactory;
import tech.valteno.tops.productlist.fragment.ProductListPageViewModel;
import tech.valteno.tops.productlist.fragment.ProductListPageViewModel_AssistedFactory;

/**
 * Binds each view model's assisted factory interface to its generated implementation, for the
 * components that include AssistedModule.
 */
@Module
public abstract class AssistedInject_AssistedModule {
  private AssistedInject_AssistedModule() {}

  /**
   * The parameter type must be injectable and a subtype of the returned Factory interface, or the
   * component fails to build. Here ResetPasswordViewModel_AssistedFactory must implement
   * ResetPasswordViewModel.Factory.
   */
  @Binds
  abstract ResetPasswordViewModel.Factory bind_tech_valteno_tops_authentication_reset_password_ResetPasswordViewModel(ResetPasswordViewModel_AssistedFactory factory);

  /**
   * Each Factory interface may be bound only once in a component. A second binding of
   * NewCartErrorViewModel.Factory anywhere in the same graph would be reported as a duplicate.
   */
  @Binds
  abstract NewCartErrorViewModel.Factory bind_tech_valteno_tops_cart_dialog_cart_error_NewCartErrorViewModel(NewCartErrorViewModel_AssistedFactory factory);

  @Binds
  abstract AddressBookViewModel.Factory bind_tech_valteno_tops_checkout_section_address_book_AddressBookViewModel(AddressBookViewModel_AssistedFactory factory);

  @Binds
  abstract NewDeliverySlotItemViewModel.Factory bind_tech_valteno_tops_checkout_section_delivery_slot_fragment_NewDeliverySlotItemViewModel(NewDeliverySlotItemViewModel_AssistedFactory factory);

  @Binds
  abstract MultiPurposeDialogViewModel.Factory bind_tech_valteno_tops_choice_dialog_MultiPurposeDialogViewModel(MultiPurposeDialogViewModel_AssistedFactory factory);

  @Binds
  abstract CouponListViewModel.Factory bind_tech_valteno_tops_coupon_fragment_CouponListViewModel(CouponListViewModel_AssistedFactory factory);

  @Binds
  abstract ProductDetailViewModel.Factory bind_tech_valteno_tops_detail_ProductDetailViewModel(ProductDetailViewModel_AssistedFactory factory);

  /**
   * Only the parameter type decides which implementation is injected; the method name is not used
   * for lookup.
   */
  @Binds
  abstract NewLauncherViewModel.Factory bind_tech_valteno_tops_launcher_NewLauncherViewModel(NewLauncherViewModel_AssistedFactory factory);

  @Binds
  abstract OrderDetailViewModel.Factory bind_tech_valteno_tops_order_detail_OrderDetailViewModel(OrderDetailViewModel_AssistedFactory factory);

  @Binds
  abstract ReorderItemUpdateDialogViewModel.Factory bind_tech_valteno_tops_order_detail_dialog_ReorderItemUpdateDialogViewModel(ReorderItemUpdateDialogViewModel_AssistedFactory factory);

  @Binds
  abstract ConsentViewModel.Factory bind_tech_valteno_tops_pdpa_ConsentViewModel(ConsentViewModel_AssistedFactory factory);

  @Binds
  abstract PhotoViewViewModel.Factory bind_tech_valteno_tops_photo_view_PhotoViewViewModel(PhotoViewViewModel_AssistedFactory factory);

  @Binds
  abstract AlcoholCmsDialogViewModel.Factory bind_tech_valteno_tops_productlist_dialog_AlcoholCmsDialogViewModel(AlcoholCmsDialogViewModel_AssistedFactory factory);

  /**
   * Adding a view model with an assisted factory means adding one more method of this same shape;
   * without it, requests for that Factory interface have no binding.
   */
  @Binds
  abstract ProductListPageViewModel.Factory bind_tech_valteno_tops_productlist_fragment_ProductListPageViewModel(ProductListPageViewModel_AssistedFactory factory);
}
