/*
 * Supplies RemoteCountryCodeImp objects from a networking provider and a MapCountryCodeResponseImp
 * provider. The constructor or create() stores both without resolving them. get() resolves each
 * one once per call, networking first, and passes the pair to newInstance(), which calls the
 * RemoteCountryCodeImp constructor.
 */
package tech.valteno.tops.data.country_code.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;
import tech.valteno.tops.data.country_code.mapper.MapCountryCodeResponseImp;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteCountryCodeImp_Factory implements Factory<RemoteCountryCodeImp> {
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  // Any Provider of MapCountryCodeResponseImp fits here, including
  // MapCountryCodeResponseImp_Factory, since a Factory is itself a Provider.
  private final Provider<MapCountryCodeResponseImp> mapCountryCodeResponseImpProvider;

  public RemoteCountryCodeImp_Factory(Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<MapCountryCodeResponseImp> mapCountryCodeResponseImpProvider) {
    this.mmoNetworkingProvider = mmoNetworkingProvider;
    this.mapCountryCodeResponseImpProvider = mapCountryCodeResponseImpProvider;
  }

  @Override
  public RemoteCountryCodeImp get() {
    return newInstance(mmoNetworkingProvider.get(), mapCountryCodeResponseImpProvider.get());
  }

  public static RemoteCountryCodeImp_Factory create(
      Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<MapCountryCodeResponseImp> mapCountryCodeResponseImpProvider) {
    return new RemoteCountryCodeImp_Factory(mmoNetworkingProvider, mapCountryCodeResponseImpProvider);
  }

  // The parameter named countryCodeMapper is the same mapper that the field provides; it goes into
  // the constructor's second position.
  public static RemoteCountryCodeImp newInstance(MMONetworkingProvider mmoNetworkingProvider,
      MapCountryCodeResponseImp countryCodeMapper) {
    return new RemoteCountryCodeImp(mmoNetworkingProvider, countryCodeMapper);
  }
}
