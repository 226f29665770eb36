/*
 * Produces InsightsAnalyticManagerImp objects from two providers, one for a Context and one for a
 * ProvideUserIdManager. get() resolves both providers and passes the results to newInstance, which
 * calls the constructor. create is a static shortcut for the constructor. newInstance can be
 * called directly when the two values are already at hand.
 */
package tech.valteno.tops.instantsearch.usecases.imp;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.instantsearch.usecases.ProvideUserIdManager;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsightsAnalyticManagerImp_Factory implements Factory<InsightsAnalyticManagerImp> {
  private final Provider<Context> contextProvider;

  private final Provider<ProvideUserIdManager> userIdManagerProvider;

  public InsightsAnalyticManagerImp_Factory(Provider<Context> contextProvider,
      Provider<ProvideUserIdManager> userIdManagerProvider) {
    this.contextProvider = contextProvider;
    this.userIdManagerProvider = userIdManagerProvider;
  }

  @Override
  public InsightsAnalyticManagerImp get() {
    // Java evaluates arguments left to right, so the Context is resolved before the user-id
    // manager. Each call asks both providers again and builds a fresh object.
    return newInstance(contextProvider.get(), userIdManagerProvider.get());
  }

  public static InsightsAnalyticManagerImp_Factory create(Provider<Context> contextProvider,
      Provider<ProvideUserIdManager> userIdManagerProvider) {
    return new InsightsAnalyticManagerImp_Factory(contextProvider, userIdManagerProvider);
  }

  public static InsightsAnalyticManagerImp newInstance(Context context,
      ProvideUserIdManager userIdManager) {
    return new InsightsAnalyticManagerImp(context, userIdManager);
  }
}
