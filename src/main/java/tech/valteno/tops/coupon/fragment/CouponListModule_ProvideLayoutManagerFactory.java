/*
 * Supplies the LinearLayoutManager for the coupon list from a held CouponListModule instance and a
 * Context provider qualified with ActivityContext. Every get() resolves the Context and calls the
 * module afresh.
 */
package tech.valteno.tops.coupon.fragment;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponListModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final CouponListModule module;

  private final Provider<Context> contextProvider;

  public CouponListModule_ProvideLayoutManagerFactory(CouponListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Nothing is cached here, so a caller that keeps a Provider of this type and calls get()
  // repeatedly receives whatever the module returns each time, which may be a new manager on every
  // call.
  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static CouponListModule_ProvideLayoutManagerFactory create(CouponListModule module,
      Provider<Context> contextProvider) {
    return new CouponListModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  // A null from the module raises a NullPointerException through checkNotNullFromProvides.
  public static LinearLayoutManager provideLayoutManager(CouponListModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
