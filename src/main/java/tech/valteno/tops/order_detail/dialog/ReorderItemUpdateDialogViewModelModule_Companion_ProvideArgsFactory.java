/*
 * Supplies a Bundle for the reorder item update dialog by passing the fragment from its provider
 * to the provideArgs method of the view model module's Companion. Unlike the item decoration and
 * layout manager factories, this result is marked nullable and is returned without a null check,
 * so any consumer must accept a null Bundle.
 */
package tech.valteno.tops.order_detail.dialog;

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
public final class ReorderItemUpdateDialogViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<ReorderItemUpdateDialogFragment> fragmentProvider;

  public ReorderItemUpdateDialogViewModelModule_Companion_ProvideArgsFactory(
      Provider<ReorderItemUpdateDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // The fragment is looked up on each call, not when the factory is created, so the Bundle
    // always comes from the fragment the provider returns at that moment.
    return provideArgs(fragmentProvider.get());
  }

  public static ReorderItemUpdateDialogViewModelModule_Companion_ProvideArgsFactory create(
      Provider<ReorderItemUpdateDialogFragment> fragmentProvider) {
    return new ReorderItemUpdateDialogViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(ReorderItemUpdateDialogFragment fragment) {
    // Delegates with no check of its own; a null from the Companion method passes straight
    // through.
    return ReorderItemUpdateDialogViewModelModule.Companion.provideArgs(fragment);
  }
}
