/*
 * Loads the "buy again" SKU list for the current customer from the Firebase provider, keyed by the
 * SHA-256 hash of the customer id.
 */
package tech.valteno.tops.v2.home.usecase.impl

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.extension.asSha256
import tech.valteno.tops.base.provider.FirebaseDatabaseProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.home.model.SKUsList
import tech.valteno.tops.v2.home.usecase.LoadSKUListsByCustomerOrders

class LoadSKUListsByCustomerOrdersImpl @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val firebaseDatabaseProvider: FirebaseDatabaseProvider
) : LoadSKUListsByCustomerOrders {

    override fun execute(): Single<List<String>> {
        // A snapshot that cannot be converted becomes an empty SKUsList. A source that emits
        // nothing yields an empty list through defaultIfEmpty.
        return firebaseDatabaseProvider.getSKUsBuyAgain(
            userProfileProvider.topsCustomer.id.toString().asSha256()
        ).map { snapshot -> snapshot.toObject(SKUsList::class.java) ?: SKUsList() }
            .map { list: SKUsList -> list.skus }
            .defaultIfEmpty(emptyList())
    }
}
