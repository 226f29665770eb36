/*
 * Builds UpdateShippingInformationUseCase objects from an Android Context, a
 * UserCartServiceProvider, a UserProfileProvider and an UpdateCartCacheUseCase. The constructor
 * stores the four providers. Each get() resolves them in that order and passes the results to
 * newInstance, which calls the use case constructor. The Context is the one bound under the
 * application context qualifier.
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
import tech.valteno.tops.cart.usecase.UpdateCartCacheUseCase;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateShippingInformationUseCase_Factory implements Factory<UpdateShippingInformationUseCase> {
  // Holds the qualified Context provider. Replacing it with an unqualified binding would change
  // which Context the use case receives.
  private final Provider<Context> contextProvider;

  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<UpdateCartCacheUseCase> updateCartCacheUseCaseProvider;

  public UpdateShippingInformationUseCase_Factory(Provider<Context> contextProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UpdateCartCacheUseCase> updateCartCacheUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.userCartServiceProvider = userCartServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.updateCartCacheUseCaseProvider = updateCartCacheUseCaseProvider;
  }

  @Override
  public UpdateShippingInformationUseCase get() {
    // The four providers are resolved in field order on every call, and a new use case is built
    // each time. A throwing provider stops the later ones from being asked.
    return newInstance(contextProvider.get(), userCartServiceProvider.get(), userProfileProvider.get(), updateCartCacheUseCaseProvider.get());
  }

  public static UpdateShippingInformationUseCase_Factory create(
      Provider<Context> contextProvider, Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UpdateCartCacheUseCase> updateCartCacheUseCaseProvider) {
    return new UpdateShippingInformationUseCase_Factory(contextProvider, userCartServiceProvider, userProfileProvider, updateCartCacheUseCaseProvider);
  }

  public static UpdateShippingInformationUseCase newInstance(Context context,
      UserCartServiceProvider userCartServiceProvider, UserProfileProvider userProfileProvider,
      UpdateCartCacheUseCase updateCartCacheUseCase) {
    return new UpdateShippingInformationUseCase(context, userCartServiceProvider, userProfileProvider, updateCartCacheUseCase);
  }
}
