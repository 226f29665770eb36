/*
 * Builds RemoteRegistrationImp instances for Dagger from five providers: the networking layer, two
 * domain-to-data mappers that turn the same CustomerAccountRequestEntity into two different
 * request models, and two data-to-domain mappers for the customer account and T1 customer account
 * responses. Providers are stored at construction and resolved only in get(). get() passes one
 * value from each provider, in declaration order, to newInstance() and so to the
 * RemoteRegistrationImp constructor.
 */
package tech.valteno.tops.data.login.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.falconnetworking.model.request.CoreCustomerAccountRequest;
import tech.valteno.falconnetworking.model.response.CoreCustomerAccount;
import tech.valteno.falconnetworking.model.response.CoreT1CustomerAccount;
import tech.valteno.mmonetworking.model.request.CustomerAccountRequest;
import tech.valteno.mmonetworking.provider.MMONetworkingProvider;
import tech.valteno.tops.data.MapperDataToDomain;
import tech.valteno.tops.data.MapperDomainToData;
import tech.valteno.tops.domain.login.entity.request.CustomerAccountRequestEntity;
import tech.valteno.tops.domain.login.entity.response.CustomerAccountResponseEntity;
import tech.valteno.tops.domain.login.entity.response.T1CustomerAccountResponseEntity;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteRegistrationImp_Factory implements Factory<RemoteRegistrationImp> {
  private final Provider<MMONetworkingProvider> networkingProvider;

  /**
   * This mapper and the next both take CustomerAccountRequestEntity and differ only in the target
   * model, one from the falconnetworking request package and one from mmonetworking; the type
   * arguments are all that tells them apart.
   */
  private final Provider<MapperDomainToData<CustomerAccountRequestEntity, CoreCustomerAccountRequest>> coreCustomerAccountRequestMapperProvider;

  private final Provider<MapperDomainToData<CustomerAccountRequestEntity, CustomerAccountRequest>> customerAccountRequestMapperProvider;

  private final Provider<MapperDataToDomain<CoreCustomerAccount, CustomerAccountResponseEntity>> customerAccountMapperProvider;

  private final Provider<MapperDataToDomain<CoreT1CustomerAccount, T1CustomerAccountResponseEntity>> t1CustomerAccountMapperProvider;

  /**
   * Stores the providers without calling any of them; no dependency is created until get().
   */
  public RemoteRegistrationImp_Factory(Provider<MMONetworkingProvider> networkingProvider,
      Provider<MapperDomainToData<CustomerAccountRequestEntity, CoreCustomerAccountRequest>> coreCustomerAccountRequestMapperProvider,
      Provider<MapperDomainToData<CustomerAccountRequestEntity, CustomerAccountRequest>> customerAccountRequestMapperProvider,
      Provider<MapperDataToDomain<CoreCustomerAccount, CustomerAccountResponseEntity>> customerAccountMapperProvider,
      Provider<MapperDataToDomain<CoreT1CustomerAccount, T1CustomerAccountResponseEntity>> t1CustomerAccountMapperProvider) {
    this.networkingProvider = networkingProvider;
    this.coreCustomerAccountRequestMapperProvider = coreCustomerAccountRequestMapperProvider;
    this.customerAccountRequestMapperProvider = customerAccountRequestMapperProvider;
    this.customerAccountMapperProvider = customerAccountMapperProvider;
    this.t1CustomerAccountMapperProvider = t1CustomerAccountMapperProvider;
  }

  @Override
  public RemoteRegistrationImp get() {
    // Each call pulls a value from all five providers and returns a new RemoteRegistrationImp; the
    // argument order must match newInstance(), which in turn matches the RemoteRegistrationImp
    // constructor.
    return newInstance(networkingProvider.get(), coreCustomerAccountRequestMapperProvider.get(), customerAccountRequestMapperProvider.get(), customerAccountMapperProvider.get(), t1CustomerAccountMapperProvider.get());
  }

  /**
   * Returns a new factory over the given providers on every call and does no checking of its own.
   */
  public static RemoteRegistrationImp_Factory create(
      Provider<MMONetworkingProvider> networkingProvider,
      Provider<MapperDomainToData<CustomerAccountRequestEntity, CoreCustomerAccountRequest>> coreCustomerAccountRequestMapperProvider,
      Provider<MapperDomainToData<CustomerAccountRequestEntity, CustomerAccountRequest>> customerAccountRequestMapperProvider,
      Provider<MapperDataToDomain<CoreCustomerAccount, CustomerAccountResponseEntity>> customerAccountMapperProvider,
      Provider<MapperDataToDomain<CoreT1CustomerAccount, T1CustomerAccountResponseEntity>> t1CustomerAccountMapperProvider) {
    return new RemoteRegistrationImp_Factory(networkingProvider, coreCustomerAccountRequestMapperProvider, customerAccountRequestMapperProvider, customerAccountMapperProvider, t1CustomerAccountMapperProvider);
  }

  /**
   * Direct construction from resolved dependencies, shared by get(); changing
   * RemoteRegistrationImp's constructor means updating this signature, create(), the factory
   * constructor and the fields together.
   */
  public static RemoteRegistrationImp newInstance(MMONetworkingProvider networkingProvider,
      MapperDomainToData<CustomerAccountRequestEntity, CoreCustomerAccountRequest> coreCustomerAccountRequestMapper,
      MapperDomainToData<CustomerAccountRequestEntity, CustomerAccountRequest> customerAccountRequestMapper,
      MapperDataToDomain<CoreCustomerAccount, CustomerAccountResponseEntity> customerAccountMapper,
      MapperDataToDomain<CoreT1CustomerAccount, T1CustomerAccountResponseEntity> t1CustomerAccountMapper) {
    return new RemoteRegistrationImp(networkingProvider, coreCustomerAccountRequestMapper, customerAccountRequestMapper, customerAccountMapper, t1CustomerAccountMapper);
  }
}
