/*
 * Point2 subtype for world-space coordinates returned by MercatorProjection.toWorldPoint; it adds
 * no state.
 */
package app.maps.projection;

import app.geometry.Point2;

public final class WorldPoint extends Point2 {

    public WorldPoint(double x, double y) {
        super(x, y);
    }
}
