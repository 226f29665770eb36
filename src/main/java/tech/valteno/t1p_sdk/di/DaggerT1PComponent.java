/*
 * Builds and holds the SDK's whole object graph. The constructor wires a provider for every
 * service, use case and view model, and the inject methods and nested sub-components hand those
 * objects to activities, fragments and the SDK entry object. Data starts as the seven values given
 * to Factory.create. It passes through shared single-instance providers for the two network
 * stacks, preferences, token management and error mapping, then into unscoped use-case and
 * view-model providers. Five view models reach screens through one keyed map and a shared factory.
 * Each per-screen sub-component wraps one view-model provider, its fragment and that fragment's
 * Bundle in a new SavedStateViewModelFactory.
 */
package tech.valteno.t1p_sdk.di;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.T1PActivity;
import tech.valteno.t1p_sdk.T1PActivity_MembersInjector;
import tech.valteno.t1p_sdk.T1PViewModel;
import tech.valteno.t1p_sdk.T1PViewModel_Factory;
import tech.valteno.t1p_sdk.base.BaseActivity;
import tech.valteno.t1p_sdk.base.BaseActivity_MembersInjector;
import tech.valteno.t1p_sdk.base.BaseBottomSheetDialogFragment;
import tech.valteno.t1p_sdk.base.BaseBottomSheetDialogFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.BaseDialogFragment;
import tech.valteno.t1p_sdk.base.BaseDialogFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.BaseFragment;
import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.BaseT1PSDK;
import tech.valteno.t1p_sdk.base.BaseT1PSDK_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.DateTimeProvider;
import tech.valteno.t1p_sdk.base.provider.DateTimeProvider_Factory;
import tech.valteno.t1p_sdk.base.provider.PreferenceProvider;
import tech.valteno.t1p_sdk.base.provider.PreferenceProvider_Factory;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider_Factory;
import tech.valteno.t1p_sdk.base.provider.T1PAPIValueProvider_Factory;
import tech.valteno.t1p_sdk.base.provider.T1PMemberServiceProvider_Factory;
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider_Factory;
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider;
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider_Factory;
import tech.valteno.t1p_sdk.base.provider.UniqueValueProvider_Factory;
import tech.valteno.t1p_sdk.base.usecase.GetConsentContentUseCase_Factory;
import tech.valteno.t1p_sdk.base.usecase.LoadCountryCodeListUseCase_Factory;
import tech.valteno.t1p_sdk.base.usecase.LoadNationalityListUseCase_Factory;
import tech.valteno.t1p_sdk.base.usecase.RedemptionSelectVerifyUseCase_Factory;
import tech.valteno.t1p_sdk.base.usecase.RedemptionVerifyUseCase_Factory;
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase_Factory;
import tech.valteno.t1p_sdk.base.usecase.SignInPinUseCase_Factory;
import tech.valteno.t1p_sdk.base.usecase.SignOutUseCase_Factory;
import tech.valteno.t1p_sdk.base.usecase.UpdateTokenUseCase_Factory;
import tech.valteno.t1p_sdk.base.usecase.ValidateTokenUseCase_Factory;
import tech.valteno.t1p_sdk.completed_page.RecoveryCompletePageFragment;
import tech.valteno.t1p_sdk.completed_page.RecoveryCompletePageFragment_MembersInjector;
import tech.valteno.t1p_sdk.consent_pdpa.ConsentPDPAFragment;
import tech.valteno.t1p_sdk.consent_pdpa.ConsentPDPAFragment_MembersInjector;
import tech.valteno.t1p_sdk.consent_pdpa.ConsentPDPAViewModel;
import tech.valteno.t1p_sdk.consent_pdpa.ConsentPDPAViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.consent_pdpa.di.ConsentPDPASubComponent;
import tech.valteno.t1p_sdk.consent_pdpa.di.ConsentPDPAViewModelModule;
import tech.valteno.t1p_sdk.consent_pdpa.usecase.UpdateConsentUseCase_Factory;
import tech.valteno.t1p_sdk.consent_pdpa_dialog.ConsentPDPADialogFragment;
import tech.valteno.t1p_sdk.consent_pdpa_dialog.ConsentPDPADialogFragment_MembersInjector;
import tech.valteno.t1p_sdk.consent_pdpa_dialog.ConsentPDPADialogViewModel;
import tech.valteno.t1p_sdk.consent_pdpa_dialog.ConsentPDPADialogViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.consent_pdpa_dialog.di.ConsentPDPADialogSubComponent;
import tech.valteno.t1p_sdk.consent_pdpa_dialog.di.ConsentPDPADialogViewModelModule;
import tech.valteno.t1p_sdk.di.factory.ViewModelFactory_Factory;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;
import tech.valteno.t1p_sdk.email_not_found.EmailNotFoundFragment;
import tech.valteno.t1p_sdk.email_not_found.EmailNotFoundFragment_MembersInjector;
import tech.valteno.t1p_sdk.enter_otp.OtpFragment;
import tech.valteno.t1p_sdk.enter_otp.OtpFragment_MembersInjector;
import tech.valteno.t1p_sdk.enter_otp.OtpViewModel;
import tech.valteno.t1p_sdk.enter_otp.OtpViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.enter_otp.di.OtpSubComponent;
import tech.valteno.t1p_sdk.enter_otp.di.OtpViewModelModule;
import tech.valteno.t1p_sdk.enter_otp.usecase.RequestOtpUseCase_Factory;
import tech.valteno.t1p_sdk.enter_otp.usecase.VerifyOtpUseCase_Factory;
import tech.valteno.t1p_sdk.enter_password.PasswordFragment;
import tech.valteno.t1p_sdk.enter_password.PasswordFragment_MembersInjector;
import tech.valteno.t1p_sdk.enter_password.PasswordViewModel;
import tech.valteno.t1p_sdk.enter_password.PasswordViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.enter_password.di.PasswordSubComponent;
import tech.valteno.t1p_sdk.enter_password.di.PasswordViewModelModule;
import tech.valteno.t1p_sdk.enter_password.usecase.VerifyPasswordUseCase_Factory;
import tech.valteno.t1p_sdk.enter_pin.PinFragment;
import tech.valteno.t1p_sdk.enter_pin.PinFragment_MembersInjector;
import tech.valteno.t1p_sdk.enter_pin.PinViewModel;
import tech.valteno.t1p_sdk.enter_pin.PinViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.enter_pin.di.PinModule;
import tech.valteno.t1p_sdk.enter_pin.di.PinSubComponent;
import tech.valteno.t1p_sdk.enter_pin.di.PinViewModelModule;
import tech.valteno.t1p_sdk.enter_pin.usecase.GetProfileUseCase_Factory;
import tech.valteno.t1p_sdk.enter_pin.usecase.VerifyPinUseCase_Factory;
import tech.valteno.t1p_sdk.recovery.RecoveryViewModel;
import tech.valteno.t1p_sdk.recovery.RecoveryViewModel_Factory;
import tech.valteno.t1p_sdk.recovery.usecase.EnquiryEmailUseCase_Factory;
import tech.valteno.t1p_sdk.recovery.usecase.EnquiryMobileUseCase_Factory;
import tech.valteno.t1p_sdk.recovery_combination_wrong.CombinationWrongFragment;
import tech.valteno.t1p_sdk.recovery_combination_wrong.CombinationWrongFragment_MembersInjector;
import tech.valteno.t1p_sdk.recovery_combination_wrong.CombinationWrongViewModel;
import tech.valteno.t1p_sdk.recovery_combination_wrong.CombinationWrongViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.recovery_combination_wrong.di.CombinationWrongSubComponent;
import tech.valteno.t1p_sdk.recovery_combination_wrong.di.CombinationWrongViewModelModule;
import tech.valteno.t1p_sdk.recovery_combination_wrong.usecase.IdentityCitizenIdUseCase_Factory;
import tech.valteno.t1p_sdk.recovery_combination_wrong.usecase.IdentityPassportNumberUseCase_Factory;
import tech.valteno.t1p_sdk.recovery_confirm_email.ConfirmEmailFragment;
import tech.valteno.t1p_sdk.recovery_confirm_email.ConfirmEmailFragment_MembersInjector;
import tech.valteno.t1p_sdk.recovery_confirm_email.ConfirmEmailViewModel;
import tech.valteno.t1p_sdk.recovery_confirm_email.ConfirmEmailViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.recovery_confirm_email.di.ConfirmEmailSubComponent;
import tech.valteno.t1p_sdk.recovery_confirm_email.di.ConfirmEmailViewModelModule;
import tech.valteno.t1p_sdk.recovery_confirm_email.usecase.ConfirmEmailVerifyUseCase_Factory;
import tech.valteno.t1p_sdk.recovery_create_pin.CreatePinFragment;
import tech.valteno.t1p_sdk.recovery_create_pin.CreatePinFragment_MembersInjector;
import tech.valteno.t1p_sdk.recovery_create_pin.CreatePinViewModel;
import tech.valteno.t1p_sdk.recovery_create_pin.CreatePinViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.recovery_create_pin.di.CreatePinSubComponent;
import tech.valteno.t1p_sdk.recovery_create_pin.di.CreatePinViewModelModule;
import tech.valteno.t1p_sdk.recovery_create_pin.usecase.CreatePinUseCase_Factory;
import tech.valteno.t1p_sdk.recovery_getotp.GetOtpFragment;
import tech.valteno.t1p_sdk.recovery_getotp.GetOtpFragment_MembersInjector;
import tech.valteno.t1p_sdk.recovery_getotp.GetOtpViewModel;
import tech.valteno.t1p_sdk.recovery_getotp.GetOtpViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.recovery_getotp.di.GetOtpSubComponent;
import tech.valteno.t1p_sdk.recovery_getotp.di.GetOtpViewModelModule;
import tech.valteno.t1p_sdk.recovery_getotp.usecase.GetOtpRequestOtpUseCase_Factory;
import tech.valteno.t1p_sdk.recovery_getotp.usecase.GetOtpVerifyUseCase_Factory;
import tech.valteno.t1p_sdk.recovery_identity.IdentityFragment;
import tech.valteno.t1p_sdk.recovery_identity.IdentityFragment_MembersInjector;
import tech.valteno.t1p_sdk.recovery_identity.IdentityViewModel;
import tech.valteno.t1p_sdk.recovery_identity.IdentityViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.recovery_identity.di.IdentitySubComponent;
import tech.valteno.t1p_sdk.recovery_identity.di.IdentityViewModelModule;
import tech.valteno.t1p_sdk.recovery_identity.usecase.SelectVerifyUseCase_Factory;
import tech.valteno.t1p_sdk.recovery_update_mobile.UpdateMobileFragment;
import tech.valteno.t1p_sdk.recovery_update_mobile.UpdateMobileFragment_MembersInjector;
import tech.valteno.t1p_sdk.recovery_update_mobile.UpdateMobileViewModel;
import tech.valteno.t1p_sdk.recovery_update_mobile.UpdateMobileViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.recovery_update_mobile.di.UpdateMobileSubComponent;
import tech.valteno.t1p_sdk.recovery_update_mobile.di.UpdateMobileViewModelModule;
import tech.valteno.t1p_sdk.recovery_update_mobile.usecase.UpdateMobileUseCase_Factory;
import tech.valteno.t1p_sdk.recovery_verify_otp.VerifyOtpFragment;
import tech.valteno.t1p_sdk.recovery_verify_otp.VerifyOtpFragment_MembersInjector;
import tech.valteno.t1p_sdk.recovery_verify_otp.VerifyOtpViewModel;
import tech.valteno.t1p_sdk.recovery_verify_otp.VerifyOtpViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.recovery_verify_otp.di.VerifyOtpSubComponent;
import tech.valteno.t1p_sdk.recovery_verify_otp.di.VerifyOtpViewModelModule;
import tech.valteno.t1p_sdk.recovery_verify_otp.usecase.UpdateMobileOtpUseCase_Factory;
import tech.valteno.t1p_sdk.redemption_otp.RedemptionOtpFragment;
import tech.valteno.t1p_sdk.redemption_otp.RedemptionOtpFragment_MembersInjector;
import tech.valteno.t1p_sdk.redemption_otp.RedemptionOtpViewModel;
import tech.valteno.t1p_sdk.redemption_otp.RedemptionOtpViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.redemption_otp.di.RedemptionOtpSubComponent;
import tech.valteno.t1p_sdk.redemption_otp.di.RedemptionOtpViewModelModule;
import tech.valteno.t1p_sdk.redemption_password.RedemptionPasswordFragment;
import tech.valteno.t1p_sdk.redemption_password.RedemptionPasswordFragment_MembersInjector;
import tech.valteno.t1p_sdk.redemption_password.RedemptionPasswordViewModel;
import tech.valteno.t1p_sdk.redemption_password.RedemptionPasswordViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.redemption_password.di.RedemptionPasswordSubComponent;
import tech.valteno.t1p_sdk.redemption_password.di.RedemptionPasswordViewModelModule;
import tech.valteno.t1p_sdk.redemption_pin.RedemptionPinFragment;
import tech.valteno.t1p_sdk.redemption_pin.RedemptionPinFragment_MembersInjector;
import tech.valteno.t1p_sdk.redemption_pin.RedemptionPinViewModel;
import tech.valteno.t1p_sdk.redemption_pin.RedemptionPinViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.redemption_pin.di.RedemptionPinSubComponent;
import tech.valteno.t1p_sdk.redemption_pin.di.RedemptionPinViewModelModule;
import tech.valteno.t1p_sdk.sign_in.SignInViewModel;
import tech.valteno.t1p_sdk.sign_in.SignInViewModel_Factory;
import tech.valteno.t1p_sdk.sign_in.usecase.LoadMobileCountryListUseCase_Factory;
import tech.valteno.t1p_sdk.sign_in.usecase.SignInEMailUseCase_Factory;
import tech.valteno.t1p_sdk.sign_in.usecase.SignInMobileUseCase_Factory;
import tech.valteno.t1p_sdk.sign_up.SignUpViewModel;
import tech.valteno.t1p_sdk.sign_up.SignUpViewModel_Factory;
import tech.valteno.t1p_sdk.sign_up.usecase.InitiateUseCase_Factory;
import tech.valteno.t1p_sdk.sign_up.usecase.SignUpEMailUseCase_Factory;
import tech.valteno.t1p_sdk.sign_up.usecase.SignUpMobileUseCase_Factory;
import tech.valteno.t1p_sdk.sign_up_become_the_one.BecomeTheOneFragment;
import tech.valteno.t1p_sdk.sign_up_become_the_one.BecomeTheOneFragment_MembersInjector;
import tech.valteno.t1p_sdk.sign_up_become_the_one.BecomeTheOneViewModel;
import tech.valteno.t1p_sdk.sign_up_become_the_one.BecomeTheOneViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.sign_up_become_the_one.controller.BecomeTheOneController;
import tech.valteno.t1p_sdk.sign_up_become_the_one.di.BecomeTheOneModule;
import tech.valteno.t1p_sdk.sign_up_become_the_one.di.BecomeTheOneModule_ProvideLayoutManagerFactory;
import tech.valteno.t1p_sdk.sign_up_become_the_one.di.BecomeTheOneSubComponent;
import tech.valteno.t1p_sdk.sign_up_become_the_one.di.BecomeTheOneViewModelModule;
import tech.valteno.t1p_sdk.sign_up_become_the_one.usecase.ForeignerRegisterUseCase_Factory;
import tech.valteno.t1p_sdk.sign_up_become_the_one.usecase.QuickRegisterUseCase_Factory;
import tech.valteno.t1p_sdk.sign_up_become_the_one.usecase.ThaiRegisterUseCase_Factory;
import tech.valteno.t1p_sdk.sign_up_verify_otp.SignUpVerifyOtpFragment;
import tech.valteno.t1p_sdk.sign_up_verify_otp.SignUpVerifyOtpFragment_MembersInjector;
import tech.valteno.t1p_sdk.sign_up_verify_otp.SignUpVerifyOtpViewModel;
import tech.valteno.t1p_sdk.sign_up_verify_otp.SignUpVerifyOtpViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.sign_up_verify_otp.di.SignUpVerifyOtpSubComponent;
import tech.valteno.t1p_sdk.sign_up_verify_otp.di.SignUpVerifyOtpViewModelModule;
import tech.valteno.t1p_sdk.sign_up_verify_otp.usecase.ConfirmExistUseCase_Factory;
import tech.valteno.t1p_sdk.sign_up_verify_otp.usecase.ResendOtpUseCase_Factory;
import tech.valteno.t1p_sdk.verify_member.VerifyMemberFragment;
import tech.valteno.t1p_sdk.verify_member.VerifyMemberFragment_MembersInjector;
import tech.valteno.t1p_sdk.verify_member.VerifyMemberViewModel;
import tech.valteno.t1p_sdk.verify_member.VerifyMemberViewModel_Factory;
import tech.valteno.t1p_sdk.verify_member.controller.VerifyController;
import tech.valteno.t1p_sdk.verify_member.usecase.VerifyFulfilledForeignerUseCase_Factory;
import tech.valteno.t1p_sdk.verify_member.usecase.VerifyFulfilledThaiUseCase_Factory;
import tech.valteno.t1p_sdk.verify_member.usecase.VerifyInitiateUseCase_Factory;
import tech.valteno.t1p_sdk.verify_member_convert_member_complete.VerifyMemberConvertMemberCompleteFragment;
import tech.valteno.t1p_sdk.verify_member_convert_member_complete.VerifyMemberConvertMemberCompleteFragment_MembersInjector;
import tech.valteno.t1p_sdk.verify_member_convert_member_complete.VerifyMemberConvertMemberCompleteViewModel;
import tech.valteno.t1p_sdk.verify_member_convert_member_complete.VerifyMemberConvertMemberCompleteViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.verify_member_convert_member_complete.di.VerifyMemberConvertMemberCompleteSubComponent;
import tech.valteno.t1p_sdk.verify_member_convert_member_complete.di.VerifyMemberConvertMemberCompleteViewModelModule;
import tech.valteno.t1p_sdk.verify_member_existing.VerifyExistingFragment;
import tech.valteno.t1p_sdk.verify_member_existing.VerifyExistingFragment_MembersInjector;
import tech.valteno.t1p_sdk.verify_member_existing.VerifyExistingViewModel;
import tech.valteno.t1p_sdk.verify_member_existing.VerifyExistingViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.verify_member_existing.di.VerifyExistingSubComponent;
import tech.valteno.t1p_sdk.verify_member_existing.di.VerifyExistingViewModelModule;
import tech.valteno.t1p_sdk.verify_member_existing.usecase.SelectAuthenticationUseCase_Factory;
import tech.valteno.t1p_sdk.verify_member_otp.VerifyExistingOtpFragment;
import tech.valteno.t1p_sdk.verify_member_otp.VerifyExistingOtpFragment_MembersInjector;
import tech.valteno.t1p_sdk.verify_member_otp.VerifyExistingOtpViewModel;
import tech.valteno.t1p_sdk.verify_member_otp.VerifyExistingOtpViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.verify_member_otp.di.VerifyExistingOtpSubComponent;
import tech.valteno.t1p_sdk.verify_member_otp.di.VerifyExistingOtpViewModelModule;
import tech.valteno.t1p_sdk.verify_member_otp.usecase.AuthenRequestOtpUseCase_Factory;
import tech.valteno.t1p_sdk.verify_member_otp.usecase.AuthenticateOtpUseCase_Factory;
import tech.valteno.t1p_sdk.verify_member_password.VerifyExistingPasswordFragment;
import tech.valteno.t1p_sdk.verify_member_password.VerifyExistingPasswordFragment_MembersInjector;
import tech.valteno.t1p_sdk.verify_member_password.VerifyExistingPasswordViewModel;
import tech.valteno.t1p_sdk.verify_member_password.VerifyExistingPasswordViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.verify_member_password.di.VerifyExistingPasswordSubComponent;
import tech.valteno.t1p_sdk.verify_member_password.di.VerifyExistingPasswordViewModelModule;
import tech.valteno.t1p_sdk.verify_member_password.usecase.AuthenticatePasswordUseCase_Factory;
import tech.valteno.t1p_sdk.verify_member_pin.VerifyExistingPinFragment;
import tech.valteno.t1p_sdk.verify_member_pin.VerifyExistingPinFragment_MembersInjector;
import tech.valteno.t1p_sdk.verify_member_pin.VerifyExistingPinViewModel;
import tech.valteno.t1p_sdk.verify_member_pin.VerifyExistingPinViewModel_AssistedFactory_Factory;
import tech.valteno.t1p_sdk.verify_member_pin.di.VerifyExistingPinSubComponent;
import tech.valteno.t1p_sdk.verify_member_pin.di.VerifyExistingPinViewModelModule;
import tech.valteno.t1p_sdk.verify_member_pin.usecase.AuthenticatePinUseCase_Factory;

/**
 * Implements T1PComponent with one raw Provider field per binding. Providers wrapped by
 * DoubleCheck build their object once, on the first get(), and return it for the life of this
 * component instance. The rest build a new object on every get(). Two components made by two
 * Factory.create calls share none of these objects.
 */
public final class DaggerT1PComponent implements T1PComponent {
  /**
   * Scheduler facade shared by every activity, fragment and view model that asks for one; scoped,
   * so all of them receive the same instance.
   */
  private Provider schedulerFacadeProvider;

  /**
   * Holds the Application passed to Factory.create; each get() returns that same object, and the
   * view-model factories below take it as their first argument.
   */
  private Provider applicationInstance;

  /**
   * Unscoped provider for the activity-level view model; it is one of the five entries in
   * viewModelMapProvider.
   */
  private Provider t1pViewModelProvider;

  /**
   * Unscoped: each get() asks T1PAppModule for the context again, passing the application.
   */
  private Provider contextProvider;

  /**
   * Scoped; the same instance goes to every sign-in, sign-up, PIN, password and OTP use case that
   * takes it, and to BecomeTheOneViewModel.
   */
  private Provider uniqueValueProvider;

  /**
   * Base URL string from Factory.create; both Retrofit builders read it, so the plain and member
   * services resolve against the same root.
   */
  private Provider baseUrlProvider;

  /**
   * One Moshi instance serves both Retrofit builders and every country, nationality and
   * mobile-country list loader.
   */
  private Provider moshiProvider;

  /**
   * apiValue2Provider through apiValue6Provider each hold one of the five extra strings from
   * Factory.create; they are read only when apiValuesProvider is built.
   */
  private Provider apiValue2Provider;

  private Provider apiValue3Provider;

  private Provider apiValue4Provider;

  private Provider apiValue5Provider;

  private Provider apiValue6Provider;

  /**
   * Scoped holder built from the five API strings and handed to both HTTP client builders.
   */
  private Provider apiValuesProvider;

  /**
   * One cache instance, built from the context, shared by the plain and the member HTTP clients.
   */
  private Provider cacheProvider;

  /**
   * One interceptor instance shared by both HTTP clients.
   */
  private Provider interceptorProvider;

  /**
   * HTTP client of the plain stack; unlike memberHttpClientProvider it is built without the token
   * manager.
   */
  private Provider httpClientProvider;

  /**
   * Retrofit of the plain stack; apiErrorProvider reads it as well as the plain service interface.
   */
  private Provider retrofitProvider;

  /**
   * API interface produced by the plain Retrofit; only t1pServiceProvider wraps it.
   */
  private Provider t1pServiceApiProvider;

  /**
   * Wrapper over the plain API; most use cases in the sign-in, sign-up, recovery, verify and token
   * flows take it.
   */
  private Provider t1pServiceProvider;

  private Provider signInMobileUseCaseProvider;

  private Provider signInEmailUseCaseProvider;

  /**
   * Scoped file utilities built from the Application; every list-loading use case reads through
   * it.
   */
  private Provider fileUtilsProvider;

  private Provider loadMobileCountryListUseCaseProvider;

  /**
   * Scoped preferences object with no dependencies; the same instance reaches view models, the
   * date-time provider and BaseT1PSDK.
   */
  private Provider preferenceProvider;

  /**
   * Scoped error mapper built from the context, the preferences object and the plain Retrofit.
   */
  private Provider apiErrorProvider;

  private Provider signInViewModelProvider;

  private Provider enquiryMobileUseCaseProvider;

  private Provider enquiryEmailUseCaseProvider;

  private Provider recoveryLoadMobileCountryListUseCaseProvider;

  private Provider recoveryViewModelProvider;

  private Provider verifyFulfilledThaiUseCaseProvider;

  private Provider verifyFulfilledForeignerUseCaseProvider;

  private Provider baseLoadMobileCountryListUseCaseProvider;

  private Provider loadCountryCodeListUseCaseProvider;

  private Provider loadNationalityListUseCaseProvider;

  private Provider validateTokenUseCaseProvider;

  private Provider refreshTokenUseCaseProvider;

  private Provider signOutUseCaseProvider;

  /**
   * Scoped token manager. It is built from the plain-stack validate, refresh and sign-out use
   * cases, and the member HTTP client is built from it, so it has to be assigned before
   * memberHttpClientProvider.
   */
  private Provider tokenManagementProvider;

  private Provider verifyInitiateUseCaseProvider;

  private Provider getConsentContentUseCaseProvider;

  private Provider verifyMemberViewModelProvider;

  private Provider signUpLoadMobileCountryListUseCaseProvider;

  private Provider signUpMobileUseCaseProvider;

  private Provider signUpEmailUseCaseProvider;

  private Provider initiateUseCaseProvider;

  private Provider signUpViewModelProvider;

  /**
   * Keyed map from view-model class to provider for the five view models created without assisted
   * inputs; viewModelFactoryProvider is built over it.
   */
  private Provider viewModelMapProvider;

  /**
   * Scoped ViewModelProvider.Factory injected into T1PActivity, BaseFragment subclasses and
   * BaseBottomSheetDialogFragment.
   */
  private Provider viewModelFactoryProvider;

  /**
   * Scoped; of the inject methods shown, only the one for EmailNotFoundFragment hands it out.
   */
  private Provider dateTimeProvider;

  private Provider enterPinGetConsentContentUseCaseProvider;

  /**
   * HTTP client of the member stack; it takes the same inputs as httpClientProvider plus
   * tokenManagementProvider.
   */
  private Provider memberHttpClientProvider;

  private Provider memberRetrofitProvider;

  /**
   * API interface produced by the member Retrofit.
   */
  private Provider memberServiceApiProvider;

  /**
   * Wrapper over the member API; the profile, consent-update and redemption use cases take it.
   */
  private Provider memberServiceProvider;

  private Provider getProfileUseCaseProvider;

  private Provider updateTokenUseCaseProvider;

  private Provider verifyPinUseCaseProvider;

  /**
   * Holds an assisted factory rather than a view model. It reaches a screen only through
   * PinSubComponentImpl's SavedStateViewModelFactory, never through viewModelMapProvider. The
   * other fields built with an AssistedFactory_Factory follow the same rule.
   */
  private Provider pinViewModelProvider;

  private Provider enterPasswordGetConsentContentUseCaseProvider;

  private Provider passwordGetProfileUseCaseProvider;

  private Provider verifyPasswordUseCaseProvider;

  private Provider passwordViewModelProvider;

  private Provider enterOtpGetConsentContentUseCaseProvider;

  private Provider otpGetProfileUseCaseProvider;

  private Provider requestOtpUseCaseProvider;

  private Provider verifyOtpUseCaseProvider;

  private Provider otpViewModelProvider;

  /**
   * Its factory needs only the application.
   */
  private Provider consentPdpaDialogViewModelProvider;

  private Provider updateConsentUseCaseProvider;

  private Provider consentPdpaViewModelProvider;

  private Provider identityCitizenIdUseCaseProvider;

  private Provider identityPassportNumberUseCaseProvider;

  private Provider combinationWrongViewModelProvider;

  private Provider selectVerifyUseCaseProvider;

  private Provider identityViewModelProvider;

  private Provider confirmEmailVerifyUseCaseProvider;

  private Provider confirmEmailViewModelProvider;

  private Provider getOtpVerifyUseCaseProvider;

  private Provider getOtpRequestOtpUseCaseProvider;

  private Provider getOtpViewModelProvider;

  private Provider updateMobileUseCaseProvider;

  private Provider updateMobileLoadMobileCountryListUseCaseProvider;

  private Provider updateMobileViewModelProvider;

  private Provider updateMobileOtpUseCaseProvider;

  private Provider verifyOtpViewModelProvider;

  private Provider createPinUseCaseProvider;

  private Provider signInPinUseCaseProvider;

  private Provider createPinViewModelProvider;

  private Provider resendOtpUseCaseProvider;

  /**
   * Sign-up's own OTP verification use case, distinct from the enter_otp one held in
   * verifyOtpUseCaseProvider.
   */
  private Provider signUpVerifyOtpUseCaseProvider;

  private Provider confirmExistUseCaseProvider;

  private Provider signUpVerifyOtpViewModelProvider;

  private Provider thaiRegisterUseCaseProvider;

  private Provider foreignerRegisterUseCaseProvider;

  private Provider quickRegisterUseCaseProvider;

  private Provider becomeTheOneViewModelProvider;

  private Provider selectAuthenticationUseCaseProvider;

  private Provider verifyExistingViewModelProvider;

  private Provider authenRequestOtpUseCaseProvider;

  private Provider authenticateOtpUseCaseProvider;

  private Provider verifyExistingOtpViewModelProvider;

  private Provider authenticatePinUseCaseProvider;

  private Provider verifyExistingPinViewModelProvider;

  private Provider authenticatePasswordUseCaseProvider;

  private Provider verifyExistingPasswordViewModelProvider;

  private Provider verifyMemberConvertMemberCompleteViewModelProvider;

  /**
   * The three redemption view models share this provider and redemptionVerifyUseCaseProvider, both
   * built on the member service.
   */
  private Provider redemptionSelectVerifyUseCaseProvider;

  private Provider redemptionVerifyUseCaseProvider;

  private Provider redemptionPinViewModelProvider;

  private Provider redemptionPasswordViewModelProvider;

  private Provider redemptionOtpViewModelProvider;

  /**
   * Private, so a component is only built through Factory.create. It calls initialize and then
   * initialize2.
   */
  private DaggerT1PComponent(T1PAppModule t1PAppModuleParam,
      T1PNetworkModule t1PNetworkModuleParam,
      T1PMemberNetworkModule t1PMemberNetworkModuleParam,
      T1PFileUtilsModule t1PFileUtilsModuleParam, Application applicationParam,
      String baseUrlParam, String apiValue2Param, String apiValue3Param, String apiValue4Param,
      String apiValue5Param, String apiValue6Param) {

    // This call must stay first. initialize2 reads providers assigned here, such as
    // authenRequestOtpUseCaseProvider, tokenManagementProvider and memberServiceProvider, and
    // would otherwise hand null to the factories it builds.
    initialize(t1PAppModuleParam, t1PNetworkModuleParam, t1PMemberNetworkModuleParam, t1PFileUtilsModuleParam, applicationParam, baseUrlParam, apiValue2Param, apiValue3Param, apiValue4Param, apiValue5Param, apiValue6Param);
    initialize2(t1PAppModuleParam, t1PNetworkModuleParam, t1PMemberNetworkModuleParam, t1PFileUtilsModuleParam, applicationParam, baseUrlParam, apiValue2Param, apiValue3Param, apiValue4Param, apiValue5Param, apiValue6Param);
  }

  /**
   * Returns a new Factory on each call; the factory keeps no state, so a caller may keep it or
   * discard it.
   */
  public static T1PComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assigns fields strictly top to bottom. Each factory receives the field objects as they stand
   * at that moment, not a later lookup, so moving a line above the assignment of one of its inputs
   * passes null. DoubleCheck wrappers build lazily on the first get() and cache the result under a
   * lock, so a singleton is made once even with concurrent callers. The unchecked warning is
   * suppressed because the fields use raw Provider types.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final T1PAppModule t1PAppModuleParam,
      final T1PNetworkModule t1PNetworkModuleParam,
      final T1PMemberNetworkModule t1PMemberNetworkModuleParam,
      final T1PFileUtilsModule t1PFileUtilsModuleParam, final Application applicationParam,
      final String baseUrlParam, final String apiValue2Param, final String apiValue3Param,
      final String apiValue4Param, final String apiValue5Param, final String apiValue6Param) {
    // Assigned first because T1PViewModel on the next lines and every later view model read it.
    this.schedulerFacadeProvider = DoubleCheck.provider(T1PAppModule_ProvideSchedulerFacadeFactory.create(t1PAppModuleParam));
    // InstanceFactory returns this exact Application on each get().
    this.applicationInstance = InstanceFactory.create(applicationParam);
    // Unscoped: each get() creates a new T1PViewModel from the application and the shared
    // scheduler facade.
    this.t1pViewModelProvider = T1PViewModel_Factory.create(applicationInstance, schedulerFacadeProvider);
    // Unscoped; whatever the module returns for the context is fetched again on each use.
    this.contextProvider = T1PAppModule_ProvideContextFactory.create(t1PAppModuleParam, applicationInstance);
    // Scoped, so one UniqueValueProvider, built from the context, is shared by every use case that
    // takes it.
    this.uniqueValueProvider = DoubleCheck.provider(UniqueValueProvider_Factory.create(contextProvider));
    this.baseUrlProvider = InstanceFactory.create(baseUrlParam);
    // Scoped before its first reader, the Retrofit builder a few lines down.
    this.moshiProvider = DoubleCheck.provider(T1PAppModule_ProvideMoshiFactory.create(t1PAppModuleParam));
    this.apiValue2Provider = InstanceFactory.create(apiValue2Param);
    this.apiValue3Provider = InstanceFactory.create(apiValue3Param);
    this.apiValue4Provider = InstanceFactory.create(apiValue4Param);
    this.apiValue5Provider = InstanceFactory.create(apiValue5Param);
    this.apiValue6Provider = InstanceFactory.create(apiValue6Param);
    // Takes the five strings in the order 2, 3, 4, 5, 6. All are plain Strings, so swapping two
    // arguments here compiles and silently swaps their values.
    this.apiValuesProvider = DoubleCheck.provider(T1PAPIValueProvider_Factory.create(apiValue2Provider, apiValue3Provider, apiValue4Provider, apiValue5Provider, apiValue6Provider));
    // Cache and interceptor are scoped so that both HTTP clients share one instance of each.
    this.cacheProvider = DoubleCheck.provider(T1PNetworkModule_ProvideCacheFactory.create(t1PNetworkModuleParam, contextProvider));
    this.interceptorProvider = DoubleCheck.provider(T1PNetworkModule_ProvideInterceptorFactory.create(t1PNetworkModuleParam));
    // Built from the context, API values, cache and interceptor only. The token manager's validate
    // and refresh use cases go through this client, so giving it the token manager would make the
    // graph circular.
    this.httpClientProvider = DoubleCheck.provider(T1PNetworkModule_ProvideHttpClientFactory.create(t1PNetworkModuleParam, contextProvider, apiValuesProvider, cacheProvider, interceptorProvider));
    // Combines the base URL, Moshi and the plain client; apiErrorProvider below also reads this
    // Retrofit.
    this.retrofitProvider = DoubleCheck.provider(T1PNetworkModule_ProvideRetrofitFactory.create(t1PNetworkModuleParam, baseUrlProvider, moshiProvider, httpClientProvider));
    this.t1pServiceApiProvider = DoubleCheck.provider(T1PNetworkModule_ProvideT1PServiceFactory.create(t1PNetworkModuleParam, retrofitProvider));
    // Scoped wrapper over the scoped plain API interface just created.
    this.t1pServiceProvider = DoubleCheck.provider(T1PServiceProvider_Factory.create(t1pServiceApiProvider));
    // Sign-in by mobile and by email take the same two inputs and are unscoped, so each new
    // SignInViewModel gets its own use-case objects.
    this.signInMobileUseCaseProvider = SignInMobileUseCase_Factory.create(uniqueValueProvider, t1pServiceProvider);
    this.signInEmailUseCaseProvider = SignInEMailUseCase_Factory.create(uniqueValueProvider, t1pServiceProvider);
    // File utilities come from the Application instance, not from contextProvider.
    this.fileUtilsProvider = DoubleCheck.provider(T1PFileUtilsModule_ProvideFileUtilsFactory.create(t1PFileUtilsModuleParam, applicationInstance));
    // Sign-in's list loader. Five classes named LoadMobileCountryListUseCase from different
    // packages are wired in this method, so the others use fully qualified names to avoid clashing
    // with this import.
    this.loadMobileCountryListUseCaseProvider = LoadMobileCountryListUseCase_Factory.create(moshiProvider, fileUtilsProvider);
    // No inputs; scoped so that a single preferences object is shared.
    this.preferenceProvider = DoubleCheck.provider(PreferenceProvider_Factory.create());
    // Reads the plain Retrofit, not the member one, so it can be built before the token manager
    // exists.
    this.apiErrorProvider = DoubleCheck.provider(T1PAPIErrorProvider_Factory.create(contextProvider, preferenceProvider, retrofitProvider));
    // One of the five map entries, so SignInViewModel is built by the shared factory with no
    // assisted inputs.
    this.signInViewModelProvider = SignInViewModel_Factory.create(applicationInstance, signInMobileUseCaseProvider, signInEmailUseCaseProvider, loadMobileCountryListUseCaseProvider, schedulerFacadeProvider, apiErrorProvider);
    this.enquiryMobileUseCaseProvider = EnquiryMobileUseCase_Factory.create(t1pServiceProvider);
    this.enquiryEmailUseCaseProvider = EnquiryEmailUseCase_Factory.create(t1pServiceProvider);
    this.recoveryLoadMobileCountryListUseCaseProvider = tech.valteno.t1p_sdk.recovery.usecase.LoadMobileCountryListUseCase_Factory.create(moshiProvider, fileUtilsProvider);
    // Recovery has its own list loader but uses enquiry use cases on the same plain service.
    this.recoveryViewModelProvider = RecoveryViewModel_Factory.create(applicationInstance, enquiryMobileUseCaseProvider, enquiryEmailUseCaseProvider, recoveryLoadMobileCountryListUseCaseProvider, schedulerFacadeProvider, apiErrorProvider);
    // The Thai and foreigner fulfilment use cases both feed VerifyMemberViewModel only.
    this.verifyFulfilledThaiUseCaseProvider = VerifyFulfilledThaiUseCase_Factory.create(t1pServiceProvider);
    this.verifyFulfilledForeignerUseCaseProvider = VerifyFulfilledForeignerUseCase_Factory.create(t1pServiceProvider);
    // Base-package list loader, shared by VerifyMemberViewModel and BecomeTheOneViewModel.
    this.baseLoadMobileCountryListUseCaseProvider = tech.valteno.t1p_sdk.base.usecase.LoadMobileCountryListUseCase_Factory.create(moshiProvider, fileUtilsProvider);
    this.loadCountryCodeListUseCaseProvider = LoadCountryCodeListUseCase_Factory.create(moshiProvider, fileUtilsProvider);
    this.loadNationalityListUseCaseProvider = LoadNationalityListUseCase_Factory.create(moshiProvider, fileUtilsProvider);
    // The validate, refresh and sign-out use cases feed the token manager and run on the plain
    // service. The refresh provider also goes straight to several view models.
    this.validateTokenUseCaseProvider = ValidateTokenUseCase_Factory.create(t1pServiceProvider);
    this.refreshTokenUseCaseProvider = RefreshTokenUseCase_Factory.create(t1pServiceProvider);
    this.signOutUseCaseProvider = SignOutUseCase_Factory.create(t1pServiceProvider);
    // Needs apiErrorProvider and the three token use cases assigned above;
    // memberHttpClientProvider later depends on it.
    this.tokenManagementProvider = DoubleCheck.provider(T1PTokenManagementProvider_Factory.create(contextProvider, validateTokenUseCaseProvider, refreshTokenUseCaseProvider, apiErrorProvider, signOutUseCaseProvider));
    this.verifyInitiateUseCaseProvider = VerifyInitiateUseCase_Factory.create(t1pServiceProvider);
    // Base-package consent use case, read by VerifyMemberViewModel and BecomeTheOneViewModel.
    this.getConsentContentUseCaseProvider = GetConsentContentUseCase_Factory.create(t1pServiceProvider);
    // VerifyMemberViewModel takes twelve inputs, including the shared token manager and the base
    // package's consent and list loaders.
    this.verifyMemberViewModelProvider = VerifyMemberViewModel_Factory.create(applicationInstance, verifyFulfilledThaiUseCaseProvider, verifyFulfilledForeignerUseCaseProvider, baseLoadMobileCountryListUseCaseProvider, loadCountryCodeListUseCaseProvider, loadNationalityListUseCaseProvider, preferenceProvider, tokenManagementProvider, verifyInitiateUseCaseProvider, getConsentContentUseCaseProvider, apiErrorProvider, schedulerFacadeProvider);
    this.signUpLoadMobileCountryListUseCaseProvider = tech.valteno.t1p_sdk.sign_up.usecase.LoadMobileCountryListUseCase_Factory.create(moshiProvider, fileUtilsProvider);
    this.signUpMobileUseCaseProvider = SignUpMobileUseCase_Factory.create(uniqueValueProvider, t1pServiceProvider);
    this.signUpEmailUseCaseProvider = SignUpEMailUseCase_Factory.create(uniqueValueProvider, t1pServiceProvider);
    this.initiateUseCaseProvider = InitiateUseCase_Factory.create(t1pServiceProvider);
    // Sign-up's use cases are built just above from uniqueValueProvider and the plain service.
    this.signUpViewModelProvider = SignUpViewModel_Factory.create(applicationInstance, apiErrorProvider, signUpLoadMobileCountryListUseCaseProvider, signUpMobileUseCaseProvider, signUpEmailUseCaseProvider, initiateUseCaseProvider, schedulerFacadeProvider);
    // builder(5) sizes the map for the five puts that follow, keyed by class. The assisted view
    // models wired below are not in it; they reach fragments only through their own
    // sub-components.
    this.viewModelMapProvider = MapProviderFactory.builder(5).put(T1PViewModel.class, t1pViewModelProvider).put(SignInViewModel.class, signInViewModelProvider).put(RecoveryViewModel.class, recoveryViewModelProvider).put(VerifyMemberViewModel.class, verifyMemberViewModelProvider).put(SignUpViewModel.class, signUpViewModelProvider).build();
    // Scoped, so every injected screen gets the same factory over this one map.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
    // Reads the shared preferences object.
    this.dateTimeProvider = DoubleCheck.provider(DateTimeProvider_Factory.create(preferenceProvider));
    // enter_pin's own consent use case. enter_password and enter_otp each have a
    // GetConsentContentUseCase class of their own below, all on the plain service.
    this.enterPinGetConsentContentUseCaseProvider = tech.valteno.t1p_sdk.enter_pin.usecase.GetConsentContentUseCase_Factory.create(t1pServiceProvider);
    // Member client: same context, API values, cache and interceptor as the plain client, plus the
    // token manager assigned above.
    this.memberHttpClientProvider = DoubleCheck.provider(T1PMemberNetworkModule_ProvideMemberHttpClientFactory.create(t1PMemberNetworkModuleParam, contextProvider, apiValuesProvider, tokenManagementProvider, cacheProvider, interceptorProvider));
    // Second Retrofit over the same base URL and Moshi, but using the member client.
    this.memberRetrofitProvider = DoubleCheck.provider(T1PMemberNetworkModule_ProvideMemberRetrofitFactory.create(t1PMemberNetworkModuleParam, baseUrlProvider, moshiProvider, memberHttpClientProvider));
    this.memberServiceApiProvider = DoubleCheck.provider(T1PMemberNetworkModule_ProvideT1PMEMBERServiceFactory.create(t1PMemberNetworkModuleParam, memberRetrofitProvider));
    this.memberServiceProvider = DoubleCheck.provider(T1PMemberServiceProvider_Factory.create(memberServiceApiProvider));
    // Profile lookup goes through the member service, while PIN verification two lines down uses
    // the plain one.
    this.getProfileUseCaseProvider = GetProfileUseCase_Factory.create(memberServiceProvider);
    // Wraps the token manager; shared by the PIN, password, OTP, create-PIN, BecomeTheOne and
    // existing-member OTP view models.
    this.updateTokenUseCaseProvider = UpdateTokenUseCase_Factory.create(tokenManagementProvider);
    this.verifyPinUseCaseProvider = VerifyPinUseCase_Factory.create(uniqueValueProvider, t1pServiceProvider);
    // Assisted factory: these ten inputs are bound now, and the view model is created later, only
    // through PinSubComponentImpl's SavedStateViewModelFactory.
    this.pinViewModelProvider = PinViewModel_AssistedFactory_Factory.create(applicationInstance, preferenceProvider, enterPinGetConsentContentUseCaseProvider, getProfileUseCaseProvider, updateTokenUseCaseProvider, verifyPinUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProvider, apiErrorProvider, schedulerFacadeProvider);
    this.enterPasswordGetConsentContentUseCaseProvider = tech.valteno.t1p_sdk.enter_password.usecase.GetConsentContentUseCase_Factory.create(t1pServiceProvider);
    this.passwordGetProfileUseCaseProvider = tech.valteno.t1p_sdk.enter_password.usecase.GetProfileUseCase_Factory.create(memberServiceProvider);
    this.verifyPasswordUseCaseProvider = VerifyPasswordUseCase_Factory.create(uniqueValueProvider, t1pServiceProvider);
    // Same inputs as the PIN factory with its own consent and profile use cases.
    // updateTokenUseCaseProvider comes second here, and the order has to follow this factory's
    // parameter list, not the PIN one.
    this.passwordViewModelProvider = PasswordViewModel_AssistedFactory_Factory.create(applicationInstance, updateTokenUseCaseProvider, preferenceProvider, enterPasswordGetConsentContentUseCaseProvider, passwordGetProfileUseCaseProvider, verifyPasswordUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProvider, apiErrorProvider, schedulerFacadeProvider);
    this.enterOtpGetConsentContentUseCaseProvider = tech.valteno.t1p_sdk.enter_otp.usecase.GetConsentContentUseCase_Factory.create(t1pServiceProvider);
    this.otpGetProfileUseCaseProvider = tech.valteno.t1p_sdk.enter_otp.usecase.GetProfileUseCase_Factory.create(memberServiceProvider);
    this.requestOtpUseCaseProvider = RequestOtpUseCase_Factory.create(t1pServiceProvider);
    this.verifyOtpUseCaseProvider = VerifyOtpUseCase_Factory.create(uniqueValueProvider, t1pServiceProvider);
    // Adds the request-OTP and verify-OTP use cases to the inputs the password factory takes.
    this.otpViewModelProvider = OtpViewModel_AssistedFactory_Factory.create(applicationInstance, updateTokenUseCaseProvider, preferenceProvider, enterOtpGetConsentContentUseCaseProvider, otpGetProfileUseCaseProvider, requestOtpUseCaseProvider, verifyOtpUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProvider, apiErrorProvider, schedulerFacadeProvider);
    // Needs only the application.
    this.consentPdpaDialogViewModelProvider = ConsentPDPADialogViewModel_AssistedFactory_Factory.create(applicationInstance);
    this.updateConsentUseCaseProvider = UpdateConsentUseCase_Factory.create(memberServiceProvider);
    // Takes the member-service consent use case together with the token manager, error mapper and
    // refresh use case.
    this.consentPdpaViewModelProvider = ConsentPDPAViewModel_AssistedFactory_Factory.create(applicationInstance, updateConsentUseCaseProvider, schedulerFacadeProvider, tokenManagementProvider, apiErrorProvider, refreshTokenUseCaseProvider);
    this.identityCitizenIdUseCaseProvider = IdentityCitizenIdUseCase_Factory.create(t1pServiceProvider);
    this.identityPassportNumberUseCaseProvider = IdentityPassportNumberUseCase_Factory.create(t1pServiceProvider);
    // The nationality list comes from the loader shared with VerifyMember and BecomeTheOne.
    this.combinationWrongViewModelProvider = CombinationWrongViewModel_AssistedFactory_Factory.create(applicationInstance, apiErrorProvider, identityCitizenIdUseCaseProvider, identityPassportNumberUseCaseProvider, loadNationalityListUseCaseProvider, schedulerFacadeProvider);
    this.selectVerifyUseCaseProvider = SelectVerifyUseCase_Factory.create(t1pServiceProvider);
    // Takes only the application, the select-verify use case and the scheduler facade.
    this.identityViewModelProvider = IdentityViewModel_AssistedFactory_Factory.create(applicationInstance, selectVerifyUseCaseProvider, schedulerFacadeProvider);
    this.confirmEmailVerifyUseCaseProvider = ConfirmEmailVerifyUseCase_Factory.create(t1pServiceProvider);
    // Confirm-email verification runs on the plain service.
    this.confirmEmailViewModelProvider = ConfirmEmailViewModel_AssistedFactory_Factory.create(applicationInstance, apiErrorProvider, confirmEmailVerifyUseCaseProvider, schedulerFacadeProvider);
    this.getOtpVerifyUseCaseProvider = GetOtpVerifyUseCase_Factory.create(t1pServiceProvider);
    this.getOtpRequestOtpUseCaseProvider = GetOtpRequestOtpUseCase_Factory.create(t1pServiceProvider);
    // The get-OTP screen uses its own request and verify use cases, distinct from the enter_otp
    // ones.
    this.getOtpViewModelProvider = GetOtpViewModel_AssistedFactory_Factory.create(applicationInstance, apiErrorProvider, getOtpVerifyUseCaseProvider, getOtpRequestOtpUseCaseProvider, schedulerFacadeProvider);
    this.updateMobileUseCaseProvider = UpdateMobileUseCase_Factory.create(t1pServiceProvider);
    this.updateMobileLoadMobileCountryListUseCaseProvider = tech.valteno.t1p_sdk.recovery_update_mobile.usecase.LoadMobileCountryListUseCase_Factory.create(moshiProvider, fileUtilsProvider);
    // Uses the fifth LoadMobileCountryListUseCase, from the update-mobile package.
    this.updateMobileViewModelProvider = UpdateMobileViewModel_AssistedFactory_Factory.create(applicationInstance, updateMobileUseCaseProvider, updateMobileLoadMobileCountryListUseCaseProvider, schedulerFacadeProvider);
    this.updateMobileOtpUseCaseProvider = UpdateMobileOtpUseCase_Factory.create(t1pServiceProvider);
    // Update-mobile OTP checking has its own use case, separate from both the sign-up and
    // enter_otp verifiers.
    this.verifyOtpViewModelProvider = VerifyOtpViewModel_AssistedFactory_Factory.create(applicationInstance, apiErrorProvider, updateMobileOtpUseCaseProvider, schedulerFacadeProvider);
    this.createPinUseCaseProvider = CreatePinUseCase_Factory.create(t1pServiceProvider);
    // SignInPinUseCase is shared by CreatePinViewModel and BecomeTheOneViewModel.
    this.signInPinUseCaseProvider = SignInPinUseCase_Factory.create(uniqueValueProvider, t1pServiceProvider);
    this.createPinViewModelProvider = CreatePinViewModel_AssistedFactory_Factory.create(applicationInstance, apiErrorProvider, createPinUseCaseProvider, signInPinUseCaseProvider, updateTokenUseCaseProvider, schedulerFacadeProvider);
    this.resendOtpUseCaseProvider = ResendOtpUseCase_Factory.create(t1pServiceProvider);
    // Fully qualified because the imported VerifyOtpUseCase_Factory is the enter_otp one.
    this.signUpVerifyOtpUseCaseProvider = tech.valteno.t1p_sdk.sign_up_verify_otp.usecase.VerifyOtpUseCase_Factory.create(t1pServiceProvider);
    this.confirmExistUseCaseProvider = ConfirmExistUseCase_Factory.create(t1pServiceProvider);
    this.signUpVerifyOtpViewModelProvider = SignUpVerifyOtpViewModel_AssistedFactory_Factory.create(applicationInstance, apiErrorProvider, resendOtpUseCaseProvider, signUpVerifyOtpUseCaseProvider, confirmExistUseCaseProvider, schedulerFacadeProvider);
    this.thaiRegisterUseCaseProvider = ThaiRegisterUseCase_Factory.create(t1pServiceProvider);
    this.foreignerRegisterUseCaseProvider = ForeignerRegisterUseCase_Factory.create(t1pServiceProvider);
    this.quickRegisterUseCaseProvider = QuickRegisterUseCase_Factory.create(t1pServiceProvider);
    // BecomeTheOneViewModel takes fourteen inputs, more than any other here, including
    // uniqueValueProvider directly and the base consent use case.
    this.becomeTheOneViewModelProvider = BecomeTheOneViewModel_AssistedFactory_Factory.create(applicationInstance, loadCountryCodeListUseCaseProvider, loadNationalityListUseCaseProvider, baseLoadMobileCountryListUseCaseProvider, thaiRegisterUseCaseProvider, foreignerRegisterUseCaseProvider, quickRegisterUseCaseProvider, signInPinUseCaseProvider, updateTokenUseCaseProvider, preferenceProvider, uniqueValueProvider, getConsentContentUseCaseProvider, apiErrorProvider, schedulerFacadeProvider);
    this.selectAuthenticationUseCaseProvider = SelectAuthenticationUseCase_Factory.create(t1pServiceProvider);
    // Existing-member selection runs on the plain service.
    this.verifyExistingViewModelProvider = VerifyExistingViewModel_AssistedFactory_Factory.create(applicationInstance, selectAuthenticationUseCaseProvider, apiErrorProvider, schedulerFacadeProvider);
    // Last assignment in initialize; initialize2 reads it for the existing-member OTP view model.
    this.authenRequestOtpUseCaseProvider = AuthenRequestOtpUseCase_Factory.create(t1pServiceProvider);
  }

  /**
   * Continues the same top-to-bottom wiring. It must run after initialize, which assigns every
   * shared provider read here, and it takes the same parameters even though its body reads only
   * fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final T1PAppModule t1PAppModuleParam,
      final T1PNetworkModule t1PNetworkModuleParam,
      final T1PMemberNetworkModule t1PMemberNetworkModuleParam,
      final T1PFileUtilsModule t1PFileUtilsModuleParam, final Application applicationParam,
      final String baseUrlParam, final String apiValue2Param, final String apiValue3Param,
      final String apiValue4Param, final String apiValue5Param, final String apiValue6Param) {
    // Existing-member OTP, PIN and password authentication all run on the plain service.
    this.authenticateOtpUseCaseProvider = AuthenticateOtpUseCase_Factory.create(t1pServiceProvider);
    // Reads authenRequestOtpUseCaseProvider from initialize and the authentication use case from
    // the line above.
    this.verifyExistingOtpViewModelProvider = VerifyExistingOtpViewModel_AssistedFactory_Factory.create(applicationInstance, updateTokenUseCaseProvider, preferenceProvider, authenRequestOtpUseCaseProvider, authenticateOtpUseCaseProvider, apiErrorProvider, schedulerFacadeProvider);
    this.authenticatePinUseCaseProvider = AuthenticatePinUseCase_Factory.create(t1pServiceProvider);
    this.verifyExistingPinViewModelProvider = VerifyExistingPinViewModel_AssistedFactory_Factory.create(applicationInstance, authenticatePinUseCaseProvider, apiErrorProvider, schedulerFacadeProvider);
    this.authenticatePasswordUseCaseProvider = AuthenticatePasswordUseCase_Factory.create(t1pServiceProvider);
    this.verifyExistingPasswordViewModelProvider = VerifyExistingPasswordViewModel_AssistedFactory_Factory.create(applicationInstance, authenticatePasswordUseCaseProvider, apiErrorProvider, schedulerFacadeProvider);
    // Needs only the application, like the consent dialog's factory.
    this.verifyMemberConvertMemberCompleteViewModelProvider = VerifyMemberConvertMemberCompleteViewModel_AssistedFactory_Factory.create(applicationInstance);
    // Redemption use cases run on the member service, so redemption calls go through the client
    // that carries the token manager.
    this.redemptionSelectVerifyUseCaseProvider = RedemptionSelectVerifyUseCase_Factory.create(memberServiceProvider);
    this.redemptionVerifyUseCaseProvider = RedemptionVerifyUseCase_Factory.create(memberServiceProvider);
    // The three redemption view-model factories take identical inputs in the same order.
    this.redemptionPinViewModelProvider = RedemptionPinViewModel_AssistedFactory_Factory.create(applicationInstance, redemptionSelectVerifyUseCaseProvider, redemptionVerifyUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProvider, apiErrorProvider, schedulerFacadeProvider);
    this.redemptionPasswordViewModelProvider = RedemptionPasswordViewModel_AssistedFactory_Factory.create(applicationInstance, redemptionSelectVerifyUseCaseProvider, redemptionVerifyUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProvider, apiErrorProvider, schedulerFacadeProvider);
    this.redemptionOtpViewModelProvider = RedemptionOtpViewModel_AssistedFactory_Factory.create(applicationInstance, redemptionSelectVerifyUseCaseProvider, redemptionVerifyUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProvider, apiErrorProvider, schedulerFacadeProvider);
  }

  /**
   * Each call returns a new, stateless factory. The sub-component it creates is an inner object
   * that reads this component's providers, so every screen shares the same singletons.
   */
  @Override
  public BecomeTheOneSubComponent.Factory becomeTheOneSubComponentFactory() {
    return new BecomeTheOneSubComponentFactory();
  }

  /**
   * Hands out the combination-wrong factory; it keeps no state, and callers may ask for a new one
   * per screen.
   */
  @Override
  public CombinationWrongSubComponent.Factory combinationWrongSubComponentFactory() {
    return new CombinationWrongSubComponentFactory();
  }

  @Override
  public ConfirmEmailSubComponent.Factory confirmEmailSubComponentFactory() {
    return new ConfirmEmailSubComponentFactory();
  }

  @Override
  public ConsentPDPADialogSubComponent.Factory consentPDPADialogSubComponentFactory() {
    return new ConsentPDPADialogSubComponentFactory();
  }

  @Override
  public ConsentPDPASubComponent.Factory consentPDPASubComponentFactory() {
    return new ConsentPDPASubComponentFactory();
  }

  @Override
  public CreatePinSubComponent.Factory createPinSubComponentFactory() {
    return new CreatePinSubComponentFactory();
  }

  /**
   * Same pattern: a fresh factory per call, with all shared objects held by this outer component.
   */
  @Override
  public GetOtpSubComponent.Factory getOtpSubComponentFactory() {
    return new GetOtpSubComponentFactory();
  }

  @Override
  public IdentitySubComponent.Factory identitySubComponentFactory() {
    return new IdentitySubComponentFactory();
  }

  /**
   * BaseActivity gets only the scheduler facade, with no view-model factory.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public OtpSubComponent.Factory otpSubComponentFactory() {
    return new OtpSubComponentFactory();
  }

  @Override
  public PasswordSubComponent.Factory passwordSubComponentFactory() {
    return new PasswordSubComponentFactory();
  }

  /**
   * The PIN factory returned here is the one whose create also takes a PinModule.
   */
  @Override
  public PinSubComponent.Factory pinSubComponentFactory() {
    return new PinSubComponentFactory();
  }

  @Override
  public RedemptionOtpSubComponent.Factory redemptionOtpSubComponentFactory() {
    return new RedemptionOtpSubComponentFactory();
  }

  @Override
  public RedemptionPasswordSubComponent.Factory redemptionPasswordSubComponentFactory() {
    return new RedemptionPasswordSubComponentFactory();
  }

  @Override
  public RedemptionPinSubComponent.Factory redemptionPinSubComponentFactory() {
    return new RedemptionPinSubComponentFactory();
  }

  @Override
  public SignUpVerifyOtpSubComponent.Factory signUpVerifyOtpSubComponentFactory() {
    return new SignUpVerifyOtpSubComponentFactory();
  }

  @Override
  public UpdateMobileSubComponent.Factory updateMobileSubComponentFactory() {
    return new UpdateMobileSubComponentFactory();
  }

  @Override
  public VerifyExistingOtpSubComponent.Factory verifyExistingOtpSubComponentFactory() {
    return new VerifyExistingOtpSubComponentFactory();
  }

  @Override
  public VerifyExistingPasswordSubComponent.Factory verifyExistingPasswordSubComponentFactory() {
    return new VerifyExistingPasswordSubComponentFactory();
  }

  @Override
  public VerifyExistingPinSubComponent.Factory verifyExistingPinSubComponentFactory() {
    return new VerifyExistingPinSubComponentFactory();
  }

  @Override
  public VerifyExistingSubComponent.Factory verifyExistingSubComponentFactory() {
    return new VerifyExistingSubComponentFactory();
  }

  @Override
  public VerifyMemberConvertMemberCompleteSubComponent.Factory verifyMemberConvertMemberCompleteSubComponentFactory(
      ) {
    return new VerifyMemberConvertMemberCompleteSubComponentFactory();
  }

  @Override
  public VerifyOtpSubComponent.Factory verifyOtpSubComponentFactory() {
    return new VerifyOtpSubComponentFactory();
  }

  /**
   * T1PActivity gets the BaseActivity field plus its own view-model factory.
   */
  @Override
  public void inject(T1PActivity t1PActivity) {
    injectT1PActivity(t1PActivity);
  }

  /**
   * Plain BaseFragment injection sets the scheduler facade and the shared view-model factory.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  /**
   * Dialog fragments get the scheduler facade only.
   */
  @Override
  public void inject(BaseDialogFragment baseDialogFragment) {
    injectBaseDialogFragment(baseDialogFragment);
  }

  /**
   * Bottom sheets get both the scheduler facade and the shared view-model factory.
   */
  @Override
  public void inject(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment) {
    injectBaseBottomSheetDialogFragment(baseBottomSheetDialogFragment);
  }

  /**
   * Gives the SDK object the same preference and token-manager singletons that the view models
   * use.
   */
  @Override
  public void inject(BaseT1PSDK baseT1PSDK) {
    injectBaseT1PSDK(baseT1PSDK);
  }

  /**
   * VerifyMemberFragment has no sub-component; it is injected here directly with the base fields
   * and a new controller.
   */
  @Override
  public void inject(VerifyMemberFragment verifyMemberFragment) {
    injectVerifyMemberFragment(verifyMemberFragment);
  }

  /**
   * Adds the date-time provider on top of the BaseFragment fields.
   */
  @Override
  public void inject(EmailNotFoundFragment emailNotFoundFragment) {
    injectEmailNotFoundFragment(emailNotFoundFragment);
  }

  /**
   * Adds the token manager on top of the BaseFragment fields.
   */
  @Override
  public void inject(RecoveryCompletePageFragment recoveryCompletePageFragment) {
    injectRecoveryCompletePageFragment(recoveryCompletePageFragment);
  }

  /**
   * The casts are needed because the provider fields are raw. A provider wired to the wrong type
   * fails here with ClassCastException at injection time, not at build time.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectSchedulerFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
    return instance;
  }

  /**
   * Sets both fields through the bottom-sheet injector, unlike BaseDialogFragment.
   */
  private BaseBottomSheetDialogFragment injectBaseBottomSheetDialogFragment(
      BaseBottomSheetDialogFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    return instance;
  }

  private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
    return instance;
  }

  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * get() on the scoped providers creates the preferences object and the token manager on the
   * first call if no earlier get() did, which also builds the token manager's use cases and error
   * mapper.
   */
  private BaseT1PSDK injectBaseT1PSDK(BaseT1PSDK instance) {
    BaseT1PSDK_MembersInjector.injectPreferenceProvider(instance, (PreferenceProvider) preferenceProvider.get());
    BaseT1PSDK_MembersInjector.injectT1PTokenManagementProvider(instance, (T1PTokenManagementProvider) tokenManagementProvider.get());
    return instance;
  }

  /**
   * Sets the BaseFragment fields itself and then the date-time provider; calling only
   * inject(BaseFragment) for this fragment would leave the date-time provider unset.
   */
  private EmailNotFoundFragment injectEmailNotFoundFragment(EmailNotFoundFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    EmailNotFoundFragment_MembersInjector.injectMDateTimeProvider(instance, (DateTimeProvider) dateTimeProvider.get());
    return instance;
  }

  /**
   * Same layering as EmailNotFoundFragment, with the shared token manager as the extra field.
   */
  private RecoveryCompletePageFragment injectRecoveryCompletePageFragment(
      RecoveryCompletePageFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    RecoveryCompletePageFragment_MembersInjector.injectT1PTokenManagementProvider(instance, (T1PTokenManagementProvider) tokenManagementProvider.get());
    return instance;
  }

  /**
   * Uses the BaseActivity injector for the inherited field, then T1PActivity's own for the
   * view-model factory.
   */
  private T1PActivity injectT1PActivity(T1PActivity instance) {
    BaseActivity_MembersInjector.injectSchedulerFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
    T1PActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * A new VerifyController on each injection, so a fragment injected twice gets a second
   * controller.
   */
  private VerifyMemberFragment injectVerifyMemberFragment(VerifyMemberFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    VerifyMemberFragment_MembersInjector.injectMVerifyController(instance, new VerifyController());
    return instance;
  }

  /**
   * The only sub-component factory that builds a module: a new BecomeTheOneModule for each create
   * call.
   */
  private final class BecomeTheOneSubComponentFactory implements BecomeTheOneSubComponent.Factory {
    @Override
    public BecomeTheOneSubComponent create(BecomeTheOneFragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException for a null fragment before any
      // sub-component is built.
      Preconditions.checkNotNull(fragment);
      return new BecomeTheOneSubComponentImpl(new BecomeTheOneModule(), fragment);
    }
  }

  /**
   * Builds the combination-wrong sub-component around the given fragment; no module is needed.
   */
  private final class CombinationWrongSubComponentFactory implements CombinationWrongSubComponent.Factory {
    @Override
    public CombinationWrongSubComponent create(CombinationWrongFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CombinationWrongSubComponentImpl(fragment);
    }
  }

  /**
   * The returned sub-component holds the fragment and reads the outer providers only when inject
   * runs.
   */
  private final class ConfirmEmailSubComponentFactory implements ConfirmEmailSubComponent.Factory {
    @Override
    public ConfirmEmailSubComponent create(ConfirmEmailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConfirmEmailSubComponentImpl(fragment);
    }
  }

  /**
   * The sub-component built here injects its fragment through the dialog-fragment injector, not
   * the fragment one.
   */
  private final class ConsentPDPADialogSubComponentFactory implements ConsentPDPADialogSubComponent.Factory {
    @Override
    public ConsentPDPADialogSubComponent create(ConsentPDPADialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConsentPDPADialogSubComponentImpl(fragment);
    }
  }

  /**
   * The consent screen's view model reaches the member service through the consent-update use
   * case.
   */
  private final class ConsentPDPASubComponentFactory implements ConsentPDPASubComponent.Factory {
    @Override
    public ConsentPDPASubComponent create(ConsentPDPAFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConsentPDPASubComponentImpl(fragment);
    }
  }

  /**
   * The view model behind this screen shares SignInPinUseCase with BecomeTheOne.
   */
  private final class CreatePinSubComponentFactory implements CreatePinSubComponent.Factory {
    @Override
    public CreatePinSubComponent create(CreatePinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreatePinSubComponentImpl(fragment);
    }
  }

  /**
   * Each create call yields an independent sub-component, so two fragments never share a
   * saved-state factory.
   */
  private final class GetOtpSubComponentFactory implements GetOtpSubComponent.Factory {
    @Override
    public GetOtpSubComponent create(GetOtpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GetOtpSubComponentImpl(fragment);
    }
  }

  /**
   * Identity screen; its view model takes the fewest inputs among the recovery screens.
   */
  private final class IdentitySubComponentFactory implements IdentitySubComponent.Factory {
    @Override
    public IdentitySubComponent create(IdentityFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new IdentitySubComponentImpl(fragment);
    }
  }

  /**
   * enter_otp screen; its view model carries both OTP use cases plus the token and profile inputs.
   */
  private final class OtpSubComponentFactory implements OtpSubComponent.Factory {
    @Override
    public OtpSubComponent create(OtpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OtpSubComponentImpl(fragment);
    }
  }

  /**
   * Password screen; built the same way as the PIN one but without a module argument.
   */
  private final class PasswordSubComponentFactory implements PasswordSubComponent.Factory {
    @Override
    public PasswordSubComponent create(PasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PasswordSubComponentImpl(fragment);
    }
  }

  /**
   * Unlike the others, create also takes a PinModule and rejects null for it; the sub-component is
   * constructed from the fragment alone.
   */
  private final class PinSubComponentFactory implements PinSubComponent.Factory {
    @Override
    public PinSubComponent create(PinFragment fragment, PinModule pinModule) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(pinModule);
      return new PinSubComponentImpl(fragment);
    }
  }

  /**
   * The three redemption factories differ only in fragment and view-model type.
   */
  private final class RedemptionOtpSubComponentFactory implements RedemptionOtpSubComponent.Factory {
    @Override
    public RedemptionOtpSubComponent create(RedemptionOtpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RedemptionOtpSubComponentImpl(fragment);
    }
  }

  private final class RedemptionPasswordSubComponentFactory implements RedemptionPasswordSubComponent.Factory {
    @Override
    public RedemptionPasswordSubComponent create(RedemptionPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RedemptionPasswordSubComponentImpl(fragment);
    }
  }

  private final class RedemptionPinSubComponentFactory implements RedemptionPinSubComponent.Factory {
    @Override
    public RedemptionPinSubComponent create(RedemptionPinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RedemptionPinSubComponentImpl(fragment);
    }
  }

  /**
   * Sign-up OTP screen; its view model uses sign-up's own resend, verify and confirm-exist use
   * cases.
   */
  private final class SignUpVerifyOtpSubComponentFactory implements SignUpVerifyOtpSubComponent.Factory {
    @Override
    public SignUpVerifyOtpSubComponent create(SignUpVerifyOtpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpVerifyOtpSubComponentImpl(fragment);
    }
  }

  /**
   * Update-mobile screen; its view model has its own list loader.
   */
  private final class UpdateMobileSubComponentFactory implements UpdateMobileSubComponent.Factory {
    @Override
    public UpdateMobileSubComponent create(UpdateMobileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UpdateMobileSubComponentImpl(fragment);
    }
  }

  /**
   * The four existing-member factories each wrap one fragment; their view models are assigned in
   * both initialize methods.
   */
  private final class VerifyExistingOtpSubComponentFactory implements VerifyExistingOtpSubComponent.Factory {
    @Override
    public VerifyExistingOtpSubComponent create(VerifyExistingOtpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyExistingOtpSubComponentImpl(fragment);
    }
  }

  private final class VerifyExistingPasswordSubComponentFactory implements VerifyExistingPasswordSubComponent.Factory {
    @Override
    public VerifyExistingPasswordSubComponent create(VerifyExistingPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyExistingPasswordSubComponentImpl(fragment);
    }
  }

  private final class VerifyExistingPinSubComponentFactory implements VerifyExistingPinSubComponent.Factory {
    @Override
    public VerifyExistingPinSubComponent create(VerifyExistingPinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyExistingPinSubComponentImpl(fragment);
    }
  }

  private final class VerifyExistingSubComponentFactory implements VerifyExistingSubComponent.Factory {
    @Override
    public VerifyExistingSubComponent create(VerifyExistingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyExistingSubComponentImpl(fragment);
    }
  }

  /**
   * Completion screen; its view model factory needs only the application.
   */
  private final class VerifyMemberConvertMemberCompleteSubComponentFactory implements VerifyMemberConvertMemberCompleteSubComponent.Factory {
    @Override
    public VerifyMemberConvertMemberCompleteSubComponent create(
        VerifyMemberConvertMemberCompleteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyMemberConvertMemberCompleteSubComponentImpl(fragment);
    }
  }

  /**
   * Recovery OTP screen, distinct from the enter_otp and sign-up OTP screens.
   */
  private final class VerifyOtpSubComponentFactory implements VerifyOtpSubComponent.Factory {
    @Override
    public VerifyOtpSubComponent create(VerifyOtpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyOtpSubComponentImpl(fragment);
    }
  }

  /**
   * Per-fragment graph holding the fragment, a provider wrapping it, and a layout-manager provider
   * built from the module; everything else comes from the outer component.
   */
  private final class BecomeTheOneSubComponentImpl implements BecomeTheOneSubComponent {
    private final BecomeTheOneFragment fragment;

    private Provider fragmentInstanceProvider;

    /**
     * Unscoped: each get() by the fragment calls the module's provide method again with the
     * wrapped fragment.
     */
    private Provider layoutManagerProvider;

    private BecomeTheOneSubComponentImpl(BecomeTheOneModule becomeTheOneModuleParam,
        BecomeTheOneFragment fragmentParam) {
      this.fragment = fragmentParam;
      // The fragment is stored before initialize, which wraps the same object for the module.
      initialize(becomeTheOneModuleParam, fragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BecomeTheOneModule becomeTheOneModuleParam,
        final BecomeTheOneFragment fragmentParam) {
      // Wrapping the fragment lets the layout-manager factory take it as a Provider.
      this.fragmentInstanceProvider = InstanceFactory.create(fragmentParam);
      this.layoutManagerProvider = BecomeTheOneModule_ProvideLayoutManagerFactory.create(becomeTheOneModuleParam, fragmentInstanceProvider);
    }

    /**
     * One-entry map holding only the BecomeTheOneViewModel provider from the outer component.
     */
    private Map getViewModelMap() {
      return Collections.singletonMap(BecomeTheOneViewModel.class, becomeTheOneViewModelProvider);
    }

    /**
     * Read from the fragment each time it is called, which during injection means at inject time,
     * not when the sub-component was created.
     */
    private Bundle getArgs() {
      return BecomeTheOneViewModelModule.Companion.provideArgs(fragment);
    }

    /**
     * Builds a new SavedStateViewModelFactory on each call from the one-entry map, the stored
     * fragment and its Bundle.
     */
    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    /**
     * Base fields first, then the saved-state factory and a new controller. Last comes the
     * layout-manager provider itself rather than a built object, so the fragment decides when to
     * call get().
     */
    private BecomeTheOneFragment injectFragment(BecomeTheOneFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BecomeTheOneFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      BecomeTheOneFragment_MembersInjector.injectMBecomeTheOneController(instance, new BecomeTheOneController());
      BecomeTheOneFragment_MembersInjector.injectMLayoutManagerProvider(instance, layoutManagerProvider);
      return instance;
    }

    @Override
    public void inject(BecomeTheOneFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Same pattern without a module: the stored fragment is the only per-screen state.
   */
  private final class CombinationWrongSubComponentImpl implements CombinationWrongSubComponent {
    private final CombinationWrongFragment fragment;

    private CombinationWrongSubComponentImpl(CombinationWrongFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(CombinationWrongViewModel.class, combinationWrongViewModelProvider);
    }

    private Bundle getArgs() {
      return CombinationWrongViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    /**
     * The saved-state factory is built from the fragment given to create, not from the instance
     * passed to inject, so both calls should receive the same fragment.
     */
    private CombinationWrongFragment injectFragment(CombinationWrongFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      CombinationWrongFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(CombinationWrongFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Holds the confirm-email fragment and builds its factory on demand.
   */
  private final class ConfirmEmailSubComponentImpl implements ConfirmEmailSubComponent {
    private final ConfirmEmailFragment fragment;

    private ConfirmEmailSubComponentImpl(ConfirmEmailFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(ConfirmEmailViewModel.class, confirmEmailViewModelProvider);
    }

    private Bundle getArgs() {
      return ConfirmEmailViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private ConfirmEmailFragment injectFragment(ConfirmEmailFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      ConfirmEmailFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ConfirmEmailFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Injected as a BaseDialogFragment: scheduler facade and saved-state factory only, with no
   * shared view-model factory.
   */
  private final class ConsentPDPADialogSubComponentImpl implements ConsentPDPADialogSubComponent {
    private final ConsentPDPADialogFragment fragment;

    private ConsentPDPADialogSubComponentImpl(ConsentPDPADialogFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(ConsentPDPADialogViewModel.class, consentPdpaDialogViewModelProvider);
    }

    private Bundle getArgs() {
      return ConsentPDPADialogViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    /**
     * Only two fields are set, matching the dialog base class's single field plus the screen's own
     * factory.
     */
    private ConsentPDPADialogFragment injectFragment(ConsentPDPADialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      ConsentPDPADialogFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ConsentPDPADialogFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * The consent screen is a full fragment, so unlike the dialog it also gets the shared view-model
   * factory.
   */
  private final class ConsentPDPASubComponentImpl implements ConsentPDPASubComponent {
    private final ConsentPDPAFragment fragment;

    private ConsentPDPASubComponentImpl(ConsentPDPAFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(ConsentPDPAViewModel.class, consentPdpaViewModelProvider);
    }

    private Bundle getArgs() {
      return ConsentPDPAViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private ConsentPDPAFragment injectFragment(ConsentPDPAFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      ConsentPDPAFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ConsentPDPAFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Create-PIN screen with the standard three injections.
   */
  private final class CreatePinSubComponentImpl implements CreatePinSubComponent {
    private final CreatePinFragment fragment;

    private CreatePinSubComponentImpl(CreatePinFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(CreatePinViewModel.class, createPinViewModelProvider);
    }

    private Bundle getArgs() {
      return CreatePinViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private CreatePinFragment injectFragment(CreatePinFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      CreatePinFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(CreatePinFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Get-OTP screen; its Bundle comes from GetOtpViewModelModule's companion.
   */
  private final class GetOtpSubComponentImpl implements GetOtpSubComponent {
    private final GetOtpFragment fragment;

    private GetOtpSubComponentImpl(GetOtpFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(GetOtpViewModel.class, getOtpViewModelProvider);
    }

    private Bundle getArgs() {
      return GetOtpViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private GetOtpFragment injectFragment(GetOtpFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      GetOtpFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(GetOtpFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Identity screen; the one-entry map is rebuilt on every getViewModelMap call, which is cheap
   * because singletonMap only wraps the provider.
   */
  private final class IdentitySubComponentImpl implements IdentitySubComponent {
    private final IdentityFragment fragment;

    private IdentitySubComponentImpl(IdentityFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(IdentityViewModel.class, identityViewModelProvider);
    }

    private Bundle getArgs() {
      return IdentityViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private IdentityFragment injectFragment(IdentityFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      IdentityFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(IdentityFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * enter_otp screen with the standard three injections.
   */
  private final class OtpSubComponentImpl implements OtpSubComponent {
    private final OtpFragment fragment;

    private OtpSubComponentImpl(OtpFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(OtpViewModel.class, otpViewModelProvider);
    }

    private Bundle getArgs() {
      return OtpViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private OtpFragment injectFragment(OtpFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      OtpFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(OtpFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Password screen with the standard three injections.
   */
  private final class PasswordSubComponentImpl implements PasswordSubComponent {
    private final PasswordFragment fragment;

    private PasswordSubComponentImpl(PasswordFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(PasswordViewModel.class, passwordViewModelProvider);
    }

    private Bundle getArgs() {
      return PasswordViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private PasswordFragment injectFragment(PasswordFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      PasswordFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(PasswordFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Holds only the fragment; the PinModule checked in the factory is not stored here.
   */
  private final class PinSubComponentImpl implements PinSubComponent {
    private final PinFragment fragment;

    private PinSubComponentImpl(PinFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(PinViewModel.class, pinViewModelProvider);
    }

    private Bundle getArgs() {
      return PinViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private PinFragment injectFragment(PinFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      PinFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(PinFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Redemption OTP screen; its view model uses the member-service redemption use cases shared with
   * the PIN and password variants.
   */
  private final class RedemptionOtpSubComponentImpl implements RedemptionOtpSubComponent {
    private final RedemptionOtpFragment fragment;

    private RedemptionOtpSubComponentImpl(RedemptionOtpFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(RedemptionOtpViewModel.class, redemptionOtpViewModelProvider);
    }

    private Bundle getArgs() {
      return RedemptionOtpViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private RedemptionOtpFragment injectFragment(RedemptionOtpFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      RedemptionOtpFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(RedemptionOtpFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Redemption password screen, built like the OTP one.
   */
  private final class RedemptionPasswordSubComponentImpl implements RedemptionPasswordSubComponent {
    private final RedemptionPasswordFragment fragment;

    private RedemptionPasswordSubComponentImpl(RedemptionPasswordFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(RedemptionPasswordViewModel.class, redemptionPasswordViewModelProvider);
    }

    private Bundle getArgs() {
      return RedemptionPasswordViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private RedemptionPasswordFragment injectFragment(RedemptionPasswordFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      RedemptionPasswordFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(RedemptionPasswordFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Redemption PIN screen, built like the other two redemption screens.
   */
  private final class RedemptionPinSubComponentImpl implements RedemptionPinSubComponent {
    private final RedemptionPinFragment fragment;

    private RedemptionPinSubComponentImpl(RedemptionPinFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(RedemptionPinViewModel.class, redemptionPinViewModelProvider);
    }

    private Bundle getArgs() {
      return RedemptionPinViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private RedemptionPinFragment injectFragment(RedemptionPinFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      RedemptionPinFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(RedemptionPinFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Sign-up OTP screen with the standard three injections.
   */
  private final class SignUpVerifyOtpSubComponentImpl implements SignUpVerifyOtpSubComponent {
    private final SignUpVerifyOtpFragment fragment;

    private SignUpVerifyOtpSubComponentImpl(SignUpVerifyOtpFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(SignUpVerifyOtpViewModel.class, signUpVerifyOtpViewModelProvider);
    }

    private Bundle getArgs() {
      return SignUpVerifyOtpViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private SignUpVerifyOtpFragment injectFragment(SignUpVerifyOtpFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      SignUpVerifyOtpFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SignUpVerifyOtpFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Update-mobile screen with the standard three injections.
   */
  private final class UpdateMobileSubComponentImpl implements UpdateMobileSubComponent {
    private final UpdateMobileFragment fragment;

    private UpdateMobileSubComponentImpl(UpdateMobileFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(UpdateMobileViewModel.class, updateMobileViewModelProvider);
    }

    private Bundle getArgs() {
      return UpdateMobileViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private UpdateMobileFragment injectFragment(UpdateMobileFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      UpdateMobileFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(UpdateMobileFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Existing-member OTP screen; its view model is the one built from initialize's request-OTP use
   * case.
   */
  private final class VerifyExistingOtpSubComponentImpl implements VerifyExistingOtpSubComponent {
    private final VerifyExistingOtpFragment fragment;

    private VerifyExistingOtpSubComponentImpl(VerifyExistingOtpFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(VerifyExistingOtpViewModel.class, verifyExistingOtpViewModelProvider);
    }

    private Bundle getArgs() {
      return VerifyExistingOtpViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private VerifyExistingOtpFragment injectFragment(VerifyExistingOtpFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      VerifyExistingOtpFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(VerifyExistingOtpFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Existing-member password screen.
   */
  private final class VerifyExistingPasswordSubComponentImpl implements VerifyExistingPasswordSubComponent {
    private final VerifyExistingPasswordFragment fragment;

    private VerifyExistingPasswordSubComponentImpl(VerifyExistingPasswordFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(VerifyExistingPasswordViewModel.class, verifyExistingPasswordViewModelProvider);
    }

    private Bundle getArgs() {
      return VerifyExistingPasswordViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private VerifyExistingPasswordFragment injectFragment(VerifyExistingPasswordFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      VerifyExistingPasswordFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(VerifyExistingPasswordFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Existing-member PIN screen.
   */
  private final class VerifyExistingPinSubComponentImpl implements VerifyExistingPinSubComponent {
    private final VerifyExistingPinFragment fragment;

    private VerifyExistingPinSubComponentImpl(VerifyExistingPinFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(VerifyExistingPinViewModel.class, verifyExistingPinViewModelProvider);
    }

    private Bundle getArgs() {
      return VerifyExistingPinViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private VerifyExistingPinFragment injectFragment(VerifyExistingPinFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      VerifyExistingPinFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(VerifyExistingPinFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Existing-member selection screen.
   */
  private final class VerifyExistingSubComponentImpl implements VerifyExistingSubComponent {
    private final VerifyExistingFragment fragment;

    private VerifyExistingSubComponentImpl(VerifyExistingFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(VerifyExistingViewModel.class, verifyExistingViewModelProvider);
    }

    private Bundle getArgs() {
      return VerifyExistingViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private VerifyExistingFragment injectFragment(VerifyExistingFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      VerifyExistingFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(VerifyExistingFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Completion screen; its view model takes only the application, so the map entry is its only
   * link to the graph.
   */
  private final class VerifyMemberConvertMemberCompleteSubComponentImpl implements VerifyMemberConvertMemberCompleteSubComponent {
    private final VerifyMemberConvertMemberCompleteFragment fragment;

    private VerifyMemberConvertMemberCompleteSubComponentImpl(
        VerifyMemberConvertMemberCompleteFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(VerifyMemberConvertMemberCompleteViewModel.class, verifyMemberConvertMemberCompleteViewModelProvider);
    }

    private Bundle getArgs() {
      return VerifyMemberConvertMemberCompleteViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private VerifyMemberConvertMemberCompleteFragment injectFragment(
        VerifyMemberConvertMemberCompleteFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      VerifyMemberConvertMemberCompleteFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(VerifyMemberConvertMemberCompleteFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Recovery OTP screen with the standard three injections.
   */
  private final class VerifyOtpSubComponentImpl implements VerifyOtpSubComponent {
    private final VerifyOtpFragment fragment;

    private VerifyOtpSubComponentImpl(VerifyOtpFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    private Map getViewModelMap() {
      return Collections.singletonMap(VerifyOtpViewModel.class, verifyOtpViewModelProvider);
    }

    private Bundle getArgs() {
      return VerifyOtpViewModelModule.Companion.provideArgs(fragment);
    }

    private SavedStateViewModelFactory createViewModelFactory() {
      return new SavedStateViewModelFactory(getViewModelMap(), fragment, getArgs());
    }

    private VerifyOtpFragment injectFragment(VerifyOtpFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersFacade(instance, (T1PSchedulersFacade) schedulerFacadeProvider.get());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      VerifyOtpFragment_MembersInjector.injectMSavedStateViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(VerifyOtpFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Entry point: rejects any null argument, then builds a component with fresh module instances.
   * Each call yields a separate graph with its own singletons, so only users of the same component
   * share them.
   */
  private static final class Factory implements T1PComponent.Factory {
    @Override
    public T1PComponent create(Application application, String baseUrl, String apiValue2,
        String apiValue3, String apiValue4, String apiValue5, String apiValue6) {
      // All seven arguments are checked before any module or provider is built, so a null fails at
      // once with NullPointerException rather than later inside a get().
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(baseUrl);
      Preconditions.checkNotNull(apiValue2);
      Preconditions.checkNotNull(apiValue3);
      Preconditions.checkNotNull(apiValue4);
      Preconditions.checkNotNull(apiValue5);
      Preconditions.checkNotNull(apiValue6);
      // The modules are created here, not supplied by the caller. The five API strings are passed
      // on in the same order they arrive, and that order has to match the constructor's
      // parameters.
      return new DaggerT1PComponent(new T1PAppModule(), new T1PNetworkModule(), new T1PMemberNetworkModule(), new T1PFileUtilsModule(), application, baseUrl, apiValue2, apiValue3, apiValue4, apiValue5, apiValue6);
    }
  }
}
