/*
 * Builds UpdateCacheUseCase objects for Dagger by holding one javax.inject Provider for each
 * constructor argument: the category, store-view and address cache use cases plus a
 * SchedulersFacade. Each get() call asks every provider for a value and passes the four results
 * through newInstance to the constructor. Whether those dependencies are shared or freshly made
 * depends on the bindings behind the providers, not on this class.
 */
package tech.valteno.tops.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.worker.usecase.UpdateAddressCacheUseCase;
import tech.valteno.tops.worker.usecase.UpdateCategoryCacheUseCase;
import tech.valteno.tops.worker.usecase.UpdateStoreViewCacheUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateCacheUseCase_Factory implements Factory<UpdateCacheUseCase> {
  /**
   * The four provider fields are set once in the constructor and never reassigned. Their order
   * matches the parameter order of UpdateCacheUseCase, which newInstance relies on by position.
   */
  private final Provider<UpdateCategoryCacheUseCase> categoryCacheUseCaseProvider;

  private final Provider<UpdateStoreViewCacheUseCase> storeViewCacheUseCaseProvider;

  private final Provider<UpdateAddressCacheUseCase> addressCacheUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public UpdateCacheUseCase_Factory(
      Provider<UpdateCategoryCacheUseCase> categoryCacheUseCaseProvider,
      Provider<UpdateStoreViewCacheUseCase> storeViewCacheUseCaseProvider,
      Provider<UpdateAddressCacheUseCase> addressCacheUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.categoryCacheUseCaseProvider = categoryCacheUseCaseProvider;
    this.storeViewCacheUseCaseProvider = storeViewCacheUseCaseProvider;
    this.addressCacheUseCaseProvider = addressCacheUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public UpdateCacheUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in the order category,
    // store view, address, schedulers. If one of them throws, the later ones are not called and no
    // UpdateCacheUseCase is built.
    return newInstance(categoryCacheUseCaseProvider.get(), storeViewCacheUseCaseProvider.get(), addressCacheUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Returns a new factory on every call, storing the providers as given. Nothing checks for null,
   * so a null provider only fails later, when get() dereferences it.
   */
  public static UpdateCacheUseCase_Factory create(
      Provider<UpdateCategoryCacheUseCase> categoryCacheUseCaseProvider,
      Provider<UpdateStoreViewCacheUseCase> storeViewCacheUseCaseProvider,
      Provider<UpdateAddressCacheUseCase> addressCacheUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new UpdateCacheUseCase_Factory(categoryCacheUseCaseProvider, storeViewCacheUseCaseProvider, addressCacheUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Builds the use case from ready instances with no provider lookup. get() takes this same path
   * once it has resolved its providers.
   */
  public static UpdateCacheUseCase newInstance(UpdateCategoryCacheUseCase categoryCacheUseCase,
      UpdateStoreViewCacheUseCase storeViewCacheUseCase,
      UpdateAddressCacheUseCase addressCacheUseCase, SchedulersFacade schedulersFacade) {
    return new UpdateCacheUseCase(categoryCacheUseCase, storeViewCacheUseCase, addressCacheUseCase, schedulersFacade);
  }
}
