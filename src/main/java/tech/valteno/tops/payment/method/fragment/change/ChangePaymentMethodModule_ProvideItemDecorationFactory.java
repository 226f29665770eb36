/*
 * Builds a DividerItemDecoration by passing a Context, qualified as the activity context, to
 * ChangePaymentMethodModule.provideItemDecoration. get() asks contextProvider for a context on
 * every call and returns whatever the module makes from it.
 */
package tech.valteno.tops.payment.method.fragment.change;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.decoration.DividerItemDecoration;

@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
public final class ChangePaymentMethodModule_ProvideItemDecorationFactory implements Factory<DividerItemDecoration> {
  private final ChangePaymentMethodModule module;

  private final Provider<Context> contextProvider;

  public ChangePaymentMethodModule_ProvideItemDecorationFactory(ChangePaymentMethodModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DividerItemDecoration get() {
    // No caching happens here, so repeated get() calls invoke the module method again each time.
    return provideItemDecoration(module, contextProvider.get());
  }

  public static ChangePaymentMethodModule_ProvideItemDecorationFactory create(
      ChangePaymentMethodModule module, Provider<Context> contextProvider) {
    return new ChangePaymentMethodModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  public static DividerItemDecoration provideItemDecoration(ChangePaymentMethodModule module,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null decoration.
    return Preconditions.checkNotNullFromProvides(module.provideItemDecoration(context));
  }
}
