/*
 * Builds a SavedStateViewModelFactory from three inputs: a map from ViewModel class to a provider
 * of its assisted factory, a SavedStateRegistryOwner and a Bundle. create only records the three
 * providers. get() resolves all of them on every call and passes them to newInstance, which is the
 * single place the constructor is invoked.
 */
package tech.valteno.tops.di.factory.assisted;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedStateViewModelFactory_Factory implements Factory<SavedStateViewModelFactory> {
  /**
   * The values are providers of assisted factories. The wildcard type lets one map hold factories
   * for different ViewModel subclasses, keyed by class.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModelAssistedFactory<? extends ViewModel>>>> mapProvider;

  private final Provider<SavedStateRegistryOwner> ownerProvider;

  /**
   * Neither get() nor newInstance checks the owner or the bundle for null, so both reach the
   * constructor exactly as supplied.
   */
  private final Provider<Bundle> bundleProvider;

  public SavedStateViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModelAssistedFactory<? extends ViewModel>>>> mapProvider,
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Bundle> bundleProvider) {
    this.mapProvider = mapProvider;
    this.ownerProvider = ownerProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public SavedStateViewModelFactory get() {
    // Resolution order is map, then owner, then bundle, matching the constructor's parameters.
    return newInstance(mapProvider.get(), ownerProvider.get(), bundleProvider.get());
  }

  public static SavedStateViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModelAssistedFactory<? extends ViewModel>>>> mapProvider,
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Bundle> bundleProvider) {
    return new SavedStateViewModelFactory_Factory(mapProvider, ownerProvider, bundleProvider);
  }

  public static SavedStateViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModelAssistedFactory<? extends ViewModel>>> map,
      SavedStateRegistryOwner owner, Bundle bundle) {
    return new SavedStateViewModelFactory(map, owner, bundle);
  }
}
