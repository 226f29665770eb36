/*
 * Builds ProfileViewModel instances for Dagger from ten providers. These cover the user profile,
 * reading and updating customer details, checking and validating email, sending an activation
 * email, profile-update analytics, store configuration, a mapper from CustomerDetails to a
 * CustomerUpdateRequestEntity, and schedulers. Each get() call asks every provider once, in
 * declaration order, and hands the ten values to newInstance, which calls the ProfileViewModel
 * constructor with the same arguments in the same order. create and the constructor only store the
 * providers, so nothing is resolved until get() runs.
 */
package tech.valteno.tops.presentation.account.viewmodel;

import com.valteno.department.authentication.component.profile_preferences.model.CustomerDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.usecase.ProfileUpdateAnalyticEventUseCase;
import tech.valteno.tops.authentication.usecase.CheckEmailRegisteredUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.domain.login.usecase.SendActivationEmailUseCase;
import tech.valteno.tops.domain.user.entity.request.CustomerUpdateRequestEntity;
import tech.valteno.tops.domain.user.usecase.GetCustomerDetailsUseCase;
import tech.valteno.tops.domain.user.usecase.UpdateCustomerUseCase;
import tech.valteno.tops.domain.user.usecase.ValidateUpdateEmailUseCase;
import tech.valteno.tops.presentation.login.MapperPresentationToDomain;

/**
 * Implements Dagger's Factory. Each get() call creates a separate view model, and whether the
 * dependencies inside it are shared is decided by the providers' bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<GetCustomerDetailsUseCase> getCustomerDetailsUseCaseProvider;

  private final Provider<UpdateCustomerUseCase> updateCustomerUseCaseProvider;

  private final Provider<CheckEmailRegisteredUseCase> checkEmailRegisteredUseCaseProvider;

  private final Provider<SendActivationEmailUseCase> sendActivationEmailUseCaseProvider;

  private final Provider<ValidateUpdateEmailUseCase> validateUpdateEmailUseCaseProvider;

  private final Provider<ProfileUpdateAnalyticEventUseCase> profileUpdateAnalyticEventUseCaseProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * The mapper runs in the opposite direction to the one in LoggedInDevicesViewModel_Factory: it
   * turns a presentation CustomerDetails into a domain CustomerUpdateRequestEntity.
   */
  private final Provider<MapperPresentationToDomain<CustomerDetails, CustomerUpdateRequestEntity>> mapperPresentationToDomainProvider;

  /**
   * This field comes last in every parameter list, unlike in the fragment injectors. The position
   * matters here because every argument list in the class is positional.
   */
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Ten providers are stored by position. The types all differ, so a swapped pair fails to compile
   * instead of silently crossing wires.
   */
  public ProfileViewModel_Factory(Provider<UserProfileProvider> userProfileProvider,
      Provider<GetCustomerDetailsUseCase> getCustomerDetailsUseCaseProvider,
      Provider<UpdateCustomerUseCase> updateCustomerUseCaseProvider,
      Provider<CheckEmailRegisteredUseCase> checkEmailRegisteredUseCaseProvider,
      Provider<SendActivationEmailUseCase> sendActivationEmailUseCaseProvider,
      Provider<ValidateUpdateEmailUseCase> validateUpdateEmailUseCaseProvider,
      Provider<ProfileUpdateAnalyticEventUseCase> profileUpdateAnalyticEventUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<MapperPresentationToDomain<CustomerDetails, CustomerUpdateRequestEntity>> mapperPresentationToDomainProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.userProfileProvider = userProfileProvider;
    this.getCustomerDetailsUseCaseProvider = getCustomerDetailsUseCaseProvider;
    this.updateCustomerUseCaseProvider = updateCustomerUseCaseProvider;
    this.checkEmailRegisteredUseCaseProvider = checkEmailRegisteredUseCaseProvider;
    this.sendActivationEmailUseCaseProvider = sendActivationEmailUseCaseProvider;
    this.validateUpdateEmailUseCaseProvider = validateUpdateEmailUseCaseProvider;
    this.profileUpdateAnalyticEventUseCaseProvider = profileUpdateAnalyticEventUseCaseProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.mapperPresentationToDomainProvider = mapperPresentationToDomainProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * All ten providers are resolved eagerly on each call, even for use cases the view model may
   * never run. A provider that throws stops construction before the view model exists.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(userProfileProvider.get(), getCustomerDetailsUseCaseProvider.get(), updateCustomerUseCaseProvider.get(), checkEmailRegisteredUseCaseProvider.get(), sendActivationEmailUseCaseProvider.get(), validateUpdateEmailUseCaseProvider.get(), profileUpdateAnalyticEventUseCaseProvider.get(), storeConfigProvider.get(), mapperPresentationToDomainProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Same argument order as the constructor. Adding a dependency means changing the constructor,
   * create, get and newInstance together.
   */
  public static ProfileViewModel_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<GetCustomerDetailsUseCase> getCustomerDetailsUseCaseProvider,
      Provider<UpdateCustomerUseCase> updateCustomerUseCaseProvider,
      Provider<CheckEmailRegisteredUseCase> checkEmailRegisteredUseCaseProvider,
      Provider<SendActivationEmailUseCase> sendActivationEmailUseCaseProvider,
      Provider<ValidateUpdateEmailUseCase> validateUpdateEmailUseCaseProvider,
      Provider<ProfileUpdateAnalyticEventUseCase> profileUpdateAnalyticEventUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<MapperPresentationToDomain<CustomerDetails, CustomerUpdateRequestEntity>> mapperPresentationToDomainProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ProfileViewModel_Factory(userProfileProvider, getCustomerDetailsUseCaseProvider, updateCustomerUseCaseProvider, checkEmailRegisteredUseCaseProvider, sendActivationEmailUseCaseProvider, validateUpdateEmailUseCaseProvider, profileUpdateAnalyticEventUseCaseProvider, storeConfigProvider, mapperPresentationToDomainProvider, schedulersFacadeProvider);
  }

  /**
   * Passes its arguments straight through without checks. Tests or manual wiring can call it with
   * ready-made dependencies and skip the providers entirely.
   */
  public static ProfileViewModel newInstance(UserProfileProvider userProfileProvider,
      GetCustomerDetailsUseCase getCustomerDetailsUseCase,
      UpdateCustomerUseCase updateCustomerUseCase,
      CheckEmailRegisteredUseCase checkEmailRegisteredUseCase,
      SendActivationEmailUseCase sendActivationEmailUseCase,
      ValidateUpdateEmailUseCase validateUpdateEmailUseCase,
      ProfileUpdateAnalyticEventUseCase profileUpdateAnalyticEventUseCase,
      StoreConfigProvider storeConfigProvider,
      MapperPresentationToDomain<CustomerDetails, CustomerUpdateRequestEntity> mapperPresentationToDomain,
      SchedulersFacade schedulersFacade) {
    return new ProfileViewModel(userProfileProvider, getCustomerDetailsUseCase, updateCustomerUseCase, checkEmailRegisteredUseCase, sendActivationEmailUseCase, validateUpdateEmailUseCase, profileUpdateAnalyticEventUseCase, storeConfigProvider, mapperPresentationToDomain, schedulersFacade);
  }
}
