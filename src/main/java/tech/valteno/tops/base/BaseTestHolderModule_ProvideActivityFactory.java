/*
 * Supplies an Activity for injection by taking a BaseTestHolderActivity from a provider and
 * passing it through the module's provideActivity method, rejecting a null result.
 */
package tech.valteno.tops.base;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseTestHolderModule_ProvideActivityFactory implements Factory<Activity> {
  private final BaseTestHolderModule module;

  private final Provider<BaseTestHolderActivity> activityProvider;

  public BaseTestHolderModule_ProvideActivityFactory(BaseTestHolderModule module,
      Provider<BaseTestHolderActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  // No caching happens here: every get() fetches the activity again and calls the module again.
  @Override
  public Activity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static BaseTestHolderModule_ProvideActivityFactory create(BaseTestHolderModule module,
      Provider<BaseTestHolderActivity> activityProvider) {
    return new BaseTestHolderModule_ProvideActivityFactory(module, activityProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers of
  // this static helper always receive a non-null Activity.
  public static Activity provideActivity(BaseTestHolderModule instance,
      BaseTestHolderActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
