/*
 * Adds a product to the customer's wish list on the server, mirrors it in the local ObjectBox
 * store, then registers it with Firebase App Indexing. execute fetches the remote wish lists and
 * passes them to CreateOrAddWishListItem, which creates a list or adds to the first one. Once the
 * server answers, WishListQueryFunction loads the customer's local WishListEntity rows and
 * WishListPersistFunction attaches the item and saves. The nested functions reach the store,
 * service and profile through the use case reference.
 */
package tech.valteno.tops.wishlist.usecase

import android.content.Context
import android.os.Parcelable
import android.text.Html
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.Indexable
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import io.objectbox.rx3.RxQuery
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import tech.valteno.mmonetworking.model.WishLists
import tech.valteno.mmonetworking.model.request.WishListDataRequest
import tech.valteno.mmonetworking.model.request.WishListItemDataRequest
import tech.valteno.mmonetworking.model.request.WishListItemRequest
import tech.valteno.mmonetworking.model.request.WishListRequest
import tech.valteno.tops.R
import tech.valteno.tops.base.database.objectbox.WishListEntity
import tech.valteno.tops.base.database.objectbox.WishListEntity_
import tech.valteno.tops.base.database.objectbox.WishListItemsEntity
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.provider.WishListServiceProvider
import tech.valteno.tops.di.qualifier.ApplicationContext
import tech.valteno.tops.wishlist.model.request.AddWishListRequest
import javax.inject.Inject

class AddItemWishListUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val boxStore: BoxStore,
    internal val wishListServiceProvider: WishListServiceProvider,
    internal val userProfileProvider: UserProfileProvider,
    private val firebaseAppIndex: FirebaseAppIndex
) {

    /**
     * Builds an Indexable from the request, with the description's HTML markup turned into plain
     * text, and submits it to the given use case's index.
     */
    private fun indexWishList(addWishListRequest: AddWishListRequest, useCase: AddItemWishListUseCase) {
        // The URL is the deep_link_url resource followed by detail?sku= and the sku, so sku AB12
        // gives <deep_link_url>detail?sku=AB12.
        val indexable = Indexable.Builder("WishList")
            .setName(addWishListRequest.name)
            .setDescription(Html.fromHtml(addWishListRequest.description).toString())
            .setImage(addWishListRequest.imageUrl)
            .setMetadata(Indexable.Metadata.Builder().setWorksOffline(false))
            .setUrl(
                context.getString(R.string.deep_link_url) + "detail?sku=" +
                        addWishListRequest.sku
            )
            .build()
        // The Task returned by update is not observed, so an indexing failure does not fail
        // execute.
        useCase.firebaseAppIndex.update(indexable)
    }

    /**
     * An error from fetching, creating, adding or saving ends the Completable, and andThen
     * subscribes to indexing only after upstream completes, so a failed add is never indexed.
     */
    fun execute(addWishListRequest: AddWishListRequest): Completable =
        wishListServiceProvider.wishListByCustomer()
            .flatMapCompletable(
                CreateOrAddWishListItem(
                    addWishListRequest,
                    this
                )
            ).andThen(
                Completable.fromAction {
                    indexWishList(addWishListRequest, this)
                }
            )

    private class CreateOrAddWishListItem(
        private val addWishListRequest: AddWishListRequest,
        private val useCase: AddItemWishListUseCase
    ) :
        Function<WishLists, CompletableSource> {

        override fun apply(wishLists: WishLists): CompletableSource {
            // Only the first remote list is used; any further lists are ignored.
            val list = wishLists.items.firstOrNull()
            // Targets that list's id, or 0 when the customer has none yet; the sku comes from the
            // request and the other three arguments are fixed.
            val request = WishListItemDataRequest(
                list?.wishListId ?: 0,
                addWishListRequest.sku, 17, "default", "1"
            )
            // Creates the wish list when the customer has none, otherwise adds the item to it
            val itemResponse: Single<out Parcelable> = if (wishLists.items.isEmpty()) {
                // The new list is created under the current customer's id as a string, holding
                // only this item.
                val createRequest =
                    WishListRequest(
                        WishListDataRequest(
                            "default",
                            this.useCase.userProfileProvider.topsCustomer.id.toString(),
                            listOf(request)
                        )
                    )
                useCase.wishListServiceProvider.createWishList(createRequest)
            } else {
                // The item request already carries the first list's id.
                val addRequest = WishListItemRequest(request)
                useCase.wishListServiceProvider.addWishListItem(addRequest)
            }
            // The server response's value is not read; it only gates the local save, which runs
            // after the call succeeds.
            return itemResponse.flatMapCompletable(
                WishListQueryFunction(
                    useCase,
                    wishLists,
                    addWishListRequest
                )
            )
        }

        private class WishListQueryFunction(
            private val useCase: AddItemWishListUseCase,
            private val lists: WishLists,
            private val request: AddWishListRequest
        ) :
            Function<Parcelable, CompletableSource> {
            override fun apply(it: Parcelable): CompletableSource {
                val box = useCase.boxStore.boxFor(WishListEntity::class.java)
                val builder = box.query()
                // Customer ids are matched as strings ignoring case, so "abc" and "ABC" select the
                // same rows.
                builder.equal(
                    WishListEntity_.customerId,
                    useCase.userProfileProvider.topsCustomer.id.toString(),
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
                builder.link(WishListEntity_.wishListItem)
                // RxQuery.single runs the query once and emits its result list, which may be
                // empty.
                return RxQuery.single(
                    builder.build()
                ).flatMapCompletable(
                    WishListPersistFunction(
                        useCase,
                        lists,
                        request,
                        box
                    )
                )
            }

            private class WishListPersistFunction(
                private val useCase: AddItemWishListUseCase,
                private val lists: WishLists,
                private val request: AddWishListRequest,
                private val box: Box<WishListEntity>
            ) :
                Function<List<WishListEntity>, CompletableSource> {

                override fun apply(result: List<WishListEntity>): CompletableSource {
                    // fromCallable discards the returned row id; only success or a thrown error
                    // reaches the Completable.
                    return Completable.fromCallable {
                        saveWishListEntity(useCase, result, lists, request, box)
                    }
                }

                // Adds the newly added item to the locally stored wish list
                private fun saveWishListEntity(
                    useCase: AddItemWishListUseCase,
                    result: List<WishListEntity>,
                    wishLists: WishLists,
                    addWishListRequest: AddWishListRequest,
                    wishListEntity: Box<WishListEntity>
                ): Long {
                    val box = useCase.boxStore.boxFor(WishListItemsEntity::class.java)
                    // Items of any extra matching entity are removed; the first keeps its items.
                    result.drop(1).map { entity ->
                        removeWishListItems(box, entity)
                    }
                    // With no local row, a new entity is created for the customer; with two rows,
                    // the second loses its items and the first gets the new one.
                    val entity = result.firstOrNull() ?: WishListEntity.createFrom(
                        useCase.userProfileProvider.topsCustomer.id.toString()
                    )
                    // The item takes the first remote list's id, which is 0 when the fetched lists
                    // were empty.
                    entity.wishListItem.add(
                        WishListItemsEntity(
                            wishListID = wishLists.items.firstOrNull()?.wishListId ?: 0,
                            sku = addWishListRequest.sku,
                            productId = addWishListRequest.productId
                        )
                    )
                    // Putting the parent also stores the newly added related item; put returns the
                    // entity's id.
                    return wishListEntity.put(entity)
                }

                private fun removeWishListItems(
                    box: Box<WishListItemsEntity>,
                    entity: WishListEntity
                ) {
                    // Deletes every item row linked to the entity; the entity itself stays in its
                    // box.
                    box.remove(entity.wishListItem)
                }
            }
        }
    }

    companion object

}
