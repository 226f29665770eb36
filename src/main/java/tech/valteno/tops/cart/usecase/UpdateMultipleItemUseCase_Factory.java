/*
 * Builds UpdateMultipleItemUseCase objects for Dagger from four providers: the nested list of cart
 * item groups, the single-item update use case, the cart load use case and the user profile
 * provider. The constructor or create() only stores the providers. Each get() then reads every
 * provider once and hands the values to newInstance(), which calls the use case constructor with
 * the arguments in the same order. No use case is kept between calls, so any sharing of instances
 * comes from the providers themselves.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateMultipleItemUseCase_Factory implements Factory<UpdateMultipleItemUseCase> {
  // Supplies the outer list whose inner lists are the item groups. The factory passes the list on
  // exactly as returned and makes no check on it, so an empty outer or inner list reaches the use
  // case unchanged.
  private final Provider<List<List<TopsUpdateCartItem>>> itemGroupsProvider;

  private final Provider<UpdateItemUseCase> updateItemUseCaseProvider;

  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public UpdateMultipleItemUseCase_Factory(Provider<List<List<TopsUpdateCartItem>>> itemGroupsProvider,
      Provider<UpdateItemUseCase> updateItemUseCaseProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.itemGroupsProvider = itemGroupsProvider;
    this.updateItemUseCaseProvider = updateItemUseCaseProvider;
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public UpdateMultipleItemUseCase get() {
    return newInstance(itemGroupsProvider.get(), updateItemUseCaseProvider.get(), loadCartUseCaseProvider.get(), userProfileProvider.get());
  }

  public static UpdateMultipleItemUseCase_Factory create(
      Provider<List<List<TopsUpdateCartItem>>> itemGroupsProvider,
      Provider<UpdateItemUseCase> updateItemUseCaseProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new UpdateMultipleItemUseCase_Factory(itemGroupsProvider, updateItemUseCaseProvider, loadCartUseCaseProvider, userProfileProvider);
  }

  // Takes already resolved values, so a caller holding all four needs no Provider. The argument
  // order must match the UpdateMultipleItemUseCase constructor, and get() routes through here as
  // well.
  public static UpdateMultipleItemUseCase newInstance(List<List<TopsUpdateCartItem>> itemGroups,
      UpdateItemUseCase updateItemUseCase, LoadCartUseCase loadCartUseCase,
      UserProfileProvider userProfileProvider) {
    return new UpdateMultipleItemUseCase(itemGroups, updateItemUseCase, loadCartUseCase, userProfileProvider);
  }
}
