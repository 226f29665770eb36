/*
 * Immutable axis-aligned rectangle with its centre computed once and a containment test that
 * includes the edges.
 */
package app.geometry;

public final class Rect2 {
    public final double bottom;
    public final double centerX;
    public final double centerY;
    public final double left;
    public final double right;
    public final double top;

    /**
     * Arguments come in the order left, right, top, bottom, not left, top, right, bottom.
     */
    public Rect2(double left, double right, double top, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.centerX = (left + right) / 2.0d;
        this.centerY = (top + bottom) / 2.0d;
    }

    /**
     * Edges count as inside, e.g. new Rect2(0, 10, 0, 5).contains(10, 5) is true; when left >
     * right or top > bottom it is always false.
     */
    public final boolean contains(double x, double y) {
        return this.left <= x && x <= this.right && this.top <= y && y <= this.bottom;
    }
}
