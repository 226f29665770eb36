/*
 * Maps latitude and longitude to world coordinates and back: x runs east from longitude -180 at 0,
 * and y runs south, with the equator at worldSize/2.
 */
package app.maps.projection;

import app.geometry.Point2;

import com.google.android.gms.maps.model.LatLng;

// Spherical Mercator projection onto a square world of worldSize units.
public final class MercatorProjection {

    public final double worldSize;

    public MercatorProjection(double worldSize) {
        this.worldSize = worldSize;
    }

    public final LatLng toLatLng(Point2 point) {
        double x = point.x / this.worldSize;
        // Inverse of the y formula: y = worldSize/2 gives exp(0) = 1, atan(1)*2 = π/2 radians, so
        // latitude 90 - 90 = 0.
        double angle = Math.atan(Math.exp(-(0.5d - point.y / this.worldSize) * 2.0d * Math.PI)) * 2.0d;
        return new LatLng(90.0d - Math.toDegrees(angle), 360.0d * (x - 0.5d));
    }

    public final WorldPoint toWorldPoint(LatLng latLng) {
        double x = (latLng.longitude / 360.0d) + 0.5d;
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        // Half the log ratio is atanh(sin(latitude)); latitude 0 gives y 0.5, and latitude ±90
        // makes the ratio infinite or zero, so y becomes -∞ or +∞.
        double y = ((Math.log((sin + 1.0d) / (1.0d - sin)) * 0.5d) / (-6.283185307179586d)) + 0.5d;
        return new WorldPoint(x * this.worldSize, y * this.worldSize);
    }
}
