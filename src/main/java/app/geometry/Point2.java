/*
 * Immutable 2D point with double x and y whose toString prints them as Point{x=..., y=...}.
 */
package app.geometry;

public abstract class Point2 {
    public final double x;
    public final double y;

    @Override
    public final String toString() {
        return "Point{x=" + this.x + ", y=" + this.y + "}";
    }

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
