/*
 * Supplies a LinearLayoutManager by calling CouponApplyModule.provideLayoutManager with a Context.
 * That Context is drawn from contextProvider on every get(), and the qualifier metadata marks it
 * as the ActivityContext one. A null return from the module is turned into an exception instead of
 * being passed on.
 */
package tech.valteno.tops.checkout.section.coupon_apply;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
public final class CouponApplyModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final CouponApplyModule module;

  private final Provider<Context> contextProvider;

  public CouponApplyModule_ProvideLayoutManagerFactory(CouponApplyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Asks the module again on each call, so caching depends only on the module method and the
    // context provider.
    return provideLayoutManager(module, contextProvider.get());
  }

  public static CouponApplyModule_ProvideLayoutManagerFactory create(CouponApplyModule module,
      Provider<Context> contextProvider) {
    return new CouponApplyModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(CouponApplyModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
