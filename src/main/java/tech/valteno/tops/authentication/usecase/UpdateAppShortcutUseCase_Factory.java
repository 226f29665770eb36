/*
 * Builds UpdateAppShortcutUseCase objects from an Android Context and a UserProfileProvider,
 * resolving both on each get.
 */
package tech.valteno.tops.authentication.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

/**
 * The qualifier listed here marks the Context dependency as the ApplicationContext-qualified
 * binding, so only a Context bound under that qualifier can satisfy it.
 */
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAppShortcutUseCase_Factory implements Factory<UpdateAppShortcutUseCase> {
  // Holds the qualified Context provider; the Context itself is fetched only when get runs.
  private final Provider<Context> contextProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public UpdateAppShortcutUseCase_Factory(Provider<Context> contextProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.contextProvider = contextProvider;
    this.userProfileProvider = userProfileProvider;
  }

  // Fetches the context, then the profile provider, and constructs a new use case on each call.
  @Override
  public UpdateAppShortcutUseCase get() {
    return newInstance(contextProvider.get(), userProfileProvider.get());
  }

  public static UpdateAppShortcutUseCase_Factory create(Provider<Context> contextProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new UpdateAppShortcutUseCase_Factory(contextProvider, userProfileProvider);
  }

  public static UpdateAppShortcutUseCase newInstance(Context context,
      UserProfileProvider userProfileProvider) {
    return new UpdateAppShortcutUseCase(context, userProfileProvider);
  }
}
