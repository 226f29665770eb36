package app.geometry;

public final class Rect2 {
    public final double bottom;
    public final double centerX;
    public final double centerY;
    public final double left;
    public final double right;
    public final double top;

    /**
     * Argument order is left, right, top, bottom, not left, top, right, bottom.
     */
    public Rect2(double d, double d2, double d3, double d4) {
        this.left = d;
        this.top = d3;
        this.right = d2;
        this.bottom = d4;
        this.centerX = (d + d2) / 2.0d;
        this.centerY = (d3 + d4) / 2.0d;
    }

    /**
     * All four edges are inclusive, and top must not exceed bottom for any point to match.
     */
    public final boolean contains(double d, double d2) {
        return this.left <= d && d <= this.right && this.top <= d2 && d2 <= this.bottom;
    }
}
