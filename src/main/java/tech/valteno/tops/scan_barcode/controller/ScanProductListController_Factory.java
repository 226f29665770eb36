/*
 * Supplies ScanProductListController instances to a Dagger graph. The factory keeps only a
 * Provider of UserProfileProvider, and get() passes what that provider returns to newInstance, so
 * each get() call builds a new controller.
 */
package tech.valteno.tops.scan_barcode.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanProductListController_Factory implements Factory<ScanProductListController> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public ScanProductListController_Factory(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ScanProductListController get() {
    // The dependency is looked up here on every call, not when the factory is created.
    return newInstance(userProfileProvider.get());
  }

  public static ScanProductListController_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new ScanProductListController_Factory(userProfileProvider);
  }

  public static ScanProductListController newInstance(UserProfileProvider userProfileProvider) {
    return new ScanProductListController(userProfileProvider);
  }
}
