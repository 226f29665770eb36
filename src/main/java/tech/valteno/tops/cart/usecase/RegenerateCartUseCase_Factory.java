/*
 * Builds RegenerateCartUseCase from UpdateUserCartIdUseCase in the launcher package, a
 * LoadCartUseCase and user profile access. get() resolves the three stored providers and passes
 * them through newInstance to the constructor. When the LoadCartUseCase provider is backed by
 * LoadCartUseCase_Factory, each get() here also builds a full LoadCartUseCase with its ten
 * dependencies.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.launcher.usecase.UpdateUserCartIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegenerateCartUseCase_Factory implements Factory<RegenerateCartUseCase> {
  private final Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider;

  // Resolving this provider can be the costliest step in get(), since it may assemble the whole
  // cart-loading use case.
  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  // Stores the three providers without calling them.
  public RegenerateCartUseCase_Factory(
      Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.updateUserCartIdUseCaseProvider = updateUserCartIdUseCaseProvider;
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public RegenerateCartUseCase get() {
    // Resolution order is cart id update, then cart load, then user profile, matching
    // newInstance's parameters.
    return newInstance(updateUserCartIdUseCaseProvider.get(), loadCartUseCaseProvider.get(), userProfileProvider.get());
  }

  public static RegenerateCartUseCase_Factory create(
      Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new RegenerateCartUseCase_Factory(updateUserCartIdUseCaseProvider, loadCartUseCaseProvider, userProfileProvider);
  }

  // Direct construction from resolved dependencies, bypassing the providers.
  public static RegenerateCartUseCase newInstance(
      UpdateUserCartIdUseCase updateUserCartIdUseCase, LoadCartUseCase loadCartUseCase,
      UserProfileProvider userProfileProvider) {
    return new RegenerateCartUseCase(updateUserCartIdUseCase, loadCartUseCase, userProfileProvider);
  }
}
