/*
 * Supplies a TopsSaleRuleService through NetworkModule.provideTopsSaleRuleService, using the
 * Retrofit that retrofitProvider yields on each get(); no instance is kept between calls.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.tops.base.service.TopsSaleRuleService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTopsSaleRuleServiceFactory implements Factory<TopsSaleRuleService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The module and provider are stored as given with no null checks; a null one is noticed only
   * when get() uses it.
   */
  public NetworkModule_ProvideTopsSaleRuleServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopsSaleRuleService get() {
    return provideTopsSaleRuleService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTopsSaleRuleServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTopsSaleRuleServiceFactory(module, retrofitProvider);
  }

  public static TopsSaleRuleService provideTopsSaleRuleService(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideTopsSaleRuleService(retrofit));
  }
}
