/*
 * Suspending contract that returns SKU strings for a page size and user token.
 */
package tech.valteno.mmonetworking.service

interface ProfileService {
    suspend fun getSkuListsByCustomerOrder(pageSize: Int, userToken: String): List<String>
}
