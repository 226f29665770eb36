/*
 * Assembles RemoteUserImp for Dagger from six dependencies: the networking provider plus five
 * mappers that turn networking models into domain entities, or a domain update request into a
 * networking request. The factory keeps a Provider for each dependency. On every get it asks each
 * provider for its value in constructor order and passes the results to newInstance, which calls
 * the RemoteUserImp constructor. Because values are fetched at get time rather than in the factory
 * constructor, the factory can exist before its dependencies are ready.
 */
package tech.valteno.tops.data.user.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.falconnetworking.model.response.CoreCustomerActiveSession;
import tech.valteno.falconnetworking.model.response.CoreValidateUpdateEmail;
import tech.valteno.mmonetworking.model.Customer;
import tech.valteno.mmonetworking.model.request.UpdateCustomerRequest;
import tech.valteno.mmonetworking.provider.MMONetworkingProvider;
import tech.valteno.tops.data.MapperDataToDomain;
import tech.valteno.tops.data.MapperDomainToData;
import tech.valteno.tops.domain.user.entity.request.CustomerUpdateRequestEntity;
import tech.valteno.tops.domain.user.entity.response.CustomerActiveSessionEntity;
import tech.valteno.tops.domain.user.entity.response.CustomerDetailsResponseEntity;
import tech.valteno.tops.domain.user.entity.response.CustomerUpdateResponseEntity;
import tech.valteno.tops.domain.user.entity.response.ValidateUpdateEmailResponseEntity;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteUserImp_Factory implements Factory<RemoteUserImp> {
  /**
   * Supplies the networking entry point that RemoteUserImp receives as its first constructor
   * argument.
   */
  private final Provider<MMONetworkingProvider> networkingProvider;

  /**
   * This mapper and customerUpdateResponseMapperProvider take the same Customer model; they differ
   * only in the domain entity they produce, details versus update response.
   */
  private final Provider<MapperDataToDomain<Customer, CustomerDetailsResponseEntity>> customerDetailsMapperProvider;

  /**
   * The only mapper in the opposite direction: it converts a domain update request entity into the
   * networking UpdateCustomerRequest.
   */
  private final Provider<MapperDomainToData<CustomerUpdateRequestEntity, UpdateCustomerRequest>> updateCustomerRequestMapperProvider;

  private final Provider<MapperDataToDomain<Customer, CustomerUpdateResponseEntity>> customerUpdateResponseMapperProvider;

  private final Provider<MapperDataToDomain<CoreValidateUpdateEmail, ValidateUpdateEmailResponseEntity>> validateUpdateEmailMapperProvider;

  private final Provider<MapperDataToDomain<CoreCustomerActiveSession, CustomerActiveSessionEntity>> customerActiveSessionMapperProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get runs.
   */
  public RemoteUserImp_Factory(Provider<MMONetworkingProvider> networkingProvider,
      Provider<MapperDataToDomain<Customer, CustomerDetailsResponseEntity>> customerDetailsMapperProvider,
      Provider<MapperDomainToData<CustomerUpdateRequestEntity, UpdateCustomerRequest>> updateCustomerRequestMapperProvider,
      Provider<MapperDataToDomain<Customer, CustomerUpdateResponseEntity>> customerUpdateResponseMapperProvider,
      Provider<MapperDataToDomain<CoreValidateUpdateEmail, ValidateUpdateEmailResponseEntity>> validateUpdateEmailMapperProvider,
      Provider<MapperDataToDomain<CoreCustomerActiveSession, CustomerActiveSessionEntity>> customerActiveSessionMapperProvider) {
    this.networkingProvider = networkingProvider;
    this.customerDetailsMapperProvider = customerDetailsMapperProvider;
    this.updateCustomerRequestMapperProvider = updateCustomerRequestMapperProvider;
    this.customerUpdateResponseMapperProvider = customerUpdateResponseMapperProvider;
    this.validateUpdateEmailMapperProvider = validateUpdateEmailMapperProvider;
    this.customerActiveSessionMapperProvider = customerActiveSessionMapperProvider;
  }

  @Override
  public RemoteUserImp get() {
    // Each call reads all six providers again; whether that yields new or reused objects depends
    // on how each provider is scoped where it is bound.
    return newInstance(networkingProvider.get(), customerDetailsMapperProvider.get(), updateCustomerRequestMapperProvider.get(), customerUpdateResponseMapperProvider.get(), validateUpdateEmailMapperProvider.get(), customerActiveSessionMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on every call
   * rather than a shared one.
   */
  public static RemoteUserImp_Factory create(
      Provider<MMONetworkingProvider> networkingProvider,
      Provider<MapperDataToDomain<Customer, CustomerDetailsResponseEntity>> customerDetailsMapperProvider,
      Provider<MapperDomainToData<CustomerUpdateRequestEntity, UpdateCustomerRequest>> updateCustomerRequestMapperProvider,
      Provider<MapperDataToDomain<Customer, CustomerUpdateResponseEntity>> customerUpdateResponseMapperProvider,
      Provider<MapperDataToDomain<CoreValidateUpdateEmail, ValidateUpdateEmailResponseEntity>> validateUpdateEmailMapperProvider,
      Provider<MapperDataToDomain<CoreCustomerActiveSession, CustomerActiveSessionEntity>> customerActiveSessionMapperProvider) {
    return new RemoteUserImp_Factory(networkingProvider, customerDetailsMapperProvider, updateCustomerRequestMapperProvider, customerUpdateResponseMapperProvider, validateUpdateEmailMapperProvider, customerActiveSessionMapperProvider);
  }

  /**
   * Builds a RemoteUserImp from values that are already resolved, for callers that hold the
   * objects themselves rather than providers; the arguments pass straight through in the same
   * order.
   */
  public static RemoteUserImp newInstance(MMONetworkingProvider networkingProvider,
      MapperDataToDomain<Customer, CustomerDetailsResponseEntity> customerDetailsMapper,
      MapperDomainToData<CustomerUpdateRequestEntity, UpdateCustomerRequest> updateCustomerRequestMapper,
      MapperDataToDomain<Customer, CustomerUpdateResponseEntity> customerUpdateResponseMapper,
      MapperDataToDomain<CoreValidateUpdateEmail, ValidateUpdateEmailResponseEntity> validateUpdateEmailMapper,
      MapperDataToDomain<CoreCustomerActiveSession, CustomerActiveSessionEntity> customerActiveSessionMapper) {
    return new RemoteUserImp(networkingProvider, customerDetailsMapper, updateCustomerRequestMapper, customerUpdateResponseMapper, validateUpdateEmailMapper, customerActiveSessionMapper);
  }
}
