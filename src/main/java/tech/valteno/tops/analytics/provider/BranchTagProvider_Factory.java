/*
 * Creates BranchTagProvider from the application-qualified Context via its constructor.
 * ScopeMetadata names no scope and the factory caches nothing, so each get() call resolves the
 * Context again and returns a new BranchTagProvider.
 */
package tech.valteno.tops.analytics.provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class BranchTagProvider_Factory implements Factory<BranchTagProvider> {
  private final Provider<Context> context;

  public BranchTagProvider_Factory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public BranchTagProvider get() {
    return newInstance(context.get());
  }

  public static BranchTagProvider_Factory create(Provider<Context> context) {
    return new BranchTagProvider_Factory(context);
  }

  /**
   * Used by get(), and usable directly when a Context is already at hand.
   */
  public static BranchTagProvider newInstance(Context context) {
    return new BranchTagProvider(context);
  }
}
