/*
 * Builds DebugInfoController objects, resolving the StoreConfigProvider and calling the
 * constructor on every get(). Nothing is cached here, so each call returns a new controller, and
 * any sharing has to come from whatever wraps this factory.
 */
package tech.valteno.tops.debug_info.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DebugInfoController_Factory implements Factory<DebugInfoController> {
  private final Provider<StoreConfigProvider> storeConfigProvider;

  public DebugInfoController_Factory(Provider<StoreConfigProvider> storeConfigProvider) {
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public DebugInfoController get() {
    return newInstance(storeConfigProvider.get());
  }

  public static DebugInfoController_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new DebugInfoController_Factory(storeConfigProvider);
  }

  // Lets a caller that already holds a StoreConfigProvider build a controller without going
  // through a Provider.
  public static DebugInfoController newInstance(StoreConfigProvider storeConfigProvider) {
    return new DebugInfoController(storeConfigProvider);
  }
}
