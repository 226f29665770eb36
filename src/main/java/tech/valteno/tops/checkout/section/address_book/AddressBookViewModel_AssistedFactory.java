/*
 * Builds an AddressBookViewModel from a SavedStateHandle given at call time plus a
 * FeatureFlagProvider drawn from the held provider.
 */
package tech.valteno.tops.checkout.section.address_book;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.tops.base.provider.FeatureFlagProvider;

public final class AddressBookViewModel_AssistedFactory implements AddressBookViewModel.Factory {
  /**
   * Kept as a provider so the flag source is obtained at each create call, not once when this
   * factory is built.
   */
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  @Inject
  public AddressBookViewModel_AssistedFactory(Provider<FeatureFlagProvider> featureFlagProvider) {
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public AddressBookViewModel create(SavedStateHandle stateHandle) {
    return new AddressBookViewModel(stateHandle, featureFlagProvider.get());
  }
}
