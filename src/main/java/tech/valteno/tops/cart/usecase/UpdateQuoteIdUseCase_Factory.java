/*
 * Supplies UpdateQuoteIdUseCase objects for Dagger from a cart service provider and a user profile
 * provider. get() fetches one value from each Provider, in that order, and passes them to
 * newInstance(), which calls the constructor directly. create() is a static wrapper over the
 * constructor. Nothing is cached here, so every get() yields a new use case.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserCartServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateQuoteIdUseCase_Factory implements Factory<UpdateQuoteIdUseCase> {
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public UpdateQuoteIdUseCase_Factory(Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public UpdateQuoteIdUseCase get() {
    return newInstance(userCartServiceProvider.get(), userProfileProvider.get());
  }

  public static UpdateQuoteIdUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new UpdateQuoteIdUseCase_Factory(userCartServiceProvider, userProfileProvider);
  }

  // Takes the two dependencies as plain values, so a caller that already holds them needs no
  // Provider. get() builds through this method too, so both paths construct the use case the same
  // way.
  public static UpdateQuoteIdUseCase newInstance(UserCartServiceProvider userCartServiceProvider,
      UserProfileProvider userProfileProvider) {
    return new UpdateQuoteIdUseCase(userCartServiceProvider, userProfileProvider);
  }
}
