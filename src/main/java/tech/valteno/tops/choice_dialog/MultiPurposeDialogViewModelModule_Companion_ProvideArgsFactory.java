/*
 * Exposes the arguments Bundle of a MultiPurposeDialogFragment as a Dagger binding. It does so by
 * delegating to the companion object of MultiPurposeDialogViewModelModule. get() resolves the
 * fragment from its provider and passes it to provideArgs.
 */
package tech.valteno.tops.choice_dialog;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiPurposeDialogViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<MultiPurposeDialogFragment> fragmentProvider;

  public MultiPurposeDialogViewModelModule_Companion_ProvideArgsFactory(
      Provider<MultiPurposeDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  // Declared Nullable: get() passes on whatever the module method returns, null included. Anything
  // that injects this Bundle must accept null.
  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static MultiPurposeDialogViewModelModule_Companion_ProvideArgsFactory create(
      Provider<MultiPurposeDialogFragment> fragmentProvider) {
    return new MultiPurposeDialogViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(MultiPurposeDialogFragment fragment) {
    // The Bundle is not cached here, so each call asks the companion again for the current
    // fragment's value.
    return MultiPurposeDialogViewModelModule.Companion.provideArgs(fragment);
  }
}
