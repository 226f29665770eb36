/*
 * Keeps the clustering state for a set of map items and answers cluster queries per integer zoom
 * level. Items go into and out of the shared MarkerCache, an insertion-ordered set plus a quad
 * tree, both guarded by the quad tree's monitor, and each change evicts every cached result.
 * computeClusters builds the set for one zoom under the write lock and stores it in the bounded
 * cache. getClusters returns that set and queues CacheTasks on a cached thread pool to precompute
 * the neighbouring zoom levels, which call computeClusters back.
 */
package map.cluster;

import app.cache.BoundedCache;
import app.clustering.ClusterItem;
import app.geometry.Rect2;
import app.maps.projection.WorldPoint;
import app.quadtree.QuadTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ClusterManager extends CacheStore {
    public final BoundedCache lruCache;
    public final MarkerCache cluster;
    public final ReentrantReadWriteLock lock;
    public final ExecutorService executor;

    public ClusterManager(MarkerCache markerCache) {
        super(0);
        // Cluster sets keyed by integer zoom; built with 5, and emptied on every item change.
        lruCache = new BoundedCache(5);
        lock = new ReentrantReadWriteLock();
        // Thread pool for prefetch tasks; each sleeps 500 to 999 ms before computing.
        executor = Executors.newCachedThreadPool();
        cluster = markerCache;
    }

    public final boolean addItem(ClusterItem item) {
        // The wrapper's projected point decides placement in the tree; a duplicate item is
        // rejected by the set, leaving tree and cache untouched.
        SingleItemCluster newItem = new SingleItemCluster(item);
        boolean result;
        synchronized (this.cluster.quadTree) {
            result = this.cluster.entries.add(newItem);
            if (result) {
                QuadTree quadTree = this.cluster.quadTree;
                WorldPoint point = newItem.getPoint();
                // only points inside the tree's bounds are indexed
                if (quadTree.bounds.contains(point.x, point.y)) {
                    quadTree.insert(point.x, point.y, newItem);
                }
            }
        }
        if (result) {
            // Evicting under the write lock keeps it from interleaving with a computeClusters run,
            // which holds the same lock while filling the cache.
            lock.writeLock().lock();
            this.lruCache.evictAll();
            lock.writeLock().unlock();
        }
        return result;
    }

    public final boolean removeItem(ClusterItem item) {
        // A fresh wrapper finds the stored one because equality goes by the wrapped item, and its
        // point is recomputed from the same position, so the tree lookup uses the same
        // coordinates.
        SingleItemCluster singleItemCluster = new SingleItemCluster(item);
        boolean result;
        synchronized (this.cluster.quadTree) {
            result = this.cluster.entries.remove(singleItemCluster);
            if (result) {
                QuadTree quadTree = this.cluster.quadTree;
                WorldPoint point = singleItemCluster.point;
                if (quadTree.bounds.contains(point.x, point.y)) {
                    quadTree.remove(point.x, point.y, singleItemCluster);
                }
            }
        }
        if (result) {
            this.lruCache.evictAll();
        }
        return result;
    }

    public final Set getClusters(float zoom) {
        // Zoom is truncated: 3.7 gives level 3, computed now, while levels 4 and 2 are queued in
        // the background when not yet cached.
        int zoomInteger = (int) zoom;
        Set result = computeClusters(zoomInteger);
        int integerAbove = zoomInteger + 1;
        Object previousLevelResult = this.lruCache.get(integerAbove);
        if (previousLevelResult == null) {
            Runnable task = new CacheTask(integerAbove, 0, this);
            this.executor.execute(task);
        }

        int integerBelow = zoomInteger - 1;
        Object entry2 = this.lruCache.get(integerBelow);
        if (entry2 == null) {
            Runnable runnable2 = new CacheTask(integerBelow, 0, this);
            this.executor.execute(runnable2);
        }

        return result;
    }

    public final Set computeClusters(int zoom) {
        Set computedClusters;
        // A read-locked lookup serves the cached case; on a miss the write lock is taken and the
        // cache checked again, since another thread may have filled this zoom in between.
        lock.readLock().lock();
        computedClusters = (Set) lruCache.get(zoom);
        lock.readLock().unlock();

        if (computedClusters != null) {
            return computedClusters;
        }
        lock.writeLock().lock();
        computedClusters = (Set) lruCache.get(zoom);
        if (computedClusters == null) {
            int minDistance = this.cluster.maxSize;
            // Search width halves per zoom step: with maxSize 100, zoom 0 gives 100/256, about
            // 0.39 of the unit square, and zoom 2 gives 25/256, about 0.098.
            double distance = (double) minDistance / Math.pow(2.0, (double) zoom);
            double radius = distance / 256.0;
            // normalize radius to 0-1 range
            HashSet<SingleItemCluster> itemsInCluster = new HashSet<>();
            computedClusters = new HashSet<>();
            HashMap<SingleItemCluster, Double> closestClusters = new HashMap<>();
            HashMap<SingleItemCluster, StaticCluster> itemsInStaticClusters = new HashMap<>();

            synchronized (this.cluster.quadTree) {
                // Entries are visited in insertion order, so earlier items seed clusters first.
                for (SingleItemCluster clusterItem : this.cluster.entries) {
                    // skip items that already belong to a cluster
                    if (itemsInCluster.contains(clusterItem)) {
                        continue;
                    }
                    double x = clusterItem.getPoint().x;
                    double y = clusterItem.getPoint().y;
                    // get everything within the search bounds around that item
                    double halfRadius = radius / 2.0;
                    // A square of side radius centred on the item, given as x range then y range.
                    Rect2 searchBounds = new Rect2(x - halfRadius, x + halfRadius, y - halfRadius, y + halfRadius);
                    ArrayList<SingleItemCluster> itemsInNewCluster = new ArrayList<>();
                    this.cluster.quadTree.search(searchBounds, itemsInNewCluster);
                    // A single hit keeps the seed item as its own one-item cluster, recorded at
                    // distance 0.
                    if (itemsInNewCluster.size() == 1) {
                        computedClusters.add(clusterItem);
                        itemsInCluster.add(clusterItem);
                        closestClusters.put(clusterItem, (double) 0);
                        continue;
                    }

                    // Otherwise a new cluster is placed at the seed item's position and collects
                    // the hits below.
                    StaticCluster cluster = new StaticCluster(clusterItem.item.getPosition());
                    computedClusters.add(cluster);

                    for (SingleItemCluster point : itemsInNewCluster) {
                        // if the item has not been added to a cluster, or it's distance to this new cluster is closer than the previous
                        Double existingDistance = closestClusters.get(point);
                        // Squared distance in unit-square coordinates, enough since it is only
                        // compared; offsets 0.03 and 0.04 give 0.0025.
                        double distance_ = Math.pow(point.getPoint().x - clusterItem.getPoint().x, 2.0) + Math.pow(point.getPoint().y - clusterItem.getPoint().y, 2.0);
                        if (existingDistance != null) {
                            // if the object is in one cluster, and there's another cluster closer
                            // move into a new cluster

                            // dont add yet if the new cluster isnt closer
                            if (existingDistance < distance_) {
                                // A point already assigned strictly closer stays put; on a tie or
                                // a closer new seed it is moved, so an earlier cluster can shrink
                                // after being added to the result.
                                continue;
                            }
                            // remove if it is
                            StaticCluster existingCluster = itemsInStaticClusters.get(point);
                            existingCluster.items.remove(point.item);

                        }
                        closestClusters.put(point, distance_);
                        cluster.items.add(point.item);
                        itemsInStaticClusters.put(point, cluster);
                    }
                    // Every hit, moved or not, is marked clustered so it never seeds its own
                    // cluster.
                    itemsInCluster.addAll(itemsInNewCluster);
                }
            }
            // This set is returned to every later caller for this zoom until the next eviction.
            lruCache.put(zoom, computedClusters);

        }
        lock.writeLock().unlock();
        return computedClusters;
    }
}
