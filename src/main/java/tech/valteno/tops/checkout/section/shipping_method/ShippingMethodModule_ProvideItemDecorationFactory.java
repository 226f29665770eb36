/*
 * Supplies a DividerItemDecoration by calling provideItemDecoration on a held ShippingMethodModule
 * with a Context taken from a provider. The QualifierMetadata records that this context is bound
 * under ActivityContext. get resolves the context on each call, so each call asks the module
 * afresh.
 */
package tech.valteno.tops.checkout.section.shipping_method;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.decoration.DividerItemDecoration;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
public final class ShippingMethodModule_ProvideItemDecorationFactory implements Factory<DividerItemDecoration> {
  /**
   * The module object itself is held rather than a provider, because provideItemDecoration is an
   * instance method on it.
   */
  private final ShippingMethodModule shippingMethodModule;

  private final Provider<Context> contextProvider;

  public ShippingMethodModule_ProvideItemDecorationFactory(
      ShippingMethodModule shippingMethodModule, Provider<Context> contextProvider) {
    this.shippingMethodModule = shippingMethodModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public DividerItemDecoration get() {
    return provideItemDecoration(shippingMethodModule, contextProvider.get());
  }

  public static ShippingMethodModule_ProvideItemDecorationFactory create(
      ShippingMethodModule shippingMethodModule, Provider<Context> contextProvider) {
    return new ShippingMethodModule_ProvideItemDecorationFactory(shippingMethodModule, contextProvider);
  }

  public static DividerItemDecoration provideItemDecoration(ShippingMethodModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands null to its callers.
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration(context));
  }
}
