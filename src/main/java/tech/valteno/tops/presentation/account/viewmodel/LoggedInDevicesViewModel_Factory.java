/*
 * Builds LoggedInDevicesViewModel instances for Dagger from four providers: a use case that reads
 * active sessions, one that deletes a session, a user-profile source, and a mapper from session
 * entities to presentation models. Each get() call asks all four providers in constructor order
 * and passes the results to newInstance, which simply calls the view model's constructor.
 * newInstance also lets code that already holds the four dependencies build a view model without
 * any providers.
 */
package tech.valteno.tops.presentation.account.viewmodel;

import com.valteno.department.authentication.component.logged_in_devices.model.CustomerActiveSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.domain.user.entity.response.CustomerActiveSessionEntity;
import tech.valteno.tops.domain.user.usecase.DeleteCustomerSessionUseCase;
import tech.valteno.tops.domain.user.usecase.GetCustomerActiveSessionUseCase;
import tech.valteno.tops.presentation.login.MapperDomainToPresentation;

/**
 * Implements Dagger's Factory, so get() may be called repeatedly. Each call builds a new view
 * model, even if the providers hand back shared dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggedInDevicesViewModel_Factory implements Factory<LoggedInDevicesViewModel> {
  private final Provider<GetCustomerActiveSessionUseCase> getCustomerActiveSessionUseCaseProvider;

  private final Provider<DeleteCustomerSessionUseCase> deleteCustomerSessionUseCaseProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  /**
   * The mapper is typed to convert CustomerActiveSessionEntity into CustomerActiveSession. A
   * mapper with other type arguments cannot be bound here.
   */
  private final Provider<MapperDomainToPresentation<CustomerActiveSessionEntity, CustomerActiveSession>> mapperDomainToPresentationProvider;

  public LoggedInDevicesViewModel_Factory(
      Provider<GetCustomerActiveSessionUseCase> getCustomerActiveSessionUseCaseProvider,
      Provider<DeleteCustomerSessionUseCase> deleteCustomerSessionUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<MapperDomainToPresentation<CustomerActiveSessionEntity, CustomerActiveSession>> mapperDomainToPresentationProvider) {
    this.getCustomerActiveSessionUseCaseProvider = getCustomerActiveSessionUseCaseProvider;
    this.deleteCustomerSessionUseCaseProvider = deleteCustomerSessionUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
    this.mapperDomainToPresentationProvider = mapperDomainToPresentationProvider;
  }

  /**
   * Providers are asked in the order the arguments are written, so if one throws, the providers
   * after it are never asked and no view model is created.
   */
  @Override
  public LoggedInDevicesViewModel get() {
    return newInstance(getCustomerActiveSessionUseCaseProvider.get(), deleteCustomerSessionUseCaseProvider.get(), userProfileProvider.get(), mapperDomainToPresentationProvider.get());
  }

  public static LoggedInDevicesViewModel_Factory create(
      Provider<GetCustomerActiveSessionUseCase> getCustomerActiveSessionUseCaseProvider,
      Provider<DeleteCustomerSessionUseCase> deleteCustomerSessionUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<MapperDomainToPresentation<CustomerActiveSessionEntity, CustomerActiveSession>> mapperDomainToPresentationProvider) {
    return new LoggedInDevicesViewModel_Factory(getCustomerActiveSessionUseCaseProvider, deleteCustomerSessionUseCaseProvider, userProfileProvider, mapperDomainToPresentationProvider);
  }

  /**
   * A plain static constructor call with no checks, so null arguments go straight into the view
   * model.
   */
  public static LoggedInDevicesViewModel newInstance(
      GetCustomerActiveSessionUseCase getCustomerActiveSessionUseCase,
      DeleteCustomerSessionUseCase deleteCustomerSessionUseCase,
      UserProfileProvider userProfileProvider,
      MapperDomainToPresentation<CustomerActiveSessionEntity, CustomerActiveSession> mapper) {
    return new LoggedInDevicesViewModel(getCustomerActiveSessionUseCase, deleteCustomerSessionUseCase, userProfileProvider, mapper);
  }
}
