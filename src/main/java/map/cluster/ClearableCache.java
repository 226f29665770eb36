/*
 * Cache store that wipes a ClusterManager's items and cached cluster sets; manager must be set
 * before clearCache is called.
 */
package map.cluster;

import java.util.Set;

public final class ClearableCache extends CacheStore {
    public ClusterManager manager;

    public ClearableCache(int type) {
        super(type);
    }

    public final void clearCache() {
        ClusterManager clusterManager = this.manager;
        MarkerCache markerCache = clusterManager.cluster;

        // Cleared under the quad tree's monitor, the same one addItem and removeItem hold, and the
        // cached cluster sets are evicted afterwards.
        synchronized (markerCache.quadTree){
            markerCache.entries.clear();
            markerCache.quadTree.children = null;
            Set items = markerCache.quadTree.items;
            if (items != null) {
                items.clear();
            }
        }

        clusterManager.lruCache.evictAll();
    }
}
