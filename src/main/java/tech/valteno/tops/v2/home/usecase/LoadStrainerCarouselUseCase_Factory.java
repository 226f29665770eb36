/*
 * Creates LoadStrainerCarouselUseCase objects from a CoroutineDispatcherProvider and a
 * StrainerServiceProvider, both held as providers. get resolves the two and delegates to
 * newInstance, which calls the use case constructor. create is a static route to this factory's
 * constructor.
 */
package tech.valteno.tops.v2.home.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.StrainerServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadStrainerCarouselUseCase_Factory implements Factory<LoadStrainerCarouselUseCase> {
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<StrainerServiceProvider> strainerServiceProvider;

  public LoadStrainerCarouselUseCase_Factory(
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<StrainerServiceProvider> strainerServiceProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.strainerServiceProvider = strainerServiceProvider;
  }

  @Override
  public LoadStrainerCarouselUseCase get() {
    // The dispatcher provider is resolved before the strainer service provider, and a new use case
    // is built on every call.
    return newInstance(coroutineDispatcherProvider.get(), strainerServiceProvider.get());
  }

  public static LoadStrainerCarouselUseCase_Factory create(
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<StrainerServiceProvider> strainerServiceProvider) {
    return new LoadStrainerCarouselUseCase_Factory(coroutineDispatcherProvider, strainerServiceProvider);
  }

  /**
   * Parameter order mirrors the use case constructor, and both arguments are passed through
   * unchanged.
   */
  public static LoadStrainerCarouselUseCase newInstance(CoroutineDispatcherProvider coroutineDispatcherProvider,
      StrainerServiceProvider strainerServiceProvider) {
    return new LoadStrainerCarouselUseCase(coroutineDispatcherProvider, strainerServiceProvider);
  }
}
