/*
 * Builds OnBoardingViewModel instances from three providers. get() resolves the image-loading use
 * case, the preference provider and the schedulers in that order, then passes them to newInstance,
 * which calls the constructor. Every get() yields a new view model and asks each provider again.
 */
package tech.valteno.tops.on_boarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.on_boarding.usecase.LoadOnBoardingImagesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<LoadOnBoardingImagesUseCase> loadOnBoardingImagesUseCaseProvider;

  private final Provider<PreferenceProvider> preferenceProviderProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public OnBoardingViewModel_Factory(
      Provider<LoadOnBoardingImagesUseCase> loadOnBoardingImagesUseCaseProvider,
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.loadOnBoardingImagesUseCaseProvider = loadOnBoardingImagesUseCaseProvider;
    this.preferenceProviderProvider = preferenceProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    return newInstance(loadOnBoardingImagesUseCaseProvider.get(), preferenceProviderProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Returns a new factory on every call, with no shared instance, because each factory is bound to
   * the providers it was given.
   */
  public static OnBoardingViewModel_Factory create(
      Provider<LoadOnBoardingImagesUseCase> loadOnBoardingImagesUseCaseProvider,
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new OnBoardingViewModel_Factory(loadOnBoardingImagesUseCaseProvider, preferenceProviderProvider, schedulersFacadeProvider);
  }

  /**
   * Static so that code already holding resolved dependencies can build a view model without a
   * factory; argument order must match the view model constructor.
   */
  public static OnBoardingViewModel newInstance(
      LoadOnBoardingImagesUseCase loadOnBoardingImagesUseCase,
      PreferenceProvider preferenceProvider, SchedulersFacade schedulersFacade) {
    return new OnBoardingViewModel(loadOnBoardingImagesUseCase, preferenceProvider, schedulersFacade);
  }
}
