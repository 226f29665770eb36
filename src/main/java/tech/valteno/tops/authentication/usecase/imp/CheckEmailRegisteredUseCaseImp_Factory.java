/*
 * Builds CheckEmailRegisteredUseCaseImp objects whose only dependency is an MMONetworkingProvider.
 * The dependency is resolved from its Provider on each get and passed to the constructor; create
 * gives the Provider-based route and newInstance the direct one.
 */
package tech.valteno.tops.authentication.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckEmailRegisteredUseCaseImp_Factory implements Factory<CheckEmailRegisteredUseCaseImp> {
  // Resolved lazily, at each get rather than at construction.
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  public CheckEmailRegisteredUseCaseImp_Factory(
      Provider<MMONetworkingProvider> mmoNetworkingProvider) {
    this.mmoNetworkingProvider = mmoNetworkingProvider;
  }

  @Override
  public CheckEmailRegisteredUseCaseImp get() {
    // Every call constructs a new use case around whatever networking object the Provider returns.
    return newInstance(mmoNetworkingProvider.get());
  }

  public static CheckEmailRegisteredUseCaseImp_Factory create(
      Provider<MMONetworkingProvider> mmoNetworkingProvider) {
    return new CheckEmailRegisteredUseCaseImp_Factory(mmoNetworkingProvider);
  }

  public static CheckEmailRegisteredUseCaseImp newInstance(
      MMONetworkingProvider mmoNetworkingProvider) {
    return new CheckEmailRegisteredUseCaseImp(mmoNetworkingProvider);
  }
}
