/*
 * Runs as queued background work that loads the local wish list and publishes each item to the
 * Firebase app index as a searchable, deep-linked entry. onCreate injects the dependencies first.
 * onHandleWork then blocks its worker thread on a latch until the asynchronous load finishes or
 * fails, and indexWishList builds and submits the entries. Subscriptions are held in a composite
 * that is cleared when the service is destroyed.
 */
package tech.valteno.tops.appindexing

import android.content.Context
import android.content.Intent
import android.text.Html
import androidx.core.app.JobIntentService
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.Indexable
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.TopsWishListItem
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.provider.UserServiceProvider
import tech.valteno.tops.wishlist.usecase.LoadWishListUseCase
import timber.log.Timber

/**
 * Updates the search index for app indexing.
 */
class AppIndexingUpdateService : JobIntentService() {

    @Inject
    lateinit var loadWishListUseCase: LoadWishListUseCase

    @Inject
    lateinit var userProfileProvider: UserProfileProvider

    @Inject
    lateinit var userServiceProvider: UserServiceProvider

    @Inject
    lateinit var schedulersFacade: SchedulersFacade

    @Inject
    lateinit var firebaseAppIndex: FirebaseAppIndex

    private var disposables = CompositeDisposable()

    private fun handleLoadError(it: Throwable) {
        // NOOP
    }

    override fun onCreate() {
        // The fields are injected first so they are set before onHandleWork reads them.
        AndroidInjection.inject(this)
        super.onCreate()
        disposables = CompositeDisposable()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onHandleWork(intent: Intent) {
        // A single-count latch holds this worker thread until doFinally counts it down on either
        // success or error, so the method returns only after the load has ended.
        val latch = CountDownLatch(1)
        disposables += loadWishListUseCase.execute()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.computation)
            .doFinally { latch.countDown() }
            .subscribeBy(onError = this::handleLoadError) { localWishList ->
                indexWishList(localWishList)
            }
        latch.await()
    }

    private fun indexWishList(localWishList: List<TopsWishListItem>) {
        val document: MutableList<Indexable> =
            ArrayList(localWishList.size)
        localWishList.forEach { localWishListItem ->
            document.add(
                Indexable.Builder(WISH_LIST)
                    .setName(localWishListItem.topsCoreProduct.name)
                    .setDescription(Html.fromHtml(localWishListItem.topsCoreProduct.description).toString())
                    .setImage(localWishListItem.topsCoreProduct.imageUrl)
                    .setMetadata(Indexable.Metadata.Builder().setWorksOffline(false))
                    .setUrl("${getString(R.string.deep_link_url)}detail?sku=${localWishListItem.topsCoreProduct.sku}")
                    .build()
            )
        }
        // All entries are submitted in one update call, with one entry per wish list item.
        firebaseAppIndex.update(*document.toTypedArray())
    }

    companion object {
        const val WISH_LIST = "WishList"

        /**
         * Convenience method to enqueue work in this service.
         */
        @JvmStatic
        fun enqueueWork(context: Context) {
            val intent = Intent()
            // 99 is the job id passed to JobIntentService for this service, with an empty intent
            // as the work item.
            enqueueWork(context, AppIndexingUpdateService::class.java, 99, intent)
        }
    }
}
