/*
 * Supplies a nullable Bundle to the dialog's dependency graph. get resolves the
 * AlcoholCmsDialogFragment from its provider and passes it to the module companion's provideArgs,
 * returning whatever that gives back. The result is marked @Nullable, so anything that consumes
 * this binding must accept a missing bundle.
 */
package tech.valteno.tops.productlist.dialog;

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
public final class AlcoholCmsDialogViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<AlcoholCmsDialogFragment> fragmentProvider;

  public AlcoholCmsDialogViewModelModule_Companion_ProvideArgsFactory(
      Provider<AlcoholCmsDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // The fragment is resolved fresh on each call, and a null result is returned as it is, without
    // any check.
    return provideArgs(fragmentProvider.get());
  }

  public static AlcoholCmsDialogViewModelModule_Companion_ProvideArgsFactory create(
      Provider<AlcoholCmsDialogFragment> fragmentProvider) {
    return new AlcoholCmsDialogViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(AlcoholCmsDialogFragment fragment) {
    return AlcoholCmsDialogViewModelModule.Companion.provideArgs(fragment);
  }
}
