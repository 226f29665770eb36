/*
 * Supplies GetCountryCodesUseCaseImp objects to Dagger by taking a RemoteCountryCode from the
 * stored provider and handing it to the constructor through newInstance. The public constructor
 * and create both produce the factory. No instance is kept, so each get call returns a new use
 * case object.
 */
package tech.valteno.tops.domain.countrycode.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.domain.countrycode.remote.RemoteCountryCode;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetCountryCodesUseCaseImp_Factory implements Factory<GetCountryCodesUseCaseImp> {
  private final Provider<RemoteCountryCode> remoteCountryCodeProvider;

  public GetCountryCodesUseCaseImp_Factory(Provider<RemoteCountryCode> remoteCountryCodeProvider) {
    this.remoteCountryCodeProvider = remoteCountryCodeProvider;
  }

  @Override
  public GetCountryCodesUseCaseImp get() {
    // The provider is queried on every call, so the binding behind it decides whether successive
    // use cases share one RemoteCountryCode or each get their own.
    return newInstance(remoteCountryCodeProvider.get());
  }

  public static GetCountryCodesUseCaseImp_Factory create(
      Provider<RemoteCountryCode> remoteCountryCodeProvider) {
    return new GetCountryCodesUseCaseImp_Factory(remoteCountryCodeProvider);
  }

  public static GetCountryCodesUseCaseImp newInstance(RemoteCountryCode remoteCountryCode) {
    return new GetCountryCodesUseCaseImp(remoteCountryCode);
  }
}
