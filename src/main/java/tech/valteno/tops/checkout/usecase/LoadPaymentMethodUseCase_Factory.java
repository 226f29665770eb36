/*
 * Creates LoadPaymentMethodUseCase objects for Dagger from three dependencies: an
 * application-qualified Context, a UserProfileProvider and a UserCartServiceProvider. The factory
 * keeps one provider per dependency, and get() resolves them in that order. newInstance forwards
 * the values to the constructor, so each call yields a new use case.
 */
package tech.valteno.tops.checkout.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserCartServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class LoadPaymentMethodUseCase_Factory implements Factory<LoadPaymentMethodUseCase> {
  /**
   * Resolved from the binding under the ApplicationContext qualifier listed in the class
   * annotation.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  public LoadPaymentMethodUseCase_Factory(Provider<Context> contextProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider) {
    this.contextProvider = contextProvider;
    this.userProfileProvider = userProfileProvider;
    this.userCartServiceProvider = userCartServiceProvider;
  }

  @Override
  public LoadPaymentMethodUseCase get() {
    return newInstance(contextProvider.get(), userProfileProvider.get(), userCartServiceProvider.get());
  }

  public static LoadPaymentMethodUseCase_Factory create(Provider<Context> contextProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider) {
    return new LoadPaymentMethodUseCase_Factory(contextProvider, userProfileProvider, userCartServiceProvider);
  }

  /**
   * This direct construction path involves no providers and no qualifier. Arguments go to the
   * constructor in the same order that get() resolves them.
   */
  public static LoadPaymentMethodUseCase newInstance(Context context,
      UserProfileProvider userProfileProvider, UserCartServiceProvider userCartServiceProvider) {
    return new LoadPaymentMethodUseCase(context, userProfileProvider, userCartServiceProvider);
  }
}
