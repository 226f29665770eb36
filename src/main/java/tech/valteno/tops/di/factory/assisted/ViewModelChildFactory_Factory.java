/*
 * Builds a ViewModelChildFactory from a map that ties each ViewModel class to a provider of its
 * ViewModelChildAssistedFactory. get() fetches the map at call time and passes it to newInstance.
 * That is the single construction point, shared with code that already holds the map.
 */
package tech.valteno.tops.di.factory.assisted;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import tech.valteno.tops.base.interfaces.ViewModelChildAssistedFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelChildFactory_Factory implements Factory<ViewModelChildFactory> {
  /**
   * The wildcard in the value type lets factories for different ViewModel subclasses share one map
   * keyed by class.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModelChildAssistedFactory<? extends ViewModel>>>> mapProvider;

  public ViewModelChildFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModelChildAssistedFactory<? extends ViewModel>>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public ViewModelChildFactory get() {
    return newInstance(mapProvider.get());
  }

  public static ViewModelChildFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModelChildAssistedFactory<? extends ViewModel>>>> mapProvider) {
    return new ViewModelChildFactory_Factory(mapProvider);
  }

  public static ViewModelChildFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModelChildAssistedFactory<? extends ViewModel>>> map) {
    return new ViewModelChildFactory(map);
  }
}
