/*
 * Supplies the OrderConsequence binding for the order result dialog by deriving it from the
 * fragment. get() fetches the fragment from its provider and passes it to
 * OrderResultDialogModule.Companion.provideConsequence. The QualifierMetadata records that this
 * binding carries a javax.inject.Named qualifier.
 */
package tech.valteno.tops.checkout.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.checkout.model.constant.OrderConsequence;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderResultDialogModule_Companion_ProvideConsequenceFactory implements Factory<OrderConsequence> {
  private final Provider<OrderResultDialogFragment> fragmentProvider;

  public OrderResultDialogModule_Companion_ProvideConsequenceFactory(
      Provider<OrderResultDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OrderConsequence get() {
    return provideConsequence(fragmentProvider.get());
  }

  public static OrderResultDialogModule_Companion_ProvideConsequenceFactory create(
      Provider<OrderResultDialogFragment> fragmentProvider) {
    return new OrderResultDialogModule_Companion_ProvideConsequenceFactory(fragmentProvider);
  }

  // Static, so a caller that already holds a fragment can skip the provider. If the module method
  // returns null, checkNotNullFromProvides throws a NullPointerException instead of passing the
  // null on.
  public static OrderConsequence provideConsequence(OrderResultDialogFragment fragment) {
    return Preconditions.checkNotNullFromProvides(OrderResultDialogModule.Companion.provideConsequence(fragment));
  }
}
