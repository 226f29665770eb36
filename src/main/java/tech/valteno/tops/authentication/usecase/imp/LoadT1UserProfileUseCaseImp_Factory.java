/*
 * Builds LoadT1UserProfileUseCaseImp objects from a single MMONetworkingProvider. get resolves the
 * Provider and calls newInstance, which runs the constructor; create only wraps the Provider.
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
public final class LoadT1UserProfileUseCaseImp_Factory implements Factory<LoadT1UserProfileUseCaseImp> {
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  public LoadT1UserProfileUseCaseImp_Factory(
      Provider<MMONetworkingProvider> mmoNetworkingProvider) {
    this.mmoNetworkingProvider = mmoNetworkingProvider;
  }

  @Override
  public LoadT1UserProfileUseCaseImp get() {
    // Gives a new instance per call; the networking object is whatever the Provider hands back at
    // that moment.
    return newInstance(mmoNetworkingProvider.get());
  }

  public static LoadT1UserProfileUseCaseImp_Factory create(
      Provider<MMONetworkingProvider> mmoNetworkingProvider) {
    return new LoadT1UserProfileUseCaseImp_Factory(mmoNetworkingProvider);
  }

  // Direct construction path for a caller that already holds the networking provider.
  public static LoadT1UserProfileUseCaseImp newInstance(
      MMONetworkingProvider mmoNetworkingProvider) {
    return new LoadT1UserProfileUseCaseImp(mmoNetworkingProvider);
  }
}
