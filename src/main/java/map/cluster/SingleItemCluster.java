/*
 * Wraps one ClusterItem as a cluster of size one, computing its point on the unit square once so
 * it can sit in the quad tree and in hash sets. Equality and hash code go by the wrapped item
 * alone, so two wrappers of one item are interchangeable. ClusterManager relies on this to find
 * and remove stored entries with a fresh wrapper.
 */
package map.cluster;

import app.clustering.Cluster;
import app.clustering.ClusterItem;
import app.maps.projection.WorldPoint;
import app.quadtree.ClusterItemView;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class SingleItemCluster implements ClusterItemView, Cluster {
    public final ClusterItem item;
    public final LatLng position;
    public final WorldPoint point;
    public final Set items;

    public SingleItemCluster(ClusterItem item) {
        this.item = item;
        this.position = item.getPosition();
        // spherical mercator projection onto the unit square
        double x = (position.longitude / 360.0 + 0.5) * 1.0;
        double sinLat = Math.sin(Math.toRadians(position.latitude));
        // Latitude 0 gives sinLat 0 and log(1) = 0, so y is 0.5; northern latitudes make the log
        // positive, giving y below 0.5.
        double wy = 0.5 * Math.log((1.0 + sinLat) / (1.0 - sinLat)) / -(2.0 * Math.PI);
        double y = (wy + 0.5) * 1.0;
        this.point = new WorldPoint(x, y);
        this.items = Collections.singleton(item);
    }

    @Override
    public final WorldPoint getPoint() {
        return point;
    }

    @Override
    public final Collection getItems() {
        return items;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof SingleItemCluster)) {
            return false;
        }

        SingleItemCluster other = (SingleItemCluster) object;
        return other.item.equals(this.item);
    }

    @Override
    public final LatLng getPosition() {
        return position;
    }

    @Override
    public final int hashCode() {
        return item.hashCode();
    }
}
