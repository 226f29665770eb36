/*
 * Builds CheckLiveChatAvailabilityUseCase objects for Dagger's object graph. The constructor
 * stores three Providers, and they are resolved only when get() runs. newInstance then passes the
 * results to the use case's constructor. create and the public constructor do the same job, and
 * newInstance can be called directly with ready-made dependencies, with no providers involved.
 */
package tech.valteno.tops.home.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CaseUserDataProvider;
import tech.valteno.tops.base.provider.ChatUserDataProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

public final class CheckLiveChatAvailabilityUseCase_Factory implements Factory<CheckLiveChatAvailabilityUseCase> {
  private final Provider<ChatUserDataProvider> chatUserDataProvider;

  private final Provider<CaseUserDataProvider> caseUserDataProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public CheckLiveChatAvailabilityUseCase_Factory(
      Provider<ChatUserDataProvider> chatUserDataProvider,
      Provider<CaseUserDataProvider> caseUserDataProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.chatUserDataProvider = chatUserDataProvider;
    this.caseUserDataProvider = caseUserDataProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public CheckLiveChatAvailabilityUseCase get() {
    // Each call resolves the three providers left to right and builds a fresh use case; whether
    // dependencies are shared between calls depends only on what each Provider returns.
    return newInstance(chatUserDataProvider.get(), caseUserDataProvider.get(), userProfileProvider.get());
  }

  public static CheckLiveChatAvailabilityUseCase_Factory create(
      Provider<ChatUserDataProvider> chatUserDataProvider,
      Provider<CaseUserDataProvider> caseUserDataProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new CheckLiveChatAvailabilityUseCase_Factory(chatUserDataProvider, caseUserDataProvider, userProfileProvider);
  }

  public static CheckLiveChatAvailabilityUseCase newInstance(ChatUserDataProvider chatUserDataProvider,
      CaseUserDataProvider caseUserDataProvider, UserProfileProvider userProfileProvider) {
    return new CheckLiveChatAvailabilityUseCase(chatUserDataProvider, caseUserDataProvider, userProfileProvider);
  }
}
