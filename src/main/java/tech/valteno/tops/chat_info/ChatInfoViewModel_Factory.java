/*
 * Wires ChatInfoViewModel into Dagger: the constructor or create() captures four providers, and
 * get() resolves them and forwards the values through newInstance() to the view model constructor.
 * The two use case providers feed topic loading and live chat availability checks into the model,
 * alongside the Application and a SchedulersFacade. The factory makes no null check on any of
 * them, so whatever a provider returns reaches the view model as is.
 */
package tech.valteno.tops.chat_info;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.chat_info.usecase.LoadChatTopicUseCase;
import tech.valteno.tops.home.usecase.CheckLiveChatAvailabilityUseCase;

/**
 * Builds a ChatInfoViewModel from the Application, the topic and chat availability use cases and the schedulers. This
 * class keeps no view model between calls, so every get() yields a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatInfoViewModel_Factory implements Factory<ChatInfoViewModel> {
  // Supplies the Application rather than an Activity context, so the view model holds an object
  // that lives as long as the app process instead of one tied to a single screen.
  private final Provider<Application> applicationProvider;

  private final Provider<LoadChatTopicUseCase> loadChatTopicUseCaseProvider;

  private final Provider<CheckLiveChatAvailabilityUseCase> checkLiveChatAvailabilityUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public ChatInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoadChatTopicUseCase> loadChatTopicUseCaseProvider,
      Provider<CheckLiveChatAvailabilityUseCase> checkLiveChatAvailabilityUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.loadChatTopicUseCaseProvider = loadChatTopicUseCaseProvider;
    this.checkLiveChatAvailabilityUseCaseProvider = checkLiveChatAvailabilityUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public ChatInfoViewModel get() {
    // Providers are read in the constructor's order: application, the use cases, then schedulers.
    return newInstance(applicationProvider.get(), loadChatTopicUseCaseProvider.get(),
        checkLiveChatAvailabilityUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  // Static form of the constructor. It reads no provider, so dependency values are only fetched
  // later, when get() runs, and a binding that cannot be built fails there rather than here.
  public static ChatInfoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoadChatTopicUseCase> loadChatTopicUseCaseProvider,
      Provider<CheckLiveChatAvailabilityUseCase> checkLiveChatAvailabilityUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ChatInfoViewModel_Factory(applicationProvider, loadChatTopicUseCaseProvider,
        checkLiveChatAvailabilityUseCaseProvider, schedulersFacadeProvider);
  }

  // Calls the ChatInfoViewModel constructor directly with values that are already resolved, so a
  // model can be built without any Provider. The parameter order here fixes the order in which
  // get() passes its four values.
  public static ChatInfoViewModel newInstance(Application application,
      LoadChatTopicUseCase loadChatTopicUseCase,
      CheckLiveChatAvailabilityUseCase checkLiveChatAvailabilityUseCase, SchedulersFacade schedulersFacade) {
    return new ChatInfoViewModel(application, loadChatTopicUseCase, checkLiveChatAvailabilityUseCase, schedulersFacade);
  }
}
