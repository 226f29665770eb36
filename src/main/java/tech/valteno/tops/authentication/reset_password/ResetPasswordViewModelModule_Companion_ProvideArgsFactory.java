/*
 * Supplies the reset-password fragment's argument Bundle to the dependency graph by handing the
 * fragment to the module's companion provideArgs method.
 */
package tech.valteno.tops.authentication.reset_password;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<ResetPasswordFragment> fragmentProvider;

  public ResetPasswordViewModelModule_Companion_ProvideArgsFactory(
      Provider<ResetPasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  // Fetches the fragment anew on each call and returns whatever provideArgs gives. That value may
  // be null, so anything consuming this Bundle must accept null.
  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static ResetPasswordViewModelModule_Companion_ProvideArgsFactory create(
      Provider<ResetPasswordFragment> fragmentProvider) {
    return new ResetPasswordViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  // Reaches the module's provider method through the Kotlin Companion object, so code that already
  // holds a fragment can skip the provider.
  @Nullable
  public static Bundle provideArgs(ResetPasswordFragment fragment) {
    return ResetPasswordViewModelModule.Companion.provideArgs(fragment);
  }
}
