/*
 * Dagger factory with no dependencies that returns InsiderModule.provideInsider on each get.
 */
package tech.valteno.tops.di;

import com.useinsider.insider.Insider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsiderModule_ProvideInsiderFactory implements Factory<Insider> {
  private final InsiderModule module;

  public InsiderModule_ProvideInsiderFactory(InsiderModule module) {
    this.module = module;
  }

  @Override
  public Insider get() {
    return provideInsider(module);
  }

  public static InsiderModule_ProvideInsiderFactory create(InsiderModule module) {
    return new InsiderModule_ProvideInsiderFactory(module);
  }

  public static Insider provideInsider(InsiderModule instance) {
    // A null result from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideInsider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
