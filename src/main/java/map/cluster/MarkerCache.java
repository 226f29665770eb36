/*
 * Holds the shared clustering data: insertion-ordered item wrappers, a quad tree over the unit
 * square, and base distance 100.
 */
package map.cluster;

import app.geometry.Rect2;
import app.quadtree.QuadTree;

import java.util.LinkedHashSet;

public final class MarkerCache extends CacheStore {
    public final int maxSize;
    public final LinkedHashSet<SingleItemCluster> entries;
    public final QuadTree quadTree;

    public MarkerCache() {
        super(0);
        maxSize = 100;
        entries = new LinkedHashSet<>();
        quadTree = new QuadTree(new Rect2(0.0, 1.0, 0.0, 1.0), 0);
    }
}
