/*
 * Builds InAppUpdateUseCase from an application Context, a LoadForceUpdateConfigUseCase and an
 * Activity. get() resolves the three providers in that order and forwards them to newInstance. It
 * is the one factory here that also takes an Activity, so any graph that uses it must bind an
 * Activity.
 */
package tech.valteno.tops.launcher.usecase;

import android.app.Activity;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.home.usecase.LoadForceUpdateConfigUseCase;

/**
 * The ApplicationContext qualifier covers the Context parameter only. The Activity parameter
 * carries no qualifier.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppUpdateUseCase_Factory implements Factory<InAppUpdateUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LoadForceUpdateConfigUseCase> loadForceUpdateConfigUseCaseProvider;

  private final Provider<Activity> activityProvider;

  public InAppUpdateUseCase_Factory(Provider<Context> contextProvider,
      Provider<LoadForceUpdateConfigUseCase> loadForceUpdateConfigUseCaseProvider,
      Provider<Activity> activityProvider) {
    this.contextProvider = contextProvider;
    this.loadForceUpdateConfigUseCaseProvider = loadForceUpdateConfigUseCaseProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public InAppUpdateUseCase get() {
    // A Context and an Activity are both resolved on every call, so the resulting use case holds
    // whichever Activity its provider returns at that moment.
    return newInstance(contextProvider.get(), loadForceUpdateConfigUseCaseProvider.get(), activityProvider.get());
  }

  public static InAppUpdateUseCase_Factory create(Provider<Context> contextProvider,
      Provider<LoadForceUpdateConfigUseCase> loadForceUpdateConfigUseCaseProvider,
      Provider<Activity> activityProvider) {
    return new InAppUpdateUseCase_Factory(contextProvider, loadForceUpdateConfigUseCaseProvider, activityProvider);
  }

  public static InAppUpdateUseCase newInstance(Context context,
      LoadForceUpdateConfigUseCase loadForceUpdateConfigUseCase, Activity activity) {
    return new InAppUpdateUseCase(context, loadForceUpdateConfigUseCase, activity);
  }
}
