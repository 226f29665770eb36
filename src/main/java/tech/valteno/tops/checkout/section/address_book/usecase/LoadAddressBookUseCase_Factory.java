/*
 * Builds LoadAddressBookUseCase for Dagger from a provider of UserProfileProvider. create wraps
 * the provider, and get resolves it and passes the result to newInstance.
 */
package tech.valteno.tops.checkout.section.address_book.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadAddressBookUseCase_Factory implements Factory<LoadAddressBookUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public LoadAddressBookUseCase_Factory(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public LoadAddressBookUseCase get() {
    return newInstance(userProfileProvider.get());
  }

  public static LoadAddressBookUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new LoadAddressBookUseCase_Factory(userProfileProvider);
  }

  public static LoadAddressBookUseCase newInstance(UserProfileProvider userProfileProvider) {
    return new LoadAddressBookUseCase(userProfileProvider);
  }
}
