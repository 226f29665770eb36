/*
 * Creates LoadChatTopicUseCase objects for Dagger from a single Context. The QualifierMetadata
 * entry records that this Context is the one qualified as ApplicationContext, so the Provider
 * passed in must come from that binding. get() reads it on each call, and newInstance() hands it
 * straight to the use case constructor.
 */
package tech.valteno.tops.chat_info.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadChatTopicUseCase_Factory implements Factory<LoadChatTopicUseCase> {
  private final Provider<Context> contextProvider;

  @SuppressWarnings("unused")
  public LoadChatTopicUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadChatTopicUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static LoadChatTopicUseCase_Factory create(Provider<Context> contextProvider) {
    return new LoadChatTopicUseCase_Factory(contextProvider);
  }

  public static LoadChatTopicUseCase newInstance(Context context) {
    return new LoadChatTopicUseCase(context);
  }
}
