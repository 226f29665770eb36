/*
 * Supplies a Context qualified as ActivityContext, obtained by passing a BaseTestHolderActivity
 * from a provider through the module's provideContext method and rejecting a null result.
 */
package tech.valteno.tops.base;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names ActivityContext, so this binding satisfies only Context requests
 * that carry that qualifier, not plain Context requests.
 */
@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseTestHolderModule_ProvideContextFactory implements Factory<Context> {
  private final BaseTestHolderModule module;

  private final Provider<BaseTestHolderActivity> activityProvider;

  public BaseTestHolderModule_ProvideContextFactory(BaseTestHolderModule module,
      Provider<BaseTestHolderActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static BaseTestHolderModule_ProvideContextFactory create(BaseTestHolderModule module,
      Provider<BaseTestHolderActivity> activityProvider) {
    return new BaseTestHolderModule_ProvideContextFactory(module, activityProvider);
  }

  // Each call invokes the module anew, with no caching. A null return from provideContext makes
  // checkNotNullFromProvides throw NullPointerException.
  public static Context provideContext(BaseTestHolderModule instance,
      BaseTestHolderActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }
}
