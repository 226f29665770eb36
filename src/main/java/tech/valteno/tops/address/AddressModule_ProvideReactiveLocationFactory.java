/*
 * Gives Dagger a ReactiveLocationProvider built by AddressModule from a Context. get fetches the
 * Context and calls the module's provideReactiveLocation through a static helper that refuses a
 * null result.
 */
package tech.valteno.tops.address;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/**
 * The metadata names the ActivityContext qualifier, meaning the Context injected here comes from
 * the binding marked with that qualifier rather than from an unqualified Context.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
public final class AddressModule_ProvideReactiveLocationFactory implements Factory<ReactiveLocationProvider> {
  private final AddressModule module;

  private final Provider<Context> activityContextProvider;

  public AddressModule_ProvideReactiveLocationFactory(AddressModule module,
      Provider<Context> activityContextProvider) {
    this.module = module;
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public ReactiveLocationProvider get() {
    return provideReactiveLocation(module, activityContextProvider.get());
  }

  public static AddressModule_ProvideReactiveLocationFactory create(AddressModule module,
      Provider<Context> activityContextProvider) {
    return new AddressModule_ProvideReactiveLocationFactory(module, activityContextProvider);
  }

  public static ReactiveLocationProvider provideReactiveLocation(AddressModule instance,
      Context activityContext) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideReactiveLocation(activityContext));
  }
}
