/*
 * Supplies Dagger with LoadLocalCustomerShippingInformationUseCase objects built around a
 * UserProfileProvider. create wraps a Provider of that dependency, and get unwraps it and
 * delegates construction to newInstance.
 */
package tech.valteno.tops.account.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadLocalCustomerShippingInformationUseCase_Factory
    implements Factory<LoadLocalCustomerShippingInformationUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public LoadLocalCustomerShippingInformationUseCase_Factory(
      Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public LoadLocalCustomerShippingInformationUseCase get() {
    // A fresh use case results from each call, sharing only what the UserProfileProvider binding
    // itself shares.
    return newInstance(userProfileProvider.get());
  }

  public static LoadLocalCustomerShippingInformationUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new LoadLocalCustomerShippingInformationUseCase_Factory(userProfileProvider);
  }

  /**
   * Static entry point for callers that already hold the dependency and need no Provider
   * indirection.
   */
  public static LoadLocalCustomerShippingInformationUseCase newInstance(
      UserProfileProvider userProfileProvider) {
    return new LoadLocalCustomerShippingInformationUseCase(userProfileProvider);
  }
}
