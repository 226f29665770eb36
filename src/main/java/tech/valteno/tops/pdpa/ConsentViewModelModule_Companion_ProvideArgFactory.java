/*
 * Supplies a nullable Bundle for the consent view model by resolving the
 * ConsentBottomSheetFragment from its provider and handing it to
 * ConsentViewModelModule.Companion.provideArg. The fragment provider is queried on every get, so
 * nothing is cached here.
 */
package tech.valteno.tops.pdpa;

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
public final class ConsentViewModelModule_Companion_ProvideArgFactory implements Factory<Bundle> {
  private final Provider<ConsentBottomSheetFragment> fragmentProvider;

  public ConsentViewModelModule_Companion_ProvideArgFactory(
      Provider<ConsentBottomSheetFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  // May return null, as the annotation marks, so callers must handle a missing Bundle.
  @Override
  @Nullable
  public Bundle get() {
    return provideArg(fragmentProvider.get());
  }

  public static ConsentViewModelModule_Companion_ProvideArgFactory create(
      Provider<ConsentBottomSheetFragment> fragmentProvider) {
    return new ConsentViewModelModule_Companion_ProvideArgFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArg(ConsentBottomSheetFragment fragment) {
    return ConsentViewModelModule.Companion.provideArg(fragment);
  }
}
