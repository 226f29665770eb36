/*
 * Creates ProductListController instances for Dagger from a user-profile provider, feature-flag
 * and remote-config providers, and a String. The qualifier metadata lists javax.inject.Named, so
 * the String comes from a named binding and not from a plain String binding. Every get() resolves
 * all four providers and returns a new controller.
 */
package tech.valteno.tops.productlist.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductListController_Factory implements Factory<ProductListController> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  // The field name says nothing about the value. Which String arrives is decided only by the named
  // binding it is qualified with.
  private final Provider<String> stringProvider;

  public ProductListController_Factory(Provider<UserProfileProvider> userProfileProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider, Provider<String> stringProvider) {
    this.userProfileProvider = userProfileProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ProductListController get() {
    // The String is resolved last, after the three providers, because arguments are evaluated left
    // to right.
    return newInstance(userProfileProvider.get(), featureFlagProvider.get(), remoteConfigProvider.get(), stringProvider.get());
  }

  public static ProductListController_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider, Provider<String> stringProvider) {
    return new ProductListController_Factory(userProfileProvider, featureFlagProvider, remoteConfigProvider, stringProvider);
  }

  // The string argument is passed through as it is, with no null or emptiness check in this
  // method.
  public static ProductListController newInstance(UserProfileProvider userProfileProvider,
      FeatureFlagProvider featureFlagProvider, RemoteConfigProvider remoteConfigProvider,
      String string) {
    return new ProductListController(userProfileProvider, featureFlagProvider, remoteConfigProvider, string);
  }
}
