/*
 * Builds ValidateViewModel instances through Dagger's Factory interface. The constructor, or
 * create, stores sixteen providers. Each get() call pulls one value from every provider in a fixed
 * order and passes them to newInstance, which calls the ValidateViewModel constructor. The
 * providers are only stored and never called when the factory is built, so dependencies are
 * resolved each time get() runs. The factory keeps no reference to what it returns, so each get()
 * yields a fresh view model. newInstance lets code that already holds the dependencies skip the
 * providers entirely.
 */
package tech.valteno.tops.presentation.account.viewmodel;

import com.fenrevel.presentation.login.model.response.ValidateOtpResponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.usecase.LoginAnalyticEventUseCase;
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.domain.account.entity.VerifyAlternateMobileNumberRequestEntity;
import tech.valteno.tops.domain.account.usecase.UpdateMobileNumberUseCase;
import tech.valteno.tops.domain.countrycode.usecase.GetCountryCodesUseCase;
import tech.valteno.tops.domain.login.usecase.GetOtpConfigurationUseCase;
import tech.valteno.tops.domain.login.usecase.SendActivationEmailUseCase;
import tech.valteno.tops.domain.login.usecase.SendMobileOtpUseCase;
import tech.valteno.tops.domain.login.usecase.ValidateActivationEmailUseCase;
import tech.valteno.tops.domain.user.usecase.GetCustomerDetailsUseCase;
import tech.valteno.tops.presentation.account.model.VerifyAlternateMobileNumberRequest;
import tech.valteno.tops.presentation.login.MapperDomainToPresentation;
import tech.valteno.tops.presentation.login.MapperPresentationToDomain;
import tech.valteno.tops.presentation.login.manager.UserLocationManager;
import tech.valteno.tops.presentation.login.model.request.ValidateOtpRequest;
import tech.valteno.tops.presentation.otp.entity.ValidateOtpRequestEntity;
import tech.valteno.tops.presentation.otp.entity.ValidateOtpResponseEntity;
import tech.valteno.tops.presentation.otp.usecase.ValidateOtpUseCase;

/**
 * Empty scope metadata marks ValidateViewModel as unscoped. Empty qualifier metadata means none of
 * its constructor parameters carries a qualifier, so each dependency is matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateViewModel_Factory implements Factory<ValidateViewModel> {
  // Sixteen providers follow, one per ValidateViewModel constructor parameter and in the same
  // order. Each is final and set once in the constructor, and none is asked for a value until
  // get() runs.
  private final Provider<GetCountryCodesUseCase> getCountryCodesUseCaseProvider;

  private final Provider<GetOtpConfigurationUseCase> getOtpConfigurationUseCaseProvider;

  private final Provider<SendMobileOtpUseCase> sendMobileOtpUseCaseProvider;

  private final Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;

  private final Provider<SendActivationEmailUseCase> sendActivationEmailUseCaseProvider;

  private final Provider<ValidateActivationEmailUseCase> validateActivationEmailUseCaseProvider;

  // This field is a javax.inject Provider of a PreferenceProvider, so get() on it returns the
  // PreferenceProvider object itself. The same holds for userProfileProvider and dateProvider,
  // whose field names lack the usual Provider suffix that the other fields have.
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<GetCustomerDetailsUseCase> getCustomerDetailsUseCaseProvider;

  private final Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider;

  private final Provider<LoginAnalyticEventUseCase> loginAnalyticEventUseCaseProvider;

  // Dagger tells this mapper and the two MapperPresentationToDomain mappers apart by their full
  // generic types, including the type arguments. Each type-argument pair therefore needs its own
  // binding; a mapper bound under only the raw type would not satisfy these.
  private final Provider<MapperDomainToPresentation<ValidateOtpResponseEntity, ValidateOtpResponse>> validateOtpResponseMapperProvider;

  private final Provider<MapperPresentationToDomain<ValidateOtpRequest, ValidateOtpRequestEntity>> validateOtpRequestMapperProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<MapperPresentationToDomain<VerifyAlternateMobileNumberRequest, VerifyAlternateMobileNumberRequestEntity>> verifyAlternateMobileNumberRequestMapperProvider;

  // Stores each provider without calling it, so building the factory constructs no dependency. A
  // null provider is not rejected here and would only show up as a NullPointerException inside
  // get().
  public ValidateViewModel_Factory(
      Provider<GetCountryCodesUseCase> getCountryCodesUseCaseProvider,
      Provider<GetOtpConfigurationUseCase> getOtpConfigurationUseCaseProvider,
      Provider<SendMobileOtpUseCase> sendMobileOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<SendActivationEmailUseCase> sendActivationEmailUseCaseProvider,
      Provider<ValidateActivationEmailUseCase> validateActivationEmailUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<GetCustomerDetailsUseCase> getCustomerDetailsUseCaseProvider,
      Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider,
      Provider<LoginAnalyticEventUseCase> loginAnalyticEventUseCaseProvider,
      Provider<MapperDomainToPresentation<ValidateOtpResponseEntity, ValidateOtpResponse>> validateOtpResponseMapperProvider,
      Provider<MapperPresentationToDomain<ValidateOtpRequest, ValidateOtpRequestEntity>> validateOtpRequestMapperProvider,
      Provider<DateProvider> dateProvider, Provider<UserLocationManager> userLocationManagerProvider,
      Provider<MapperPresentationToDomain<VerifyAlternateMobileNumberRequest, VerifyAlternateMobileNumberRequestEntity>> verifyAlternateMobileNumberRequestMapperProvider) {
    this.getCountryCodesUseCaseProvider = getCountryCodesUseCaseProvider;
    this.getOtpConfigurationUseCaseProvider = getOtpConfigurationUseCaseProvider;
    this.sendMobileOtpUseCaseProvider = sendMobileOtpUseCaseProvider;
    this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    this.sendActivationEmailUseCaseProvider = sendActivationEmailUseCaseProvider;
    this.validateActivationEmailUseCaseProvider = validateActivationEmailUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.userProfileProvider = userProfileProvider;
    this.getCustomerDetailsUseCaseProvider = getCustomerDetailsUseCaseProvider;
    this.updateMobileNumberUseCaseProvider = updateMobileNumberUseCaseProvider;
    this.loginAnalyticEventUseCaseProvider = loginAnalyticEventUseCaseProvider;
    this.validateOtpResponseMapperProvider = validateOtpResponseMapperProvider;
    this.validateOtpRequestMapperProvider = validateOtpRequestMapperProvider;
    this.dateProvider = dateProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.verifyAlternateMobileNumberRequestMapperProvider = verifyAlternateMobileNumberRequestMapperProvider;
  }

  // Java evaluates the sixteen provider calls left to right, so dependencies are resolved in
  // constructor parameter order. If any provider throws, the ones after it are never asked and no
  // view model is created. Whether two get() calls share a dependency is up to that dependency's
  // own provider, but each call always receives a new ValidateViewModel.
  @SuppressWarnings("unchecked")
  @Override
  public ValidateViewModel get() {
    return newInstance(getCountryCodesUseCaseProvider.get(), getOtpConfigurationUseCaseProvider.get(), sendMobileOtpUseCaseProvider.get(), validateOtpUseCaseProvider.get(), sendActivationEmailUseCaseProvider.get(), validateActivationEmailUseCaseProvider.get(), preferenceProvider.get(), userProfileProvider.get(), getCustomerDetailsUseCaseProvider.get(), updateMobileNumberUseCaseProvider.get(), loginAnalyticEventUseCaseProvider.get(), validateOtpResponseMapperProvider.get(), validateOtpRequestMapperProvider.get(), dateProvider.get(), userLocationManagerProvider.get(), verifyAlternateMobileNumberRequestMapperProvider.get());
  }

  // Returns a new factory on every call, unlike the no-argument mapper factories, which hand out
  // one shared instance. It only forwards the providers to the constructor in the same order.
  public static ValidateViewModel_Factory create(
      Provider<GetCountryCodesUseCase> getCountryCodesUseCaseProvider,
      Provider<GetOtpConfigurationUseCase> getOtpConfigurationUseCaseProvider,
      Provider<SendMobileOtpUseCase> sendMobileOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<SendActivationEmailUseCase> sendActivationEmailUseCaseProvider,
      Provider<ValidateActivationEmailUseCase> validateActivationEmailUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<GetCustomerDetailsUseCase> getCustomerDetailsUseCaseProvider,
      Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider,
      Provider<LoginAnalyticEventUseCase> loginAnalyticEventUseCaseProvider,
      Provider<MapperDomainToPresentation<ValidateOtpResponseEntity, ValidateOtpResponse>> validateOtpResponseMapperProvider,
      Provider<MapperPresentationToDomain<ValidateOtpRequest, ValidateOtpRequestEntity>> validateOtpRequestMapperProvider,
      Provider<DateProvider> dateProvider, Provider<UserLocationManager> userLocationManagerProvider,
      Provider<MapperPresentationToDomain<VerifyAlternateMobileNumberRequest, VerifyAlternateMobileNumberRequestEntity>> verifyAlternateMobileNumberRequestMapperProvider) {
    return new ValidateViewModel_Factory(getCountryCodesUseCaseProvider, getOtpConfigurationUseCaseProvider, sendMobileOtpUseCaseProvider, validateOtpUseCaseProvider, sendActivationEmailUseCaseProvider, validateActivationEmailUseCaseProvider, preferenceProvider, userProfileProvider, getCustomerDetailsUseCaseProvider, updateMobileNumberUseCaseProvider, loginAnalyticEventUseCaseProvider, validateOtpResponseMapperProvider, validateOtpRequestMapperProvider, dateProvider, userLocationManagerProvider, verifyAlternateMobileNumberRequestMapperProvider);
  }

  // Builds the view model directly from objects the caller already has, skipping the providers.
  // Keep this parameter list in step with the factory constructor, create, and the argument list
  // in get(). All four list the same sixteen dependencies in one sequence.
  public static ValidateViewModel newInstance(GetCountryCodesUseCase getCountryCodesUseCase,
      GetOtpConfigurationUseCase getOtpConfigurationUseCase,
      SendMobileOtpUseCase sendMobileOtpUseCase, ValidateOtpUseCase validateOtpUseCase,
      SendActivationEmailUseCase sendActivationEmailUseCase,
      ValidateActivationEmailUseCase validateActivationEmailUseCase,
      PreferenceProvider preferenceProvider, UserProfileProvider userProfileProvider,
      GetCustomerDetailsUseCase getCustomerDetailsUseCase,
      UpdateMobileNumberUseCase updateMobileNumberUseCase,
      LoginAnalyticEventUseCase loginAnalyticEventUseCase,
      MapperDomainToPresentation<ValidateOtpResponseEntity, ValidateOtpResponse> validateOtpResponseMapper,
      MapperPresentationToDomain<ValidateOtpRequest, ValidateOtpRequestEntity> validateOtpRequestMapper,
      DateProvider dateProvider, UserLocationManager userLocationManager,
      MapperPresentationToDomain<VerifyAlternateMobileNumberRequest, VerifyAlternateMobileNumberRequestEntity> verifyAlternateMobileNumberRequestMapper) {
    // Each call allocates a new ValidateViewModel and nothing is cached, so a caller that needs
    // one shared instance must keep the result itself.
    return new ValidateViewModel(getCountryCodesUseCase, getOtpConfigurationUseCase, sendMobileOtpUseCase, validateOtpUseCase, sendActivationEmailUseCase, validateActivationEmailUseCase, preferenceProvider, userProfileProvider, getCustomerDetailsUseCase, updateMobileNumberUseCase, loginAnalyticEventUseCase, validateOtpResponseMapper, validateOtpRequestMapper, dateProvider, userLocationManager, verifyAlternateMobileNumberRequestMapper);
  }
}
