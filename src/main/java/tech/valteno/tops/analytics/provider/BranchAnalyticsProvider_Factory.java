/*
 * Creates BranchAnalyticsProvider through its constructor from the Context bound under the
 * ApplicationContext qualifier. The Context is resolved on each get(). The singleton scope is only
 * recorded as metadata, so reuse of one instance relies on the component rather than on this
 * factory.
 */
package tech.valteno.tops.analytics.provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class BranchAnalyticsProvider_Factory implements Factory<BranchAnalyticsProvider> {
  private final Provider<Context> context;

  public BranchAnalyticsProvider_Factory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public BranchAnalyticsProvider get() {
    return newInstance(context.get());
  }

  public static BranchAnalyticsProvider_Factory create(Provider<Context> context) {
    return new BranchAnalyticsProvider_Factory(context);
  }

  /**
   * Static form for callers that already hold the Context.
   */
  public static BranchAnalyticsProvider newInstance(Context context) {
    return new BranchAnalyticsProvider(context);
  }
}
