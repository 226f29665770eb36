/*
 * Creates a ReactiveLocationProvider from an Android Context. get() takes the Context from its
 * provider, passes it to NewAddressModule.provideReactiveLocation and returns the result, throwing
 * a NullPointerException when that result is null.
 */
package tech.valteno.tops.address;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class NewAddressModule_ProvideReactiveLocationFactory implements Factory<ReactiveLocationProvider> {
  private final NewAddressModule module;

  private final Provider<Context> context;

  public NewAddressModule_ProvideReactiveLocationFactory(NewAddressModule module,
      Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public ReactiveLocationProvider get() {
    // The Context is resolved at call time, so whatever is bound to Context in the graph decides
    // which Context the location provider receives.
    return provideReactiveLocation(module, context.get());
  }

  public static NewAddressModule_ProvideReactiveLocationFactory create(NewAddressModule module,
      Provider<Context> context) {
    return new NewAddressModule_ProvideReactiveLocationFactory(module, context);
  }

  public static ReactiveLocationProvider provideReactiveLocation(NewAddressModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideReactiveLocation(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
