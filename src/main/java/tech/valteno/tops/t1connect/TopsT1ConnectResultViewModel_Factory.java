/*
 * Creates TopsT1ConnectResultViewModel instances from six injected dependencies: the Application,
 * a GraphQLT1SyncUseCase, a TopsT1PassportUnlinkUseCase, a TopsT1APIErrorProvider, a
 * UserProfileProvider and a SchedulersFacade. The constructor and create() only store the six
 * Providers. get() resolves all of them and forwards them through newInstance to the view model
 * constructor. Each get() call therefore produces a separate view model and queries every Provider
 * again.
 */
package tech.valteno.tops.t1connect;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.TopsT1APIErrorProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.launcher.usecase.GraphQLT1SyncUseCase;
import tech.valteno.tops.t1connect.usecase.TopsT1PassportUnlinkUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopsT1ConnectResultViewModel_Factory implements Factory<TopsT1ConnectResultViewModel> {
  // There is one Provider per constructor argument, and none of them is called until get() runs.
  private final Provider<Application> applicationProvider;

  private final Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider;

  private final Provider<TopsT1PassportUnlinkUseCase> topsT1PassportUnlinkUseCaseProvider;

  private final Provider<TopsT1APIErrorProvider> topsT1APIErrorProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public TopsT1ConnectResultViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider,
      Provider<TopsT1PassportUnlinkUseCase> topsT1PassportUnlinkUseCaseProvider,
      Provider<TopsT1APIErrorProvider> topsT1APIErrorProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.graphQLT1SyncUseCaseProvider = graphQLT1SyncUseCaseProvider;
    this.topsT1PassportUnlinkUseCaseProvider = topsT1PassportUnlinkUseCaseProvider;
    this.topsT1APIErrorProvider = topsT1APIErrorProvider;
    this.userProfileProvider = userProfileProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public TopsT1ConnectResultViewModel get() {
    // Resolves the six Providers left to right, calling get() once on each, and passes the results
    // by position. Every parameter type differs, so a mismatch in order would fail to compile
    // rather than silently swap values.
    return newInstance(applicationProvider.get(), graphQLT1SyncUseCaseProvider.get(), topsT1PassportUnlinkUseCaseProvider.get(), topsT1APIErrorProvider.get(), userProfileProvider.get(), schedulersFacadeProvider.get());
  }

  // Static entry used when wiring the dependency graph. It does the same as the public
  // constructor.
  public static TopsT1ConnectResultViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider,
      Provider<TopsT1PassportUnlinkUseCase> topsT1PassportUnlinkUseCaseProvider,
      Provider<TopsT1APIErrorProvider> topsT1APIErrorProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new TopsT1ConnectResultViewModel_Factory(applicationProvider, graphQLT1SyncUseCaseProvider, topsT1PassportUnlinkUseCaseProvider, topsT1APIErrorProvider, userProfileProvider, schedulersFacadeProvider);
  }

  // Direct construction path for callers that already hold resolved dependencies. It adds nothing
  // beyond calling the constructor with the same argument order.
  public static TopsT1ConnectResultViewModel newInstance(Application application,
      GraphQLT1SyncUseCase graphQLT1SyncUseCase,
      TopsT1PassportUnlinkUseCase topsT1PassportUnlinkUseCase,
      TopsT1APIErrorProvider topsT1APIErrorProvider, UserProfileProvider userProfileProvider,
      SchedulersFacade schedulersFacade) {
    return new TopsT1ConnectResultViewModel(application, graphQLT1SyncUseCase, topsT1PassportUnlinkUseCase, topsT1APIErrorProvider, userProfileProvider, schedulersFacade);
  }
}
