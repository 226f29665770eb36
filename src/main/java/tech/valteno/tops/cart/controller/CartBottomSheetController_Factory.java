/*
 * Wraps a NewCartViewModel in a new CartBottomSheetController. The factory keeps a provider for
 * the view model, and each get() asks that provider for one and passes it to newInstance().
 * Whether two controllers share a view model therefore depends on how that provider is bound.
 */
package tech.valteno.tops.cart.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.cart.NewCartViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartBottomSheetController_Factory implements Factory<CartBottomSheetController> {
  private final Provider<NewCartViewModel> newCartViewModelProvider;

  public CartBottomSheetController_Factory(
      Provider<NewCartViewModel> newCartViewModelProvider) {
    this.newCartViewModelProvider = newCartViewModelProvider;
  }

  @Override
  public CartBottomSheetController get() {
    return newInstance(newCartViewModelProvider.get());
  }

  public static CartBottomSheetController_Factory create(
      Provider<NewCartViewModel> newCartViewModelProvider) {
    return new CartBottomSheetController_Factory(newCartViewModelProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold a view model instead of a
   * provider.
   */
  public static CartBottomSheetController newInstance(NewCartViewModel newCartViewModel) {
    return new CartBottomSheetController(newCartViewModel);
  }
}
