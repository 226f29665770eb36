/*
 * Produces AddressBookViewModel_AssistedFactory instances for injection and passes the
 * FeatureFlagProvider provider along without resolving it.
 */
package tech.valteno.tops.checkout.section.address_book;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FeatureFlagProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressBookViewModel_AssistedFactory_Factory implements Factory<AddressBookViewModel_AssistedFactory> {
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public AddressBookViewModel_AssistedFactory_Factory(
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.featureFlagProvider = featureFlagProvider;
  }

  /**
   * Each get() builds a new assisted factory, and nothing is cached here.
   */
  @Override
  public AddressBookViewModel_AssistedFactory get() {
    return newInstance(featureFlagProvider);
  }

  public static AddressBookViewModel_AssistedFactory_Factory create(
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new AddressBookViewModel_AssistedFactory_Factory(featureFlagProvider);
  }

  /**
   * Hands over the provider itself, not a FeatureFlagProvider, so building the assisted factory
   * never touches the flag source. get() on that provider is first called when the assisted
   * factory's create runs.
   */
  public static AddressBookViewModel_AssistedFactory newInstance(
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new AddressBookViewModel_AssistedFactory(featureFlagProvider);
  }
}
