/*
 * Forces both category stores to fetch again through their fresh() calls, each wrapped as an Rx
 * Single. The zip waits for both results, and ignoreElement drops the values, so callers see only
 * completion or the first error.
 */
package tech.valteno.tops.worker.usecase

import com.dropbox.android.external.store4.fresh
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle
import tech.valteno.tops.base.provider.store.CategoryStoreProvider

class UpdateCategoryCacheUseCase @Inject constructor(
  private val categoryStoreProvider: CategoryStoreProvider,
) {
  fun execute(): Completable = Singles.zip(
    rxSingle {
      categoryStoreProvider.getCategoryDepthStore().fresh(1)
    },
    rxSingle {
      categoryStoreProvider.getCategoryInfoStore().fresh("")
    },
  ).ignoreElement()
}
