/*
 * Supplies FindCurrentLocationUseCase instances from one Provider of ReactiveLocationProvider. On
 * every get the factory asks that provider for a value and passes it to newInstance, which calls
 * the constructor. The create method and the public constructor build the same factory, so both
 * paths behave alike.
 */
package tech.valteno.tops.checkout.section.pickup_store.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindCurrentLocationUseCase_Factory implements Factory<FindCurrentLocationUseCase> {
  private final Provider<ReactiveLocationProvider> reactiveLocationProvider;

  public FindCurrentLocationUseCase_Factory(
      Provider<ReactiveLocationProvider> reactiveLocationProvider) {
    this.reactiveLocationProvider = reactiveLocationProvider;
  }

  @Override
  public FindCurrentLocationUseCase get() {
    return newInstance(reactiveLocationProvider.get());
  }

  public static FindCurrentLocationUseCase_Factory create(
      Provider<ReactiveLocationProvider> reactiveLocationProvider) {
    return new FindCurrentLocationUseCase_Factory(reactiveLocationProvider);
  }

  public static FindCurrentLocationUseCase newInstance(
      ReactiveLocationProvider reactiveLocationProvider) {
    // Static and independent of any factory instance, so code that already holds a
    // ReactiveLocationProvider can build the use case without a provider.
    return new FindCurrentLocationUseCase(reactiveLocationProvider);
  }
}
