/*
 * Builds SocialLoginUseCase objects from five dependencies: the social-login processing use case,
 * the profile update use case, the Facebook login use case, an APIErrorProvider and a
 * SchedulersFacade. ProcessSocialLoginUseCase and FacebookLoginUseCase have their own factories in
 * this package. get resolves all five each time and constructs a new object.
 */
package tech.valteno.tops.authentication.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.APIErrorProvider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialLoginUseCase_Factory implements Factory<SocialLoginUseCase> {
  private final Provider<ProcessSocialLoginUseCase> processSocialLoginUseCaseProvider;

  private final Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider;

  // FacebookLoginUseCase's constructor takes a Fragment, a LoginManager and a CallbackManager, so
  // whatever supplies this provider must have those at hand.
  private final Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public SocialLoginUseCase_Factory(
      Provider<ProcessSocialLoginUseCase> processSocialLoginUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<APIErrorProvider> apiErrorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.processSocialLoginUseCaseProvider = processSocialLoginUseCaseProvider;
    this.updateUserProfileUseCaseProvider = updateUserProfileUseCaseProvider;
    this.facebookLoginUseCaseProvider = facebookLoginUseCaseProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  // Resolves the processing, profile update, Facebook login, error and schedulers providers in
  // that order before construction. An exception from any of them leaves no use case built.
  @Override
  public SocialLoginUseCase get() {
    return newInstance(processSocialLoginUseCaseProvider.get(), updateUserProfileUseCaseProvider.get(), facebookLoginUseCaseProvider.get(), apiErrorProvider.get(), schedulersFacadeProvider.get());
  }

  public static SocialLoginUseCase_Factory create(
      Provider<ProcessSocialLoginUseCase> processSocialLoginUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<APIErrorProvider> apiErrorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new SocialLoginUseCase_Factory(processSocialLoginUseCaseProvider, updateUserProfileUseCaseProvider, facebookLoginUseCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  // Parameter order follows the SocialLoginUseCase constructor exactly.
  public static SocialLoginUseCase newInstance(
      ProcessSocialLoginUseCase processSocialLoginUseCase,
      UpdateUserProfileUseCase updateUserProfileUseCase,
      FacebookLoginUseCase facebookLoginUseCase, APIErrorProvider apiErrorProvider,
      SchedulersFacade schedulersFacade) {
    return new SocialLoginUseCase(processSocialLoginUseCase, updateUserProfileUseCase, facebookLoginUseCase, apiErrorProvider, schedulersFacade);
  }
}
