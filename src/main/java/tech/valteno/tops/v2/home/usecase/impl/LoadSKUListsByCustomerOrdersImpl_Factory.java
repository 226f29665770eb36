/*
 * Supplies LoadSKUListsByCustomerOrdersImpl objects built from a UserProfileProvider and a
 * FirebaseDatabaseProvider. get() resolves both Provider handles and passes them to newInstance,
 * which calls the constructor. create wraps the handles in a new factory, and newInstance builds
 * the object from values that are already resolved. Every get() returns a new instance.
 */
package tech.valteno.tops.v2.home.usecase.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FirebaseDatabaseProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

public final class LoadSKUListsByCustomerOrdersImpl_Factory implements Factory<LoadSKUListsByCustomerOrdersImpl> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider;

  public LoadSKUListsByCustomerOrdersImpl_Factory(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    this.userProfileProvider = userProfileProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public LoadSKUListsByCustomerOrdersImpl get() {
    // The user profile value comes first and the database value second, which matches the
    // constructor.
    return newInstance(userProfileProvider.get(), firebaseDatabaseProvider.get());
  }

  public static LoadSKUListsByCustomerOrdersImpl_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    return new LoadSKUListsByCustomerOrdersImpl_Factory(userProfileProvider, firebaseDatabaseProvider);
  }

  /**
   * This method forwards both values unchanged and does no validation of its own.
   */
  public static LoadSKUListsByCustomerOrdersImpl newInstance(
      UserProfileProvider userProfileProvider,
      FirebaseDatabaseProvider firebaseDatabaseProvider) {
    return new LoadSKUListsByCustomerOrdersImpl(userProfileProvider, firebaseDatabaseProvider);
  }
}
