/*
 * A multi-item cluster fixed at a given position, whose item set ClusterManager.computeClusters
 * fills and may later shrink. Equality and hash code combine the position with the current items,
 * so both change as items are added or removed.
 */
package map.cluster;

import app.clustering.Cluster;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class StaticCluster implements Cluster {
    public final LatLng position;
    /**
     * Insertion-ordered; getSize reports its current size.
     */
    public final LinkedHashSet items = new LinkedHashSet();

    public StaticCluster(LatLng position) {
        this.position = position;
    }

    @Override
    public final Collection getItems() {
        return items;
    }

    @Override
    public final int getSize() {
        return items.size();
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof StaticCluster) {
            StaticCluster staticCluster = (StaticCluster) object;
            return staticCluster.position.equals(position) && staticCluster.items.equals(items);
        }
        return false;
    }

    @Override
    public final LatLng getPosition() {
        return position;
    }

    @Override
    public final int hashCode() {
        return position.hashCode() + items.hashCode();
    }

    @Override
    public final String toString() {
        return "StaticCluster{mCenter=" + position + ", mItems.size=" + items.size() + "}";
    }
}
