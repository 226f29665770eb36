/*
 * Creates UniqueValueProvider objects that depend only on an Android Context, which get() resolves
 * from the stored Provider and passes to newInstance.
 */
package tech.valteno.t1p_sdk.base.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniqueValueProvider_Factory implements Factory<UniqueValueProvider> {
  private final Provider<Context> contextProvider;

  public UniqueValueProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UniqueValueProvider get() {
    // The Provider's binding decides which Context arrives here, whether an application or an
    // activity context; this class does not.
    return newInstance(contextProvider.get());
  }

  public static UniqueValueProvider_Factory create(Provider<Context> contextProvider) {
    return new UniqueValueProvider_Factory(contextProvider);
  }

  public static UniqueValueProvider newInstance(Context context) {
    return new UniqueValueProvider(context);
  }
}
