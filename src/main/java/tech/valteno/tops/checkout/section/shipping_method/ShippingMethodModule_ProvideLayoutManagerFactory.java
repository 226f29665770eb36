/*
 * Supplies a LinearLayoutManager for dependency injection by passing the Context from its provider
 * to ShippingMethodModule.provideLayoutManager. The constructor and create() only store the module
 * and provider, so nothing is built until get(), which hands off to the static helper.
 */
package tech.valteno.tops.checkout.section.shipping_method;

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
public final class ShippingMethodModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ShippingMethodModule module;

  private final Provider<Context> contextProvider;

  public ShippingMethodModule_ProvideLayoutManagerFactory(ShippingMethodModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The context is fetched on every call and nothing is cached here, so each get() returns
    // whatever the module builds.
    return provideLayoutManager(module, contextProvider.get());
  }

  public static ShippingMethodModule_ProvideLayoutManagerFactory create(ShippingMethodModule module,
      Provider<Context> contextProvider) {
    return new ShippingMethodModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(ShippingMethodModule instance,
      Context context) {
    // This throws if the module returns null, so a null layout manager never reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
