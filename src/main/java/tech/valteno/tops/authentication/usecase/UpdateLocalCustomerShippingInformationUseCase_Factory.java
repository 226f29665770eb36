/*
 * Builds UpdateLocalCustomerShippingInformationUseCase objects for Dagger by taking a
 * UserProfileProvider from the injected Provider and passing it to the use case's constructor.
 * create wraps a Provider in a factory, get resolves it and constructs, and newInstance constructs
 * from a dependency that is already resolved.
 */
package tech.valteno.tops.authentication.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateLocalCustomerShippingInformationUseCase_Factory implements Factory<UpdateLocalCustomerShippingInformationUseCase> {
  // Kept unresolved; get is called on it only when the factory's own get runs, not when the
  // factory is built.
  private final Provider<UserProfileProvider> userProfileProvider;

  public UpdateLocalCustomerShippingInformationUseCase_Factory(
      Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public UpdateLocalCustomerShippingInformationUseCase get() {
    // Each call constructs a new use case around whatever UserProfileProvider the Provider returns
    // at that moment.
    return newInstance(userProfileProvider.get());
  }

  public static UpdateLocalCustomerShippingInformationUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new UpdateLocalCustomerShippingInformationUseCase_Factory(userProfileProvider);
  }

  public static UpdateLocalCustomerShippingInformationUseCase newInstance(
      UserProfileProvider userProfileProvider) {
    return new UpdateLocalCustomerShippingInformationUseCase(userProfileProvider);
  }
}
