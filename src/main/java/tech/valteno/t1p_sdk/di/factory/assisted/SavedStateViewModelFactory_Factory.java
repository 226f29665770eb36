/*
 * Builds a SavedStateViewModelFactory from three inputs: a map from ViewModel classes to providers
 * of assisted factories, a saved-state registry owner and a Bundle. get() resolves all three
 * providers and passes the values to newInstance, which calls the constructor directly. Each get()
 * call therefore yields a new factory.
 */
package tech.valteno.t1p_sdk.di.factory.assisted;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory;

public final class SavedStateViewModelFactory_Factory implements Factory<SavedStateViewModelFactory> {
  /**
   * Each map value is itself a Provider, so an assisted factory is produced only when that
   * provider's get() is called, not when the map is resolved here.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModelAssistedFactory<? extends ViewModel>>>> viewModelAssistedFactoryMapProvider;

  private final Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider;

  private final Provider<Bundle> bundleProvider;

  public SavedStateViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModelAssistedFactory<? extends ViewModel>>>> viewModelAssistedFactoryMapProvider,
      Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider,
      Provider<Bundle> bundleProvider) {
    this.viewModelAssistedFactoryMapProvider = viewModelAssistedFactoryMapProvider;
    this.savedStateRegistryOwnerProvider = savedStateRegistryOwnerProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public SavedStateViewModelFactory get() {
    // Arguments are resolved in the order map, owner, bundle; a provider that throws stops the
    // later ones from being resolved.
    return newInstance(viewModelAssistedFactoryMapProvider.get(), savedStateRegistryOwnerProvider.get(), bundleProvider.get());
  }

  public static SavedStateViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModelAssistedFactory<? extends ViewModel>>>> viewModelAssistedFactoryMapProvider,
      Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider,
      Provider<Bundle> bundleProvider) {
    return new SavedStateViewModelFactory_Factory(viewModelAssistedFactoryMapProvider, savedStateRegistryOwnerProvider, bundleProvider);
  }

  /**
   * Builds the factory from values that are already resolved, without going through the providers
   * held by this class.
   */
  public static SavedStateViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelAssistedFactoryMap,
      SavedStateRegistryOwner savedStateRegistryOwner, Bundle bundle) {
    return new SavedStateViewModelFactory(viewModelAssistedFactoryMap, savedStateRegistryOwner, bundle);
  }
}
