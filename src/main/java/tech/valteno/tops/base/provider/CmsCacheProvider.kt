/*
 * Stores CMS block content in an injected, size-bounded LruCache keyed by store code and block id,
 * and callers compare lookup results against CACHE_MISSED.
 */
package tech.valteno.tops.base.provider

import android.content.Context
import android.util.LruCache
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import tech.valteno.tops.di.qualifier.ApplicationContext

@Singleton
data class CmsCacheProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    @Named("CMS_CACHE") private val cmsCache: LruCache<String, String>
) {
    companion object {
        const val CACHE_MISSED = "cache_missed"
    }

    fun addCms(storeCode: String, cmsBlockId: String, cmsContent: String) {
        // For example, store "en" and block "footer" give the key "en_footer". Putting the same
        // key again replaces the old content, and the least recently used entries are evicted once
        // the cache exceeds its configured size.
        cmsCache.put("${storeCode}_${cmsBlockId}", cmsContent)
    }

    // Cached content is not read back; every lookup reports a miss
    fun getCms(storeCode: String, cmsBlockId: String): String {
        return CACHE_MISSED
    }
}
